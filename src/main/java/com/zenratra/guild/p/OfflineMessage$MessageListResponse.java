package com.zenratra.guild.p;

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

public final class OfflineMessage$MessageListResponse extends
        GeneratedMessageLite<
                OfflineMessage$MessageListResponse, OfflineMessage$MessageListResponse.MessageListResponseBuilder> implements MessageLiteOrBuilder {
    private OfflineMessage$MessageListResponse() {
        list_ = emptyProtobufList();
    }

    public static final int LIST_FIELD_NUMBER = 1;
    private Internal.ProtobufList<OfflineMessage$Message> list_;

    public OfflineMessage$Message getList(int index) {
        return list_.get(index);
    }

    public int getListCount() {
        return list_.size();
    }

    public List<OfflineMessage$Message> getListList() {
        return list_;
    }

    public MessageOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    public List<? extends MessageOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    private void ensureListIsMutable() {
        if (!list_.isModifiable()) {
            list_ =
                    mutableCopy(list_);
        }
    }

    private void setList(
            int index, OfflineMessage$Message value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }

    private void setList(
            int index, OfflineMessage$Message.MessageBuilder builderForValue) {
        ensureListIsMutable();
        list_.set(index, builderForValue.build());
    }

    private void addList(OfflineMessage$Message value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }

    private void addList(
            int index, OfflineMessage$Message value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addList(
            OfflineMessage$Message.MessageBuilder builderForValue) {
        ensureListIsMutable();
        list_.add(builderForValue.build());
    }

    private void addList(
            int index, OfflineMessage$Message.MessageBuilder builderForValue) {
        ensureListIsMutable();
        list_.add(index, builderForValue.build());
    }

    private void addAllList(
            Iterable<? extends OfflineMessage$Message> values) {
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }

    private void clearList() {
        list_ = emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static OfflineMessage$MessageListResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$MessageListResponse parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$MessageListResponse parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$MessageListResponse parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$MessageListResponse parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$MessageListResponse parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$MessageListResponse parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$MessageListResponse parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfflineMessage$MessageListResponse parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$MessageListResponse parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfflineMessage$MessageListResponse parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$MessageListResponse parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageListResponseBuilder newBuilder() {
        return (MessageListResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageListResponseBuilder newBuilder(OfflineMessage$MessageListResponse prototype) {
        return (MessageListResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MessageListResponseBuilder extends
            Builder<
                    OfflineMessage$MessageListResponse, MessageListResponseBuilder> implements MessageLiteOrBuilder {
        private MessageListResponseBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public MessageListResponseBuilder(ConstructorMarker marker) {
            this();
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new OfflineMessage$MessageListResponse();
            }
            case NEW_BUILDER: {
                return new MessageListResponseBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "list_",
                        OfflineMessage$Message.class,
                };
                // Field layout read by the protobuf runtime, in the order of the entries above
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OfflineMessage$MessageListResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (OfflineMessage$MessageListResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OfflineMessage$MessageListResponse>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static final OfflineMessage$MessageListResponse DEFAULT_INSTANCE;

    static {
        OfflineMessage$MessageListResponse defaultInstance = new OfflineMessage$MessageListResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OfflineMessage$MessageListResponse.class, defaultInstance);
    }

    public static OfflineMessage$MessageListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OfflineMessage$MessageListResponse> PARSER;

    public static com.google.protobuf.Parser<OfflineMessage$MessageListResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
