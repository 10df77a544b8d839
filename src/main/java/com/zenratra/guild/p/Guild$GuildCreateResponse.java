package com.zenratra.guild.p;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class Guild$GuildCreateResponse extends
        GeneratedMessageLite<Guild$GuildCreateResponse, Guild$GuildCreateResponse.Builder> implements
        MessageLiteOrBuilder {
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                                    Guild$GuildCreateResponse, Guild$GuildCreateResponse.Builder>
                    implements
                    MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder(ConstructorMarker marker) {
            this();
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Guild$GuildCreateResponse();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "guildId_",
                        "ctime_",
                };
                java.lang.String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0003";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Guild$GuildCreateResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (Guild$GuildCreateResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Guild$GuildCreateResponse>(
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
    public static final int GUILD_ID_FIELD_NUMBER = 1;
    private java.lang.String guildId_ = "";
    /**
     * <code>string guild_id = 1;</code>
     * @return The guildId.
     */
    public java.lang.String getGuildId() {
        return guildId_;
    }
    /**
     * <code>string guild_id = 1;</code>
     * @return The bytes for guildId.
     */
    public com.google.protobuf.ByteString
    getGuildIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(guildId_);
    }
    /**
     * <code>string guild_id = 1;</code>
     * @param value The guildId to set.
     */
    private void setGuildId(
            java.lang.String value) {
        value.getClass();
        guildId_ = value;
    }
    /**
     * <code>string guild_id = 1;</code>
     */
    private void clearGuildId() {

        guildId_ = getDefaultInstance().getGuildId();
    }
    /**
     * <code>string guild_id = 1;</code>
     * @param value The bytes for guildId to set.
     */
    private void setGuildIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        guildId_ = value.toStringUtf8();

    }

    public static final int CTIME_FIELD_NUMBER = 2;
    private long ctime_;
    /**
     * <code>uint64 ctime = 2;</code>
     * @return The ctime.
     */
    public long getCtime() {
        return ctime_;
    }
    /**
     * <code>uint64 ctime = 2;</code>
     * @param value The ctime to set.
     */
    private void setCtime(long value) {

        ctime_ = value;
    }
    /**
     * <code>uint64 ctime = 2;</code>
     */
    private void clearCtime() {

        ctime_ = 0L;
    }

    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.Guild$GuildCreateResponse prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final com.zenratra.guild.p.Guild$GuildCreateResponse DEFAULT_INSTANCE;
    static {
        com.zenratra.guild.p.Guild$GuildCreateResponse defaultInstance = new com.zenratra.guild.p.Guild$GuildCreateResponse();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                com.zenratra.guild.p.Guild$GuildCreateResponse.class, defaultInstance);
    }

    private Guild$GuildCreateResponse() {}

    public static void access$7600(Guild$GuildCreateResponse response, String value) {
        response.setGuildId(value);
    }

    public static void access$7700(Guild$GuildCreateResponse response) {
        response.clearGuildId();
    }

    public static void access$7800(Guild$GuildCreateResponse response, ByteString value) {
        response.setGuildIdBytes(value);
    }

    public static void access$7900(Guild$GuildCreateResponse response, long value) {
        response.setCtime(value);
    }

    public static void access$8000(Guild$GuildCreateResponse response) {
        response.clearCtime();
    }

    public static com.zenratra.guild.p.Guild$GuildCreateResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.zenratra.guild.p.Guild$GuildCreateResponse> PARSER;

    public static com.google.protobuf.Parser<com.zenratra.guild.p.Guild$GuildCreateResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
