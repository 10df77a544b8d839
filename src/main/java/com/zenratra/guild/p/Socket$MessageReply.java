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

public final class Socket$MessageReply extends GeneratedMessageLite<Socket$MessageReply, Socket$MessageReply.MessageReplyBuilder> implements MessageLiteOrBuilder {
    public static final int CTIME_FIELD_NUMBER = 2;
    private static final Socket$MessageReply DEFAULT_INSTANCE = new Socket$MessageReply();
    public static final int MID_FIELD_NUMBER = 1;
    private static volatile Parser<Socket$MessageReply> PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 3;
    private long ctime_;
    private String mid_ = "";
    private int type_;

    private Socket$MessageReply() {
    }

    // Static accessors that expose the private setters and clearers.
    public static void access$2000(Socket$MessageReply reply, String value) {
        reply.setMid(value);
    }

    public static void access$2100(Socket$MessageReply reply) {
        reply.clearMid();
    }

    public static void access$2200(Socket$MessageReply reply, ByteString value) {
        reply.setMidBytes(value);
    }

    public static void access$2300(Socket$MessageReply reply, long value) {
        reply.setCtime(value);
    }

    public static void access$2400(Socket$MessageReply reply) {
        reply.clearCtime();
    }

    public static void access$2500(Socket$MessageReply reply, int value) {
        reply.setType(value);
    }

    public static void access$2600(Socket$MessageReply reply) {
        reply.clearType();
    }

    public static final class MessageReplyBuilder extends GeneratedMessageLite.Builder<Socket$MessageReply, MessageReplyBuilder> implements MessageLiteOrBuilder {
        private MessageReplyBuilder() {
            super(Socket$MessageReply.DEFAULT_INSTANCE);
        }

        public MessageReplyBuilder(ConstructorMarker marker) {
            this();
        }
    }

    public String getMid() {
        return this.mid_;
    }

    public ByteString getMidBytes() {
        return ByteString.copyFromUtf8(this.mid_);
    }

    private void setMid(String value) {
        value.getClass();
        this.mid_ = value;
    }

    private void clearMid() {
        this.mid_ = getDefaultInstance().getMid();
    }

    private void setMidBytes(ByteString value) {
        value.getClass();
        AbstractMessageLite.checkByteStringIsUtf8(value);
        this.mid_ = value.toStringUtf8();
    }

    public long getCtime() {
        return this.ctime_;
    }

    private void setCtime(long value) {
        this.ctime_ = value;
    }

    private void clearCtime() {
        this.ctime_ = 0;
    }

    public int getType() {
        return this.type_;
    }

    private void setType(int value) {
        this.type_ = value;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static Socket$MessageReply parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Socket$MessageReply parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Socket$MessageReply parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Socket$MessageReply parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Socket$MessageReply parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Socket$MessageReply parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Socket$MessageReply parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Socket$MessageReply parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Socket$MessageReply parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Socket$MessageReply parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Socket$MessageReply parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Socket$MessageReply parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageReplyBuilder newBuilder() {
        return (MessageReplyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageReplyBuilder newBuilder(Socket$MessageReply prototype) {
        return (MessageReplyBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<Socket$MessageReply> parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Socket$MessageReply();
            case NEW_BUILDER:
                return new MessageReplyBuilder(null);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"mid_", "ctime_", "type_"};
                return newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0003\u0003\u000b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Socket$MessageReply> parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (Socket$MessageReply.class) {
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
        GeneratedMessageLite.registerDefaultInstance(Socket$MessageReply.class, DEFAULT_INSTANCE);
    }

    public static Socket$MessageReply getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Socket$MessageReply> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
