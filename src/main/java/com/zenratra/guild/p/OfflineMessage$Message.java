package com.zenratra.guild.p;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class OfflineMessage$Message extends
        GeneratedMessageLite<OfflineMessage$Message, OfflineMessage$Message.MessageBuilder> implements MessageOrBuilder {
    private OfflineMessage$Message() {
        bundleId_ = "";
        mid_ = "";
        fid_ = "";
        tid_ = "";
        content_ = "";
        guildId_ = "";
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

    public static final int MID_FIELD_NUMBER = 3;
    private String mid_;

    public String getMid() {
        return mid_;
    }

    public ByteString getMidBytes() {
        return ByteString.copyFromUtf8(mid_);
    }

    private void setMid(String value) {
        value.getClass();

        mid_ = value;
    }

    private void clearMid() {

        mid_ = getDefaultInstance().getMid();
    }

    private void setMidBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        mid_ = value.toStringUtf8();

    }

    public static final int FID_FIELD_NUMBER = 4;
    private String fid_;

    public String getFid() {
        return fid_;
    }

    public ByteString getFidBytes() {
        return ByteString.copyFromUtf8(fid_);
    }

    private void setFid(String value) {
        value.getClass();

        fid_ = value;
    }

    private void clearFid() {

        fid_ = getDefaultInstance().getFid();
    }

    private void setFidBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        fid_ = value.toStringUtf8();

    }

    public static final int TID_FIELD_NUMBER = 5;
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

    public static final int TYPE_FIELD_NUMBER = 6;
    private int type_;

    public int getType() {
        return type_;
    }

    private void setType(int value) {

        type_ = value;
    }

    private void clearType() {

        type_ = 0;
    }

    public static final int CONTENT_FIELD_NUMBER = 7;
    private String content_;

    public String getContent() {
        return content_;
    }

    public ByteString getContentBytes() {
        return ByteString.copyFromUtf8(content_);
    }

    private void setContent(String value) {
        value.getClass();

        content_ = value;
    }

    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int CTIME_FIELD_NUMBER = 8;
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

    public static final int STATUS_FIELD_NUMBER = 9;
    private int status_;

    public int getStatus() {
        return status_;
    }

    private void setStatus(int value) {

        status_ = value;
    }

    private void clearStatus() {

        status_ = 0;
    }

    public static final int GUILD_ID_FIELD_NUMBER = 10;
    private String guildId_;

    public String getGuildId() {
        return guildId_;
    }

    public ByteString getGuildIdBytes() {
        return ByteString.copyFromUtf8(guildId_);
    }

    private void setGuildId(String value) {
        value.getClass();

        guildId_ = value;
    }

    private void clearGuildId() {

        guildId_ = getDefaultInstance().getGuildId();
    }

    private void setGuildIdBytes(ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        guildId_ = value.toStringUtf8();

    }


    public static OfflineMessage$Message parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$Message parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$Message parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$Message parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$Message parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static OfflineMessage$Message parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static OfflineMessage$Message parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$Message parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfflineMessage$Message parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$Message parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static OfflineMessage$Message parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static OfflineMessage$Message parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilder newBuilder(OfflineMessage$Message prototype) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class MessageBuilder extends
            Builder<
                    OfflineMessage$Message, MessageBuilder> implements MessageOrBuilder {
        private MessageBuilder() {
            super(DEFAULT_INSTANCE);
        }

        public MessageBuilder(ConstructorMarker marker) {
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
                return new OfflineMessage$Message();
            }
            case NEW_BUILDER: {
                return new MessageBuilder(null);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bundleId_",
                        "platform_",
                        "mid_",
                        "fid_",
                        "tid_",
                        "type_",
                        "content_",
                        "ctime_",
                        "status_",
                        "guildId_",
                };
                // Field layout read by the protobuf runtime, in the order of the names above
                String info =
                        "\u0000\n\u0000\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0208\u0002\u000b\u0003\u0208\u0004\u0208" +
                                "\u0005\u0208\u0006\u000b\u0007\u0208\b\u0003\t\u000b\n\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<OfflineMessage$Message> parser = PARSER;
                if (parser == null) {
                    synchronized (OfflineMessage$Message.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<OfflineMessage$Message>(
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

    private static final OfflineMessage$Message DEFAULT_INSTANCE;

    static {
        OfflineMessage$Message defaultInstance = new OfflineMessage$Message();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(OfflineMessage$Message.class, defaultInstance);
    }

    public static OfflineMessage$Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OfflineMessage$Message> PARSER;

    public static com.google.protobuf.Parser<OfflineMessage$Message> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
