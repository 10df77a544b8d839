package com.zenratra.guild.p;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Socket$SignIn extends GeneratedMessageLite<Socket$SignIn, Socket$SignIn.SignInBuilder> implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private static final Socket$SignIn DEFAULT_INSTANCE = new Socket$SignIn();
    public static final int GROUP_ID_FIELD_NUMBER = 3;
    private static volatile Parser<Socket$SignIn> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 2;
    public static final int USER_ID_FIELD_NUMBER = 4;
    private String bundleId_ = "";
    private String groupId_ = "";
    private int platform_;
    private String userId_ = "";

    private Socket$SignIn() {
    }

    // Static accessors that expose the private setters and clearers.
    public static void access$1000(Socket$SignIn signIn, int value) {
        signIn.setPlatform(value);
    }

    public static void access$1100(Socket$SignIn signIn) {
        signIn.clearPlatform();
    }

    public static void access$1200(Socket$SignIn signIn, String value) {
        signIn.setGroupId(value);
    }

    public static void access$1300(Socket$SignIn signIn) {
        signIn.clearGroupId();
    }

    public static void access$1400(Socket$SignIn signIn, ByteString value) {
        signIn.setGroupIdBytes(value);
    }

    public static void access$1500(Socket$SignIn signIn, String value) {
        signIn.setUserId(value);
    }

    public static void access$1600(Socket$SignIn signIn) {
        signIn.clearUserId();
    }

    public static void access$1700(Socket$SignIn signIn, ByteString value) {
        signIn.setUserIdBytes(value);
    }

    public static void access$700(Socket$SignIn signIn, String value) {
        signIn.setBundleId(value);
    }

    public static void access$800(Socket$SignIn signIn) {
        signIn.clearBundleId();
    }

    public static void access$900(Socket$SignIn signIn, ByteString value) {
        signIn.setBundleIdBytes(value);
    }

    public static final class SignInBuilder extends GeneratedMessageLite.Builder<Socket$SignIn, SignInBuilder> implements MessageLiteOrBuilder {
        private SignInBuilder() {
            super(Socket$SignIn.DEFAULT_INSTANCE);
        }

        public SignInBuilder(ConstructorMarker marker) {
            this();
        }
    }

    public String getBundleId() {
        return this.bundleId_;
    }

    public ByteString getBundleIdBytes() {
        return ByteString.copyFromUtf8(this.bundleId_);
    }

    private void setBundleId(String value) {
        value.getClass();
        this.bundleId_ = value;
    }

    private void clearBundleId() {
        this.bundleId_ = getDefaultInstance().getBundleId();
    }

    private void setBundleIdBytes(ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.bundleId_ = value.toStringUtf8();
    }

    public int getPlatform() {
        return this.platform_;
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    public String getGroupId() {
        return this.groupId_;
    }

    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId_);
    }

    private void setGroupId(String value) {
        value.getClass();
        this.groupId_ = value;
    }

    private void clearGroupId() {
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    private void setGroupIdBytes(ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.groupId_ = value.toStringUtf8();
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setUserId(String value) {
        value.getClass();
        this.userId_ = value;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.userId_ = value.toStringUtf8();
    }

    public static Socket$SignIn parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Socket$SignIn parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Socket$SignIn parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Socket$SignIn parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Socket$SignIn parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Socket$SignIn parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Socket$SignIn parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Socket$SignIn parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Socket$SignIn parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Socket$SignIn parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Socket$SignIn parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Socket$SignIn parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SignInBuilder newBuilder() {
        return (SignInBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static SignInBuilder newBuilder(Socket$SignIn prototype) {
        return (SignInBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Socket$SignIn> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Socket$SignIn();
            case NEW_BUILDER:
                return new SignInBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bundleId_", "platform_", "groupId_", "userId_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u000b\u0003\u0208\u0004\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Socket$SignIn> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Socket$SignIn.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Socket$SignIn.class, DEFAULT_INSTANCE);
    }

    public static Socket$SignIn getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Socket$SignIn> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
