package com.zenratra.guild.p;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;


public final class Guild$GuildCreateRequest extends
        GeneratedMessageLite<Guild$GuildCreateRequest, Guild$GuildCreateRequest.Builder> implements
        MessageLiteOrBuilder {
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                                    Guild$GuildCreateRequest, Guild$GuildCreateRequest.Builder>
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
                return new Guild$GuildCreateRequest();
            }
            case NEW_BUILDER: {
                return new Builder(null);
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "userId_",
                        "bundleId_",
                        "platform_",
                        "name_",
                        "badge_",
                        "description_",
                        "type_",
                        "level_",
                };
                java.lang.String info =
                        "\u0000\b\u0000\u0000\u0001\b\b\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u000b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u000b\b\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Guild$GuildCreateRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Guild$GuildCreateRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Guild$GuildCreateRequest>(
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
    public static final int USER_ID_FIELD_NUMBER = 1;
    private java.lang.String userId_ = "";
    /**
     * <code>string user_id = 1;</code>
     * @return The userId.
     */
    public java.lang.String getUserId() {
        return userId_;
    }
    /**
     * <code>string user_id = 1;</code>
     * @return The bytes for userId.
     */
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string user_id = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            java.lang.String value) {
        value.getClass();
        userId_ = value;
    }
    /**
     * <code>string user_id = 1;</code>
     */
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string user_id = 1;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int BUNDLE_ID_FIELD_NUMBER = 2;
    private java.lang.String bundleId_ = "";
    /**
     * <code>string bundle_id = 2;</code>
     * @return The bundleId.
     */
    public java.lang.String getBundleId() {
        return bundleId_;
    }
    /**
     * <code>string bundle_id = 2;</code>
     * @return The bytes for bundleId.
     */
    public com.google.protobuf.ByteString
    getBundleIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(bundleId_);
    }
    /**
     * <code>string bundle_id = 2;</code>
     * @param value The bundleId to set.
     */
    private void setBundleId(
            java.lang.String value) {
        value.getClass();
        bundleId_ = value;
    }
    /**
     * <code>string bundle_id = 2;</code>
     */
    private void clearBundleId() {

        bundleId_ = getDefaultInstance().getBundleId();
    }
    /**
     * <code>string bundle_id = 2;</code>
     * @param value The bytes for bundleId to set.
     */
    private void setBundleIdBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        bundleId_ = value.toStringUtf8();

    }

    public static final int PLATFORM_FIELD_NUMBER = 3;
    private int platform_;
    /**
     * <code>uint32 platform = 3;</code>
     * @return The platform.
     */
    public int getPlatform() {
        return platform_;
    }
    /**
     * <code>uint32 platform = 3;</code>
     * @param value The platform to set.
     */
    private void setPlatform(int value) {

        platform_ = value;
    }
    /**
     * <code>uint32 platform = 3;</code>
     */
    private void clearPlatform() {

        platform_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 4;
    private java.lang.String name_ = "";
    /**
     * <code>string name = 4;</code>
     * @return The name.
     */
    public java.lang.String getName() {
        return name_;
    }
    /**
     * <code>string name = 4;</code>
     * @return The bytes for name.
     */
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 4;</code>
     * @param value The name to set.
     */
    private void setName(
            java.lang.String value) {
        value.getClass();
        name_ = value;
    }
    /**
     * <code>string name = 4;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 4;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int BADGE_FIELD_NUMBER = 5;
    private java.lang.String badge_ = "";
    /**
     * <code>string badge = 5;</code>
     * @return The badge.
     */
    public java.lang.String getBadge() {
        return badge_;
    }
    /**
     * <code>string badge = 5;</code>
     * @return The bytes for badge.
     */
    public com.google.protobuf.ByteString
    getBadgeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(badge_);
    }
    /**
     * <code>string badge = 5;</code>
     * @param value The badge to set.
     */
    private void setBadge(
            java.lang.String value) {
        value.getClass();
        badge_ = value;
    }
    /**
     * <code>string badge = 5;</code>
     */
    private void clearBadge() {

        badge_ = getDefaultInstance().getBadge();
    }
    /**
     * <code>string badge = 5;</code>
     * @param value The bytes for badge to set.
     */
    private void setBadgeBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        badge_ = value.toStringUtf8();

    }

    public static final int DESCRIPTION_FIELD_NUMBER = 6;
    private java.lang.String description_ = "";
    /**
     * <code>string description = 6;</code>
     * @return The description.
     */
    public java.lang.String getDescription() {
        return description_;
    }
    /**
     * <code>string description = 6;</code>
     * @return The bytes for description.
     */
    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>string description = 6;</code>
     * @param value The description to set.
     */
    private void setDescription(
            java.lang.String value) {
        value.getClass();
        description_ = value;
    }
    /**
     * <code>string description = 6;</code>
     */
    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 6;</code>
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        description_ = value.toStringUtf8();

    }

    public static final int TYPE_FIELD_NUMBER = 7;
    private int type_;
    /**
     * <code>uint32 type = 7;</code>
     * @return The type.
     */
    public int getType() {
        return type_;
    }
    /**
     * <code>uint32 type = 7;</code>
     * @param value The type to set.
     */
    private void setType(int value) {

        type_ = value;
    }
    /**
     * <code>uint32 type = 7;</code>
     */
    private void clearType() {

        type_ = 0;
    }

    public static final int LEVEL_FIELD_NUMBER = 8;
    private int level_;
    /**
     * <code>uint32 level = 8;</code>
     * @return The level.
     */
    public int getLevel() {
        return level_;
    }
    /**
     * <code>uint32 level = 8;</code>
     * @param value The level to set.
     */
    private void setLevel(int value) {

        level_ = value;
    }
    /**
     * <code>uint32 level = 8;</code>
     */
    private void clearLevel() {

        level_ = 0;
    }

    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseDelimitedFrom(java.io.InputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static com.zenratra.guild.p.Guild$GuildCreateRequest parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.zenratra.guild.p.Guild$GuildCreateRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    private static final com.zenratra.guild.p.Guild$GuildCreateRequest DEFAULT_INSTANCE;
    static {
        com.zenratra.guild.p.Guild$GuildCreateRequest defaultInstance = new com.zenratra.guild.p.Guild$GuildCreateRequest();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                com.zenratra.guild.p.Guild$GuildCreateRequest.class, defaultInstance);
    }

    private Guild$GuildCreateRequest() {}

    public static void access$5300(Guild$GuildCreateRequest request, String value) {
        request.setUserId(value);
    }

    public static void access$5400(Guild$GuildCreateRequest request) {
        request.clearUserId();
    }

    public static void access$5500(Guild$GuildCreateRequest request, ByteString value) {
        request.setUserIdBytes(value);
    }

    public static void access$5600(Guild$GuildCreateRequest request, String value) {
        request.setBundleId(value);
    }

    public static void access$5700(Guild$GuildCreateRequest request) {
        request.clearBundleId();
    }

    public static void access$5800(Guild$GuildCreateRequest request, ByteString value) {
        request.setBundleIdBytes(value);
    }

    public static void access$5900(Guild$GuildCreateRequest request, int value) {
        request.setPlatform(value);
    }

    public static void access$6000(Guild$GuildCreateRequest request) {
        request.clearPlatform();
    }

    public static void access$6100(Guild$GuildCreateRequest request, String value) {
        request.setName(value);
    }

    public static void access$6200(Guild$GuildCreateRequest request) {
        request.clearName();
    }

    public static void access$6300(Guild$GuildCreateRequest request, ByteString value) {
        request.setNameBytes(value);
    }

    public static void access$6400(Guild$GuildCreateRequest request, String value) {
        request.setBadge(value);
    }

    public static void access$6500(Guild$GuildCreateRequest request) {
        request.clearBadge();
    }

    public static void access$6600(Guild$GuildCreateRequest request, ByteString value) {
        request.setBadgeBytes(value);
    }

    public static void access$6700(Guild$GuildCreateRequest request, String value) {
        request.setDescription(value);
    }

    public static void access$6800(Guild$GuildCreateRequest request) {
        request.clearDescription();
    }

    public static void access$6900(Guild$GuildCreateRequest request, ByteString value) {
        request.setDescriptionBytes(value);
    }

    public static void access$7000(Guild$GuildCreateRequest request, int value) {
        request.setType(value);
    }

    public static void access$7100(Guild$GuildCreateRequest request) {
        request.clearType();
    }

    public static void access$7200(Guild$GuildCreateRequest request, int value) {
        request.setLevel(value);
    }

    public static void access$7300(Guild$GuildCreateRequest request) {
        request.clearLevel();
    }

    public static com.zenratra.guild.p.Guild$GuildCreateRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.zenratra.guild.p.Guild$GuildCreateRequest> PARSER;

    public static com.google.protobuf.Parser<com.zenratra.guild.p.Guild$GuildCreateRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
