package com.zenratra.guild.p;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Guild$GuildGetRecommondedGuildsRequest extends GeneratedMessageLite<Guild$GuildGetRecommondedGuildsRequest, Guild$GuildGetRecommondedGuildsRequest.RequestBuilder> implements MessageLiteOrBuilder {
    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private static final Guild$GuildGetRecommondedGuildsRequest DEFAULT_INSTANCE = new Guild$GuildGetRecommondedGuildsRequest();
    public static final int LEVEL_FIELD_NUMBER = 4;
    private static volatile Parser<Guild$GuildGetRecommondedGuildsRequest> PARSER = null;
    public static final int PLATFORM_FIELD_NUMBER = 3;
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String bundleId_ = "";
    private int level_;
    private int platform_;
    private String userId_ = "";

    private Guild$GuildGetRecommondedGuildsRequest() {
    }

    private void setUserId(String value) {
        if (value != null) {
            this.userId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setUserIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.userId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearUserId() {
        this.userId_ = getDefaultInstance().getUserId();
    }

    public String getUserId() {
        return this.userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(this.userId_);
    }

    private void setBundleId(String value) {
        if (value != null) {
            this.bundleId_ = value;
            return;
        }
        throw new NullPointerException();
    }

    private void setBundleIdBytes(ByteString value) {
        if (value != null) {
            checkByteStringIsUtf8(value);
            this.bundleId_ = value.toStringUtf8();
            return;
        }
        throw new NullPointerException();
    }

    private void clearBundleId() {
        this.bundleId_ = getDefaultInstance().getBundleId();
    }

    public String getBundleId() {
        return this.bundleId_;
    }

    public ByteString getBundleIdBytes() {
        return ByteString.copyFromUtf8(this.bundleId_);
    }

    private void setPlatform(int value) {
        this.platform_ = value;
    }

    private void clearPlatform() {
        this.platform_ = 0;
    }

    public int getPlatform() {
        return this.platform_;
    }

    private void setLevel(int value) {
        this.level_ = value;
    }

    private void clearLevel() {
        this.level_ = 0;
    }

    public int getLevel() {
        return this.level_;
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guild$GuildGetRecommondedGuildsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsRequest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestBuilder newBuilder() {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestBuilder newBuilder(Guild$GuildGetRecommondedGuildsRequest prototype) {
        return (RequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Guild$GuildGetRecommondedGuildsRequest();
            case NEW_BUILDER:
                return new RequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u000b", new Object[]{"userId_", "bundleId_", "platform_", "level_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Guild$GuildGetRecommondedGuildsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Guild$GuildGetRecommondedGuildsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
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
        GeneratedMessageLite.registerDefaultInstance(Guild$GuildGetRecommondedGuildsRequest.class, DEFAULT_INSTANCE);
    }

    public static final class RequestBuilder extends Builder<Guild$GuildGetRecommondedGuildsRequest, RequestBuilder> implements MessageLiteOrBuilder {
        private RequestBuilder() {
            super(Guild$GuildGetRecommondedGuildsRequest.DEFAULT_INSTANCE);
        }
    }

    public static Guild$GuildGetRecommondedGuildsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Guild$GuildGetRecommondedGuildsRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
