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

public final class Guild$GuildSearchUserResponse extends GeneratedMessageLite<Guild$GuildSearchUserResponse, Guild$GuildSearchUserResponse.Builder> implements MessageLiteOrBuilder {
    private static final Guild$GuildSearchUserResponse DEFAULT_INSTANCE;
    private static volatile Parser<Guild$GuildSearchUserResponse> PARSER = null;
    public static final int USER_FIELD_NUMBER = 1;
    private Internal.ProtobufList<Guild$Player> user_ = GeneratedMessageLite.emptyProtobufList();

    private Guild$GuildSearchUserResponse() {
    }

    public List<Guild$Player> getUserList() {
        return this.user_;
    }

    public List<? extends PlayerOrBuilder> getUserOrBuilderList() {
        return this.user_;
    }

    public int getUserCount() {
        return this.user_.size();
    }

    public Guild$Player getUser(int index) {
        return this.user_.get(index);
    }

    public PlayerOrBuilder getUserOrBuilder(int index) {
        return this.user_.get(index);
    }

    private void ensureUserIsMutable() {
        if (this.user_.isModifiable()) {
            return;
        }
        this.user_ = GeneratedMessageLite.mutableCopy(this.user_);
    }

    private void setUser(int index, Guild$Player player) {
        player.getClass();
        ensureUserIsMutable();
        this.user_.set(index, player);
    }

    private void setUser(int index, Guild$Player.Builder builder) {
        ensureUserIsMutable();
        this.user_.set(index, builder.build());
    }

    private void addUser(Guild$Player player) {
        player.getClass();
        ensureUserIsMutable();
        this.user_.add(player);
    }

    private void addUser(int index, Guild$Player player) {
        player.getClass();
        ensureUserIsMutable();
        this.user_.add(index, player);
    }

    private void addUser(Guild$Player.Builder builder) {
        ensureUserIsMutable();
        this.user_.add(builder.build());
    }

    private void addUser(int index, Guild$Player.Builder builder) {
        ensureUserIsMutable();
        this.user_.add(index, builder.build());
    }

    private void addAllUser(Iterable<? extends Guild$Player> iterable) {
        ensureUserIsMutable();
        AbstractMessageLite.addAll(iterable, this.user_);
    }

    private void clearUser() {
        this.user_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeUser(int index) {
        ensureUserIsMutable();
        this.user_.remove(index);
    }

    public static Guild$GuildSearchUserResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Guild$GuildSearchUserResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static Guild$GuildSearchUserResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Guild$GuildSearchUserResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static Guild$GuildSearchUserResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildSearchUserResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistryLite);
    }

    public static Guild$GuildSearchUserResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Guild$GuildSearchUserResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Guild$GuildSearchUserResponse parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Guild$GuildSearchUserResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static Guild$GuildSearchUserResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static Guild$GuildSearchUserResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Guild$GuildSearchUserResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Guild$GuildSearchUserResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker constructorMarker) {
            this();
        }

        private Builder() {
            super(Guild$GuildSearchUserResponse.DEFAULT_INSTANCE);
        }
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Guild$GuildSearchUserResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"user_", Guild$Player.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Guild$GuildSearchUserResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Guild$GuildSearchUserResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
        Guild$GuildSearchUserResponse defaultInstance = new Guild$GuildSearchUserResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Guild$GuildSearchUserResponse.class, defaultInstance);
    }

    public static Guild$GuildSearchUserResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Guild$GuildSearchUserResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
