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

public  final class Guild$GuildTransferRequest extends
        GeneratedMessageLite<
                Guild$GuildTransferRequest, com.zenratra.guild.p.Guild$GuildTransferRequest.Builder> implements
        MessageLiteOrBuilder {
    private Guild$GuildTransferRequest() {
        guildId_ = "";
        bundleId_ = "";
        from_ = "";
        to_ = "";
    }
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private String guildId_;
    /**
     * @return The guildId.
     */
    public String getGuildId() {
        return guildId_;
    }
    /**
     * @return The bytes for guildId.
     */
    public ByteString
        getGuildIdBytes() {
        return ByteString.copyFromUtf8(guildId_);
    }
    /**
     * @param value The guildId to set.
     */
    private void setGuildId(
            String value) {
        value.getClass();

        guildId_ = value;
    }
    private void clearGuildId() {

        guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * @param value The bytes for guildId to set.
     */
    private void setGuildIdBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        guildId_ = value.toStringUtf8();

    }

    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private String bundleId_;
    /**
     * @return The bundleId.
     */
    public String getBundleId() {
        return bundleId_;
    }
    /**
     * @return The bytes for bundleId.
     */
    public ByteString
        getBundleIdBytes() {
        return ByteString.copyFromUtf8(bundleId_);
    }
    /**
     * @param value The bundleId to set.
     */
    private void setBundleId(
            String value) {
        value.getClass();

        bundleId_ = value;
    }
    private void clearBundleId() {

        bundleId_ = getDefaultInstance().getBundleId();
    }
    /**
     * @param value The bytes for bundleId to set.
     */
    private void setBundleIdBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        bundleId_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;
    /**
     * @return The platform.
     */
    public int getPlatform() {
        return platform_;
    }
    /**
     * @param value The platform to set.
     */
    private void setPlatform(int value) {

        platform_ = value;
    }
    private void clearPlatform() {

        platform_ = 0;
    }

    public static final int FROM_FIELD_NUMBER = 4;
    private String from_;
    /**
     * @return The from.
     */
    public String getFrom() {
        return from_;
    }
    /**
     * @return The bytes for from.
     */
    public ByteString
        getFromBytes() {
        return ByteString.copyFromUtf8(from_);
    }
    /**
     * @param value The from to set.
     */
    private void setFrom(
            String value) {
        value.getClass();

        from_ = value;
    }
    private void clearFrom() {

        from_ = getDefaultInstance().getFrom();
    }
    /**
     * @param value The bytes for from to set.
     */
    private void setFromBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        from_ = value.toStringUtf8();

    }

    public static final int TO_FIELD_NUMBER = 5;
    private String to_;
    /**
     * @return The to.
     */
    public String getTo() {
        return to_;
    }
    /**
     * @return The bytes for to.
     */
    public ByteString
        getToBytes() {
        return ByteString.copyFromUtf8(to_);
    }
    /**
     * @param value The to to set.
     */
    private void setTo(
            String value) {
        value.getClass();

        to_ = value;
    }
    private void clearTo() {

        to_ = getDefaultInstance().getTo();
    }
    /**
     * @param value The bytes for to to set.
     */
    private void setToBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        to_ = value.toStringUtf8();

    }

    public static Guild$GuildTransferRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Guild$GuildTransferRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Guild$GuildTransferRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Guild$GuildTransferRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Guild$GuildTransferRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Guild$GuildTransferRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Guild$GuildTransferRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Guild$GuildTransferRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Guild$GuildTransferRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Guild$GuildTransferRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Guild$GuildTransferRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Guild$GuildTransferRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.Guild$GuildTransferRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.zenratra.guild.p.Guild$GuildTransferRequest, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @param value The guildId to set.
         * @return This builder for chaining.
         */
        public Builder setGuildId(
                String value) {
            copyOnWrite();
            instance.setGuildId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearGuildId() {
            copyOnWrite();
            instance.clearGuildId();
            return this;
        }
        /**
         * @param value The bytes for guildId to set.
         * @return This builder for chaining.
         */
        public Builder setGuildIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGuildIdBytes(value);
            return this;
        }

        /**
         * @param value The bundleId to set.
         * @return This builder for chaining.
         */
        public Builder setBundleId(
                String value) {
            copyOnWrite();
            instance.setBundleId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearBundleId() {
            copyOnWrite();
            instance.clearBundleId();
            return this;
        }
        /**
         * @param value The bytes for bundleId to set.
         * @return This builder for chaining.
         */
        public Builder setBundleIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBundleIdBytes(value);
            return this;
        }

        /**
         * @param value The platform to set.
         * @return This builder for chaining.
         */
        public Builder setPlatform(int value) {
            copyOnWrite();
            instance.setPlatform(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearPlatform() {
            copyOnWrite();
            instance.clearPlatform();
            return this;
        }

        /**
         * @param value The from to set.
         * @return This builder for chaining.
         */
        public Builder setFrom(
                String value) {
            copyOnWrite();
            instance.setFrom(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearFrom() {
            copyOnWrite();
            instance.clearFrom();
            return this;
        }
        /**
         * @param value The bytes for from to set.
         * @return This builder for chaining.
         */
        public Builder setFromBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFromBytes(value);
            return this;
        }

        /**
         * @param value The to to set.
         * @return This builder for chaining.
         */
        public Builder setTo(
                String value) {
            copyOnWrite();
            instance.setTo(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearTo() {
            copyOnWrite();
            instance.clearTo();
            return this;
        }
        /**
         * @param value The bytes for to to set.
         * @return This builder for chaining.
         */
        public Builder setToBytes(
                ByteString value) {
            copyOnWrite();
            instance.setToBytes(value);
            return this;
        }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Guild$GuildTransferRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "guildId_",
                        "bundleId_",
                        "platform_",
                        "from_",
                        "to_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u000b\u0004\u0208\u0005\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<com.zenratra.guild.p.Guild$GuildTransferRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (com.zenratra.guild.p.Guild$GuildTransferRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.zenratra.guild.p.Guild$GuildTransferRequest>(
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


    private static final com.zenratra.guild.p.Guild$GuildTransferRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Guild$GuildTransferRequest();
        GeneratedMessageLite.registerDefaultInstance(
                com.zenratra.guild.p.Guild$GuildTransferRequest.class, DEFAULT_INSTANCE);
    }

    public static com.zenratra.guild.p.Guild$GuildTransferRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.zenratra.guild.p.Guild$GuildTransferRequest> PARSER;

    public static Parser<com.zenratra.guild.p.Guild$GuildTransferRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
