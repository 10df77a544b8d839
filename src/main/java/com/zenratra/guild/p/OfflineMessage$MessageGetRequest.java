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

public final class OfflineMessage$MessageGetRequest extends
        GeneratedMessageLite<
                OfflineMessage$MessageGetRequest, OfflineMessage$MessageGetRequest.MessageGetRequestBuilder> implements MessageLiteOrBuilder {
    private OfflineMessage$MessageGetRequest() {
        bundleId_ = "";
        tid_ = "";
        type_ = emptyIntList();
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

    public static final int TID_FIELD_NUMBER = 3;
    private String tid_;

    public String getTid() {
        return tid_;
    }

    public ByteString getTidBytes() {
        return ByteString.copyFromUtf8(tid_);
    }

    private void setTid(String value) {
        value.getClass();

        tid_ = value;
    }

    private void clearTid() {

        tid_ = getDefaultInstance().getTid();
    }

    private void setTidBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        tid_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 4;
    private Internal.IntList type_;
    private int typeMemoizedSerializedSize = -1;

    public List<Integer>
    getTypeList() {
        return type_;
    }

    public int getTypeCount() {
        return type_.size();
    }

    public int getType(int index) {
        return type_.getInt(index);
    }

    private void ensureTypeIsMutable() {
        if (!type_.isModifiable()) {
            type_ =
                    mutableCopy(type_);
        }
    }

    private void setType(
            int index, int value) {
        ensureTypeIsMutable();
        type_.setInt(index, value);
    }

    private void addType(int value) {
        ensureTypeIsMutable();
        type_.addInt(value);
    }

    private void addAllType(
            Iterable<? extends Integer> values) {
        ensureTypeIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, type_);
    }

    private void clearType() {
        type_ = emptyIntList();
    }

    public static final int CTIME_FIELD_NUMBER = 5;
    private long ctime_;

    public long getCtime() {
        return ctime_;
    }

    private void setCtime(long value) {

        ctime_ = value;
    }

    private void clearCtime() {

        ctime_ = 0L;
    }

    public static OfflineMessage$MessageGetRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$MessageGetRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$MessageGetRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$MessageGetRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$MessageGetRequest parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$MessageGetRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$MessageGetRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$MessageGetRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfflineMessage$MessageGetRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$MessageGetRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfflineMessage$MessageGetRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$MessageGetRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageGetRequestBuilder newBuilder() {
        return (MessageGetRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageGetRequestBuilder newBuilder(OfflineMessage$MessageGetRequest prototype) {
        return (MessageGetRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MessageGetRequestBuilder extends
            Builder<
                    OfflineMessage$MessageGetRequest, MessageGetRequestBuilder> implements MessageLiteOrBuilder {
        private MessageGetRequestBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public MessageGetRequestBuilder(ConstructorMarker marker) {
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
                return new OfflineMessage$MessageGetRequest();
            }
            case NEW_BUILDER: {
                return new MessageGetRequestBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bundleId_",
                        "platform_",
                        "tid_",
                        "type_",
                        "ctime_",
                };
                // Field layout read by the protobuf runtime, in the order of the names above
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u0208\u0002" +
                                "\u000b\u0003\u0208\u0004+\u0005\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<OfflineMessage$MessageGetRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (OfflineMessage$MessageGetRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OfflineMessage$MessageGetRequest>(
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

    private static final OfflineMessage$MessageGetRequest DEFAULT_INSTANCE;

    static {
        OfflineMessage$MessageGetRequest defaultInstance = new OfflineMessage$MessageGetRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                OfflineMessage$MessageGetRequest.class, defaultInstance);
    }

    public static OfflineMessage$MessageGetRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<OfflineMessage$MessageGetRequest> PARSER;

    public static com.google.protobuf.Parser<OfflineMessage$MessageGetRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
