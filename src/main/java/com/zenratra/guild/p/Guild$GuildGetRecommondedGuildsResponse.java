package com.zenratra.guild.p;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class Guild$GuildGetRecommondedGuildsResponse extends GeneratedMessageLite<Guild$GuildGetRecommondedGuildsResponse, Guild$GuildGetRecommondedGuildsResponse.ResponseBuilder> implements MessageLiteOrBuilder {
    public static final int GUILDINFO_FIELD_NUMBER = 1;
    private static final Guild$GuildGetRecommondedGuildsResponse DEFAULT_INSTANCE = new Guild$GuildGetRecommondedGuildsResponse();
    private static volatile Parser<Guild$GuildGetRecommondedGuildsResponse> PARSER;
    private Internal.ProtobufList<Guild$GuildInfo> guildInfo_ = emptyProtobufList();

    private Guild$GuildGetRecommondedGuildsResponse() {
    }

    private void setGuildInfo(int index, Guild$GuildInfo value) {
        if (value != null) {
            ensureGuildInfoIsMutable();
            this.guildInfo_.set(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void setGuildInfo(int index, Guild$GuildInfo.GuildInfoBuilder builderForValue) {
        ensureGuildInfoIsMutable();
        this.guildInfo_.set(index, builderForValue.build());
    }

    private void addGuildInfo(Guild$GuildInfo value) {
        if (value != null) {
            ensureGuildInfoIsMutable();
            this.guildInfo_.add(value);
            return;
        }
        throw new NullPointerException();
    }

    private void addGuildInfo(int index, Guild$GuildInfo value) {
        if (value != null) {
            ensureGuildInfoIsMutable();
            this.guildInfo_.add(index, value);
            return;
        }
        throw new NullPointerException();
    }

    private void addGuildInfo(Guild$GuildInfo.GuildInfoBuilder builderForValue) {
        ensureGuildInfoIsMutable();
        this.guildInfo_.add(builderForValue.build());
    }

    private void addGuildInfo(int index, Guild$GuildInfo.GuildInfoBuilder builderForValue) {
        ensureGuildInfoIsMutable();
        this.guildInfo_.add(index, builderForValue.build());
    }

    private void addAllGuildInfo(Iterable<? extends Guild$GuildInfo> values) {
        ensureGuildInfoIsMutable();
        AbstractMessageLite.addAll(values, (List) this.guildInfo_);
    }

    private void clearGuildInfo() {
        this.guildInfo_ = emptyProtobufList();
    }

    private void removeGuildInfo(int index) {
        ensureGuildInfoIsMutable();
        this.guildInfo_.remove(index);
    }

    private void ensureGuildInfoIsMutable() {
        if (!this.guildInfo_.isModifiable()) {
            this.guildInfo_ = GeneratedMessageLite.mutableCopy(this.guildInfo_);
        }
    }

    public List<Guild$GuildInfo> getGuildInfoList() {
        return this.guildInfo_;
    }

    public List<? extends GuildInfoOrBuilder> getGuildInfoOrBuilderList() {
        return this.guildInfo_;
    }

    public int getGuildInfoCount() {
        return this.guildInfo_.size();
    }

    public Guild$GuildInfo getGuildInfo(int index) {
        return this.guildInfo_.get(index);
    }

    public GuildInfoOrBuilder getGuildInfoOrBuilder(int index) {
        return this.guildInfo_.get(index);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guild$GuildGetRecommondedGuildsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Guild$GuildGetRecommondedGuildsResponse) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseBuilder newBuilder(Guild$GuildGetRecommondedGuildsResponse prototype) {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Guild$GuildGetRecommondedGuildsResponse();
            case NEW_BUILDER:
                return new ResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", new Object[]{"guildInfo_", Guild$GuildInfo.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Guild$GuildGetRecommondedGuildsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Guild$GuildGetRecommondedGuildsResponse.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Guild$GuildGetRecommondedGuildsResponse.class, DEFAULT_INSTANCE);
    }

    public static final class ResponseBuilder extends Builder<Guild$GuildGetRecommondedGuildsResponse, ResponseBuilder> implements MessageLiteOrBuilder {
        private ResponseBuilder() {
            super(Guild$GuildGetRecommondedGuildsResponse.DEFAULT_INSTANCE);
        }
    }

    public static Guild$GuildGetRecommondedGuildsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Guild$GuildGetRecommondedGuildsResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
