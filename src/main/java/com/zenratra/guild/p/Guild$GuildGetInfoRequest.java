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

public final class Guild$GuildGetInfoRequest extends GeneratedMessageLite<Guild$GuildGetInfoRequest, Guild$GuildGetInfoRequest.GuildGetInfoRequestBuilder> implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private static final Guild$GuildGetInfoRequest DEFAULT_INSTANCE = new Guild$GuildGetInfoRequest();
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private static volatile Parser<Guild$GuildGetInfoRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    private String bundleId_ = "";
    private String guildId_ = "";
    private int platform_;

    static {
        GeneratedMessageLite.registerDefaultInstance(Guild$GuildGetInfoRequest.class, DEFAULT_INSTANCE);
    }

    private Guild$GuildGetInfoRequest() {
    }

    public static void access$10900(Guild$GuildGetInfoRequest request, String str) {
        request.setGuildId(str);
    }

    public static void access$11000(Guild$GuildGetInfoRequest request) {
        request.clearGuildId();
    }

    public static void access$11100(Guild$GuildGetInfoRequest request, ByteString byteString) {
        request.setGuildIdBytes(byteString);
    }

    public static void access$11200(Guild$GuildGetInfoRequest request, String str) {
        request.setBundleId(str);
    }

    public static void access$11300(Guild$GuildGetInfoRequest request) {
        request.clearBundleId();
    }

    public static void access$11400(Guild$GuildGetInfoRequest request, ByteString byteString) {
        request.setBundleIdBytes(byteString);
    }

    public static void access$11500(Guild$GuildGetInfoRequest request, int i) {
        request.setPlatform(i);
    }

    public static void access$11600(Guild$GuildGetInfoRequest request) {
        request.clearPlatform();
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

    public static Guild$GuildGetInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GuildGetInfoRequestBuilder newBuilder() {
        return (GuildGetInfoRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GuildGetInfoRequestBuilder newBuilder(Guild$GuildGetInfoRequest guildGetInfoRequest) {
        return (GuildGetInfoRequestBuilder) DEFAULT_INSTANCE.createBuilder(guildGetInfoRequest);
    }

    public static Guild$GuildGetInfoRequest parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Guild$GuildGetInfoRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Guild$GuildGetInfoRequest parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Guild$GuildGetInfoRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Guild$GuildGetInfoRequest parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Guild$GuildGetInfoRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Guild$GuildGetInfoRequest parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Guild$GuildGetInfoRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Guild$GuildGetInfoRequest parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Guild$GuildGetInfoRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Guild$GuildGetInfoRequest parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static Guild$GuildGetInfoRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<Guild$GuildGetInfoRequest> parser() {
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

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Guild$GuildGetInfoRequest();
            case NEW_BUILDER:
                return new GuildGetInfoRequestBuilder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b", new Object[]{"guildId_", "bundleId_", "platform_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<Guild$GuildGetInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Guild$GuildGetInfoRequest.class) {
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

    public final static class GuildGetInfoRequestBuilder extends GeneratedMessageLite.Builder<Guild$GuildGetInfoRequest, GuildGetInfoRequestBuilder> implements MessageLiteOrBuilder {
        private GuildGetInfoRequestBuilder() {
            super(Guild$GuildGetInfoRequest.DEFAULT_INSTANCE);
        }

        // Marker-parameter constructor used by dynamicMethod to create builders.
        public GuildGetInfoRequestBuilder(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
