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

public final class Guild$GuildGetRecommondedUsersRequest extends
        GeneratedMessageLite<
                Guild$GuildGetRecommondedUsersRequest, Guild$GuildGetRecommondedUsersRequest.GuildGetRecommondedUsersRequestBuilder> implements
        MessageLiteOrBuilder {
  public static final int GUILD_ID_FIELD_NUMBER = 1;
  /**
   * <pre>
   * 联盟id
   * </pre>
   *
   * <code>string guildId = 1;</code>
   */
  private String guildId_ = "";

  /**
   * <pre>
   * 联盟id
   * </pre>
   *
   * <code>string guildId = 1;</code>
   *
   * @return The guildId.
   */
  public String getGuildId() {
    return guildId_;
  }

  /**
   * <pre>
   * 联盟id
   * </pre>
   *
   * <code>string guildId = 1;</code>
   *
   * @return The bytes for guildId.
   */
  public ByteString
  getGuildIdBytes() {
    return ByteString.copyFromUtf8(guildId_);
  }

  /**
   * <pre>
   * 联盟id
   * </pre>
   *
   * <code>string guildId = 1;</code>
   *
   * @param value The guildId to set.
   */
  private void setGuildId(
      String value) {
    value.getClass();

    guildId_ = value;
  }

  /**
   * <pre>
   * 联盟id
   * </pre>
   *
   * <code>string guildId = 1;</code>
   */
  private void clearGuildId() {

    guildId_ = getDefaultInstance().getGuildId();
  }

  /**
   * <pre>
   * 联盟id
   * </pre>
   *
   * <code>string guildId = 1;</code>
   *
   * @param value The bytes for guildId to set.
   */
  private void setGuildIdBytes(
      ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    guildId_ = value.toStringUtf8();

  }

  public static final int BUNDLE_ID_FIELD_NUMBER = 2;
  private String bundleId_ = "";

  /**
   * <code>string bundleId = 2;</code>
   *
   * @return The bundleId.
   */
  public String getBundleId() {
    return bundleId_;
  }

  /**
   * <code>string bundleId = 2;</code>
   *
   * @return The bytes for bundleId.
   */
  public ByteString
  getBundleIdBytes() {
    return ByteString.copyFromUtf8(bundleId_);
  }

  /**
   * <code>string bundleId = 2;</code>
   *
   * @param value The bundleId to set.
   */
  private void setBundleId(
      String value) {
    value.getClass();

    bundleId_ = value;
  }

  /**
   * <code>string bundleId = 2;</code>
   */
  private void clearBundleId() {

    bundleId_ = getDefaultInstance().getBundleId();
  }

  /**
   * <code>string bundleId = 2;</code>
   *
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
   * <pre>
   * 平台
   * </pre>
   *
   * @return The platform.
   */
  public int getPlatform() {
    return platform_;
  }

  /**
   * <pre>
   * 平台
   * </pre>
   *
   * @param value The platform to set.
   */
  private void setPlatform(int value) {
    platform_ = value;
  }

  /**
   * <pre>
   * 平台
   * </pre>
   */
  private void clearPlatform() {

    platform_ = 0;
  }

  public static final int LEVEL_FIELD_NUMBER = 4;
  private int level_;

  /**
   * <pre>
   * 等级
   * </pre>
   *
   * @return The level.
   */
  public int getLevel() {
    return level_;
  }

  /**
   * <pre>
   * 等级
   * </pre>
   *
   * @param value The level to set.
   */
  private void setLevel(int value) {

    level_ = value;
  }

  /**
   * <pre>
   * 等级
   * </pre>
   */
  private void clearLevel() {

    level_ = 0;
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(
          ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(
          ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(
          ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(
          byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(
          byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(InputStream
                                                                        input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(
          InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseDelimitedFrom(
          InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(
          CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Guild$GuildGetRecommondedUsersRequest parseFrom(
          CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GuildGetRecommondedUsersRequestBuilder newBuilder() {
    return
        (GuildGetRecommondedUsersRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static GuildGetRecommondedUsersRequestBuilder newBuilder(
          Guild$GuildGetRecommondedUsersRequest prototype) {
    return (GuildGetRecommondedUsersRequestBuilder) DEFAULT_INSTANCE
        .createBuilder(prototype);
  }

  public static final class GuildGetRecommondedUsersRequestBuilder extends
      GeneratedMessageLite.Builder<
          Guild$GuildGetRecommondedUsersRequest, GuildGetRecommondedUsersRequestBuilder> implements
      MessageLiteOrBuilder {
    private GuildGetRecommondedUsersRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }
  }


  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  public final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Guild$GuildGetRecommondedUsersRequest();
      }
      case NEW_BUILDER: {
        return new
            GuildGetRecommondedUsersRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "guildId_",
            "bundleId_",
            "platform_",
            "level_",
        };
        String info =
            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001Ȉ\u0002Ȉ\u0003"
                +
                "\u000b\u0004\u000b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Guild$GuildGetRecommondedUsersRequest> parser = PARSER;
        if (parser == null) {
          synchronized (Guild$GuildGetRecommondedUsersRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Guild$GuildGetRecommondedUsersRequest>(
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


  private static final Guild$GuildGetRecommondedUsersRequest DEFAULT_INSTANCE;

  static {
    Guild$GuildGetRecommondedUsersRequest defaultInstance = new Guild$GuildGetRecommondedUsersRequest();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        Guild$GuildGetRecommondedUsersRequest.class, defaultInstance);
  }

  public static Guild$GuildGetRecommondedUsersRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Guild$GuildGetRecommondedUsersRequest> PARSER;

  public static Parser<Guild$GuildGetRecommondedUsersRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
