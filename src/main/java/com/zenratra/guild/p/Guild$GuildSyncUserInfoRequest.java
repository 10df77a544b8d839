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

public  final class Guild$GuildSyncUserInfoRequest extends
        GeneratedMessageLite<
                Guild$GuildSyncUserInfoRequest, Guild$GuildSyncUserInfoRequest.Builder> implements
        MessageLiteOrBuilder {
    private Guild$GuildSyncUserInfoRequest() {
        userId_ = "";
        bundleId_ = "";
        name_ = "";
        icon_ = "";
        geo_ = "";
    }
    public static final int USER_ID_FIELD_NUMBER = 1;
    private String userId_;
    /**
     * @return The userId.
     */
    public String getUserId() {
        return userId_;
    }
    /**
     * @return The bytes for userId.
     */
    public ByteString
        getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }
    /**
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();

        userId_ = value;
    }
    private void clearUserId() {

        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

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

    public static final int LEVEL_FIELD_NUMBER = 4;
    private int level_;
    /**
     * @return The level.
     */
    public int getLevel() {
        return level_;
    }
    /**
     * @param value The level to set.
     */
    private void setLevel(int value) {

        level_ = value;
    }
    private void clearLevel() {

        level_ = 0;
    }

    public static final int NAME_FIELD_NUMBER = 5;
    private String name_;
    /**
     * @return The name.
     */
    public String getName() {
        return name_;
    }
    /**
     * @return The bytes for name.
     */
    public ByteString
        getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int ICON_FIELD_NUMBER = 6;
    private String icon_;
    /**
     * @return The icon.
     */
    public String getIcon() {
        return icon_;
    }
    /**
     * @return The bytes for icon.
     */
    public ByteString
        getIconBytes() {
        return ByteString.copyFromUtf8(icon_);
    }
    /**
     * @param value The icon to set.
     */
    private void setIcon(
            String value) {
        value.getClass();

        icon_ = value;
    }
    private void clearIcon() {

        icon_ = getDefaultInstance().getIcon();
    }
    /**
     * @param value The bytes for icon to set.
     */
    private void setIconBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        icon_ = value.toStringUtf8();

    }

    public static final int GEO_FIELD_NUMBER = 7;
    private String geo_;
    /**
     * @return The geo.
     */
    public String getGeo() {
        return geo_;
    }
    /**
     * @return The bytes for geo.
     */
    public ByteString
        getGeoBytes() {
        return ByteString.copyFromUtf8(geo_);
    }
    /**
     * @param value The geo to set.
     */
    private void setGeo(
            String value) {
        value.getClass();

        geo_ = value;
    }
    private void clearGeo() {

        geo_ = getDefaultInstance().getGeo();
    }
    /**
     * @param value The bytes for geo to set.
     */
    private void setGeoBytes(
            ByteString value) {
        value.getClass();
        checkByteStringIsUtf8(value);
        geo_ = value.toStringUtf8();

    }

    public static Guild$GuildSyncUserInfoRequest parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Guild$GuildSyncUserInfoRequest parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Guild$GuildSyncUserInfoRequest parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Guild$GuildSyncUserInfoRequest parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Guild$GuildSyncUserInfoRequest parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static Guild$GuildSyncUserInfoRequest parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Guild$GuildSyncUserInfoRequest parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Guild$GuildSyncUserInfoRequest parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Guild$GuildSyncUserInfoRequest parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Guild$GuildSyncUserInfoRequest parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Guild$GuildSyncUserInfoRequest parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static Guild$GuildSyncUserInfoRequest parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(Guild$GuildSyncUserInfoRequest prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Guild$GuildSyncUserInfoRequest, Builder> implements
            MessageLiteOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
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
         * @param value The level to set.
         * @return This builder for chaining.
         */
        public Builder setLevel(int value) {
            copyOnWrite();
            instance.setLevel(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearLevel() {
            copyOnWrite();
            instance.clearLevel();
            return this;
        }

        /**
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * @param value The icon to set.
         * @return This builder for chaining.
         */
        public Builder setIcon(
                String value) {
            copyOnWrite();
            instance.setIcon(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearIcon() {
            copyOnWrite();
            instance.clearIcon();
            return this;
        }
        /**
         * @param value The bytes for icon to set.
         * @return This builder for chaining.
         */
        public Builder setIconBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIconBytes(value);
            return this;
        }

        /**
         * @param value The geo to set.
         * @return This builder for chaining.
         */
        public Builder setGeo(
                String value) {
            copyOnWrite();
            instance.setGeo(value);
            return this;
        }
        /**
         * @return This builder for chaining.
         */
        public Builder clearGeo() {
            copyOnWrite();
            instance.clearGeo();
            return this;
        }
        /**
         * @param value The bytes for geo to set.
         * @return This builder for chaining.
         */
        public Builder setGeoBytes(
                ByteString value) {
            copyOnWrite();
            instance.setGeoBytes(value);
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
                return new Guild$GuildSyncUserInfoRequest();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userId_",
                        "bundleId_",
                        "platform_",
                        "level_",
                        "name_",
                        "icon_",
                        "geo_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u000b\u0004\u000b\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Guild$GuildSyncUserInfoRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (Guild$GuildSyncUserInfoRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Guild$GuildSyncUserInfoRequest>(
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


    private static final Guild$GuildSyncUserInfoRequest DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new Guild$GuildSyncUserInfoRequest();
        GeneratedMessageLite.registerDefaultInstance(
                Guild$GuildSyncUserInfoRequest.class, DEFAULT_INSTANCE);
    }

    public static Guild$GuildSyncUserInfoRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Guild$GuildSyncUserInfoRequest> PARSER;

    public static Parser<Guild$GuildSyncUserInfoRequest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
