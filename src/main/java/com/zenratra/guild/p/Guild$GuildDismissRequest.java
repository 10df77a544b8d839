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

public final class Guild$GuildDismissRequest extends GeneratedMessageLite<Guild$GuildDismissRequest, Guild$GuildDismissRequest.GuildDismissRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private static final Guild$GuildDismissRequest DEFAULT_INSTANCE = new Guild$GuildDismissRequest();
    public static final int GUILD_ID_FIELD_NUMBER = 4;
    private static volatile Parser<Guild$GuildDismissRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String bundleId_ = "";
    private String guildId_ = "";
    private int platform_;
    private String userId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(Guild$GuildDismissRequest.class, DEFAULT_INSTANCE);
    }

    private Guild$GuildDismissRequest() {
    }

    public static void access$17800(Guild$GuildDismissRequest request, String str) {
        request.setUserId(str);
    }

    public static void access$17900(Guild$GuildDismissRequest request) {
        request.clearUserId();
    }

    public static void access$18000(Guild$GuildDismissRequest request, ByteString byteString) {
        request.setUserIdBytes(byteString);
    }

    public static void access$18100(Guild$GuildDismissRequest request, String str) {
        request.setBundleId(str);
    }

    public static void access$18200(Guild$GuildDismissRequest request) {
        request.clearBundleId();
    }

    public static void access$18300(Guild$GuildDismissRequest request, ByteString byteString) {
        request.setBundleIdBytes(byteString);
    }

    public static void access$18400(Guild$GuildDismissRequest request, int i) {
        request.setPlatform(i);
    }

    public static void access$18500(Guild$GuildDismissRequest request) {
        request.clearPlatform();
    }

    public static void access$18600(Guild$GuildDismissRequest request, String str) {
        request.setGuildId(str);
    }

    public static void access$18700(Guild$GuildDismissRequest request) {
        request.clearGuildId();
    }

    public static void access$18800(Guild$GuildDismissRequest request, ByteString byteString) {
        request.setGuildIdBytes(byteString);
    }

    private void clearBundleId() {
        this.bundleId_ = getDefaultInstance().getBundleId();
    }

    private void clearGuildId() {
        this.guildId_ = getDefaultInstance().getGuildId();
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public static Guild$GuildDismissRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GuildDismissRequestBuilder newBuilder() {
        return (GuildDismissRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GuildDismissRequestBuilder newBuilder(Guild$GuildDismissRequest guildDismissRequest) {
        return (GuildDismissRequestBuilder) DEFAULT_INSTANCE.createBuilder(guildDismissRequest);
    }

    public static Guild$GuildDismissRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Guild$GuildDismissRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Guild$GuildDismissRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Guild$GuildDismissRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Guild$GuildDismissRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Guild$GuildDismissRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Guild$GuildDismissRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Guild$GuildDismissRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Guild$GuildDismissRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Guild$GuildDismissRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Guild$GuildDismissRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Guild$GuildDismissRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<Guild$GuildDismissRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBundleId(String str) {
        str.getClass();
        this.bundleId_ = str;
    }

    private void setBundleIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.bundleId_ = byteString.toStringUtf8();
    }

    private void setGuildId(String str) {
        str.getClass();
        this.guildId_ = str;
    }

    private void setGuildIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.guildId_ = byteString.toStringUtf8();
    }

    private void setPlatform(int i) {
        this.platform_ = i;
    }

    private void setUserId(String str) {
        str.getClass();
        this.userId_ = str;
    }

    private void setUserIdBytes(ByteString byteString) {
        byteString.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.userId_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Guild$GuildDismissRequest();
            case NEW_BUILDER:
                return new GuildDismissRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208", new Object[]{"userId_", "bundleId_", "platform_", "guildId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Guild$GuildDismissRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Guild$GuildDismissRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getBundleId() {
        return this.bundleId_;
    }

    public ByteString getBundleIdBytes() {
        return ByteString.copyFromUtf8(this.bundleId_);
    }

    public String getGuildId() {
        return this.guildId_;
    }

    public ByteString getGuildIdBytes() {
        return ByteString.copyFromUtf8(this.guildId_);
    }

    public int getPlatform() {
        return this.platform_;
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    public final static class GuildDismissRequestBuilder extends GeneratedMessageLite.Builder<Guild$GuildDismissRequest, GuildDismissRequestBuilder> implements MessageLiteOrBuilder {
        private GuildDismissRequestBuilder() {
            super(Guild$GuildDismissRequest.DEFAULT_INSTANCE);
        }

        // Marker-parameter constructor used by dynamicMethod to create builders.
        public GuildDismissRequestBuilder(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
