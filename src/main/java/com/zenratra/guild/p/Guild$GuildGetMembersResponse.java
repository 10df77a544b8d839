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

public final class Guild$GuildGetMembersResponse extends GeneratedMessageLite<Guild$GuildGetMembersResponse, Guild$GuildGetMembersResponse.Builder> implements MessageLiteOrBuilder {
    private static final Guild$GuildGetMembersResponse DEFAULT_INSTANCE;
    public static final int MEMBER_FIELD_NUMBER = 1;
    private static volatile Parser<Guild$GuildGetMembersResponse> PARSER;
    private Internal.ProtobufList<Guild$Player> member_ = GeneratedMessageLite.emptyProtobufList();

    private Guild$GuildGetMembersResponse() {
    }

    public List<Guild$Player> getMemberList() {
        return this.member_;
    }

    public List<? extends PlayerOrBuilder> getMemberOrBuilderList() {
        return this.member_;
    }

    public int getMemberCount() {
        return this.member_.size();
    }

    public Guild$Player getMember(int index) {
        return this.member_.get(index);
    }

    public PlayerOrBuilder getMemberOrBuilder(int index) {
        return this.member_.get(index);
    }

    private void ensureMemberIsMutable() {
        if (!this.member_.isModifiable()) {
            this.member_ = GeneratedMessageLite.mutableCopy(this.member_);
        }
    }

    private void setMember(int index, Guild$Player value) {
        value.getClass();
        ensureMemberIsMutable();
        this.member_.set(index, value);
    }

    private void addMember(Guild$Player value) {
        value.getClass();
        ensureMemberIsMutable();
        this.member_.add(value);
    }

    private void addMember(int index, Guild$Player value) {
        value.getClass();
        ensureMemberIsMutable();
        this.member_.add(index, value);
    }

    private void addAllMember(Iterable<? extends Guild$Player> values) {
        ensureMemberIsMutable();
        AbstractMessageLite.addAll(values, this.member_);
    }

    private void clearMember() {
        this.member_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeMember(int index) {
        ensureMemberIsMutable();
        this.member_.remove(index);
    }

    private void setMember(int index, Guild$Player.Builder builderForValue) {
        ensureMemberIsMutable();
        this.member_.set(index, builderForValue.build());
    }

    private void addMember(Guild$Player.Builder builderForValue) {
        ensureMemberIsMutable();
        this.member_.add(builderForValue.build());
    }

    private void addMember(int index, Guild$Player.Builder builderForValue) {
        ensureMemberIsMutable();
        this.member_.add(index, builderForValue.build());
    }

    public static void access$32600(Guild$GuildGetMembersResponse response, int index, Guild$Player value) {
        response.setMember(index, value);
    }

    public static void access$32700(Guild$GuildGetMembersResponse response, int index, Guild$Player.Builder builderForValue) {
        response.setMember(index, builderForValue);
    }

    public static void access$32800(Guild$GuildGetMembersResponse response, Guild$Player value) {
        response.addMember(value);
    }

    public static void access$32900(Guild$GuildGetMembersResponse response, int index, Guild$Player value) {
        response.addMember(index, value);
    }

    public static void access$33000(Guild$GuildGetMembersResponse response, Guild$Player.Builder builderForValue) {
        response.addMember(builderForValue);
    }

    public static void access$33100(Guild$GuildGetMembersResponse response, int index, Guild$Player.Builder builderForValue) {
        response.addMember(index, builderForValue);
    }

    public static void access$33200(Guild$GuildGetMembersResponse response, Iterable values) {
        response.addAllMember(values);
    }

    public static void access$33300(Guild$GuildGetMembersResponse response) {
        response.clearMember();
    }

    public static void access$33400(Guild$GuildGetMembersResponse response, int index) {
        response.removeMember(index);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Guild$GuildGetMembersResponse();
            case NEW_BUILDER:
                return new Builder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"member_", Guild$Player.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Guild$GuildGetMembersResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Guild$GuildGetMembersResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            DefaultInstanceBasedParser defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceBasedParser;
                            PARSER = defaultInstanceBasedParser;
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

    public static final class Builder extends GeneratedMessageLite.Builder<Guild$GuildGetMembersResponse, Builder> implements MessageLiteOrBuilder {
        public Builder(ConstructorMarker marker) {
            this();
        }

        private Builder() {
            super(Guild$GuildGetMembersResponse.DEFAULT_INSTANCE);
        }
    }

    public static Guild$GuildGetMembersResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Guild$GuildGetMembersResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Guild$GuildGetMembersResponse parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Guild$GuildGetMembersResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Guild$GuildGetMembersResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildGetMembersResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guild$GuildGetMembersResponse parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guild$GuildGetMembersResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Guild$GuildGetMembersResponse parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guild$GuildGetMembersResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Guild$GuildGetMembersResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildGetMembersResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Guild$GuildGetMembersResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guild$GuildGetMembersResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<Guild$GuildGetMembersResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        Guild$GuildGetMembersResponse defaultInstance = new Guild$GuildGetMembersResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Guild$GuildGetMembersResponse.class, defaultInstance);
    }
}
