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

public final class OfflineMessage$MessageHandleRequest extends
        GeneratedMessageLite<
                OfflineMessage$MessageHandleRequest, OfflineMessage$MessageHandleRequest.MessageHandleRequestBuilder> implements MessageLiteOrBuilder {
    private OfflineMessage$MessageHandleRequest() {
        bundleId_ = "";
        messageId_ = "";
        userId_ = "";
    }

    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    private String bundleId_;

    public String getBundleId() {
        return bundleId_;
    }

    public ByteString getBundleIdBytes() {
        return ByteString.copyFromUtf8(bundleId_);
    }

    private void setBundleId(String value) {
        value.getClass();

        bundleId_ = value;
    }

    private void clearBundleId() {

        bundleId_ = getDefaultInstance().getBundleId();
    }

    private void setBundleIdBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        bundleId_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 2;
    private int platform_;

    public int getPlatform() {
        return platform_;
    }

    private void setPlatform(int value) {

        platform_ = value;
    }

    private void clearPlatform() {

        platform_ = 0;
    }

    public static final int MESSAGE_ID_FIELD_NUMBER = 3;
    private String messageId_;

    public String getMessageId() {
        return messageId_;
    }

    public ByteString getMessageIdBytes() {
        return ByteString.copyFromUtf8(messageId_);
    }

    private void setMessageId(String value) {
        value.getClass();

        messageId_ = value;
    }

    private void clearMessageId() {

        messageId_ = getDefaultInstance().getMessageId();
    }

    private void setMessageIdBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        messageId_ = value.toStringUtf8();

    }

    public static final int ACTION_FIELD_NUMBER = 4;
    private int action_;

    public int getAction() {
        return action_;
    }

    private void setAction(int value) {

        action_ = value;
    }

    private void clearAction() {

        action_ = 0;
    }

    public static final int USER_ID_FIELD_NUMBER = 5;
    private String userId_;

    public String getUserId() {
        return userId_;
    }

    public ByteString getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    private void setUserId(String value) {
        value.getClass();

        userId_ = value;
    }

    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }

    private void setUserIdBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }


    public static OfflineMessage$MessageHandleRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$MessageHandleRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$MessageHandleRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$MessageHandleRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$MessageHandleRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$MessageHandleRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$MessageHandleRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$MessageHandleRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfflineMessage$MessageHandleRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$MessageHandleRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfflineMessage$MessageHandleRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$MessageHandleRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageHandleRequestBuilder newBuilder() {
        return (MessageHandleRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageHandleRequestBuilder newBuilder(OfflineMessage$MessageHandleRequest prototype) {
        return (MessageHandleRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MessageHandleRequestBuilder extends
            Builder<
                    OfflineMessage$MessageHandleRequest, MessageHandleRequestBuilder> implements MessageLiteOrBuilder {
        private MessageHandleRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public MessageHandleRequestBuilder(ConstructorMarker marker) {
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
                return new OfflineMessage$MessageHandleRequest();
            }
            case NEW_BUILDER: {
                return new MessageHandleRequestBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bundleId_",
                        "platform_",
                        "messageId_",
                        "action_",
                        "userId_",
                };
                // Field layout read by the protobuf runtime, in the order of the names above
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u000b\u0003\u0208\u0004\u000b\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OfflineMessage$MessageHandleRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OfflineMessage$MessageHandleRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OfflineMessage$MessageHandleRequest>(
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

    private static final OfflineMessage$MessageHandleRequest DEFAULT_INSTANCE;

    static {
        OfflineMessage$MessageHandleRequest defaultInstance = new OfflineMessage$MessageHandleRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OfflineMessage$MessageHandleRequest.class, defaultInstance);
    }

    public static OfflineMessage$MessageHandleRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OfflineMessage$MessageHandleRequest> PARSER;

    public static com.google.protobuf.Parser<OfflineMessage$MessageHandleRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
