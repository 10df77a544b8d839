package com.zenratra.guild.p;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Protobuf type {@code Guild.Player}
 */
public final class Guild$Player extends
    GeneratedMessageLite<Guild$Player, Guild$Player.Builder> implements
    PlayerOrBuilder {
  private Guild$Player() {
    userId_ = "";
    userName_ = "";
    userIcon_ = "";
    countryCode_ = "";
    guildId_ = "";
  }
  public static final int USER_ID_FIELD_NUMBER = 1;
  private String userId_;
  /**
   * <code>string userId = 1;</code>
   */
  public String getUserId() {
    return userId_;
  }
  /**
   * <code>string userId = 1;</code>
   */
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <code>string userId = 1;</code>
   */
  private void setUserId(
      String value) {
    value.getClass();

    userId_ = value;
  }
  /**
   * <code>string userId = 1;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <code>string userId = 1;</code>
   */
  private void setUserIdBytes(
      ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
  }

  public static final int USER_NAME_FIELD_NUMBER = 2;
  private String userName_;
  /**
   * <code>string userName = 2;</code>
   */
  public String getUserName() {
    return userName_;
  }
  /**
   * <code>string userName = 2;</code>
   */
  public ByteString
      getUserNameBytes() {
    return ByteString.copyFromUtf8(userName_);
  }
  /**
   * <code>string userName = 2;</code>
   */
  private void setUserName(
      String value) {
    value.getClass();

    userName_ = value;
  }
  /**
   * <code>string userName = 2;</code>
   */
  private void clearUserName() {

    userName_ = getDefaultInstance().getUserName();
  }
  /**
   * <code>string userName = 2;</code>
   */
  private void setUserNameBytes(
      ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    userName_ = value.toStringUtf8();
  }

  public static final int USER_ICON_FIELD_NUMBER = 3;
  private String userIcon_;
  /**
   * <code>string userIcon = 3;</code>
   */
  public String getUserIcon() {
    return userIcon_;
  }
  /**
   * <code>string userIcon = 3;</code>
   */
  public ByteString
      getUserIconBytes() {
    return ByteString.copyFromUtf8(userIcon_);
  }
  /**
   * <code>string userIcon = 3;</code>
   */
  private void setUserIcon(
      String value) {
    value.getClass();

    userIcon_ = value;
  }
  /**
   * <code>string userIcon = 3;</code>
   */
  private void clearUserIcon() {

    userIcon_ = getDefaultInstance().getUserIcon();
  }
  /**
   * <code>string userIcon = 3;</code>
   */
  private void setUserIconBytes(
      ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    userIcon_ = value.toStringUtf8();
  }

  public static final int COUNTRY_CODE_FIELD_NUMBER = 4;
  private String countryCode_;
  /**
   * <code>string countryCode = 4;</code>
   */
  public String getCountryCode() {
    return countryCode_;
  }
  /**
   * <code>string countryCode = 4;</code>
   */
  public ByteString
      getCountryCodeBytes() {
    return ByteString.copyFromUtf8(countryCode_);
  }
  /**
   * <code>string countryCode = 4;</code>
   */
  private void setCountryCode(
      String value) {
    value.getClass();

    countryCode_ = value;
  }
  /**
   * <code>string countryCode = 4;</code>
   */
  private void clearCountryCode() {

    countryCode_ = getDefaultInstance().getCountryCode();
  }
  /**
   * <code>string countryCode = 4;</code>
   */
  private void setCountryCodeBytes(
      ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    countryCode_ = value.toStringUtf8();
  }

  public static final int ROLE_FIELD_NUMBER = 5;
  private int role_;
  /**
   * <code>uint32 role = 5;</code>
   */
  public int getRole() {
    return role_;
  }
  /**
   * <code>uint32 role = 5;</code>
   */
  private void setRole(int value) {

    role_ = value;
  }
  /**
   * <code>uint32 role = 5;</code>
   */
  private void clearRole() {

    role_ = 0;
  }

  public static final int GUILD_ID_FIELD_NUMBER = 6;
  private String guildId_;
  /**
   * <code>string guildId = 6;</code>
   */
  public String getGuildId() {
    return guildId_;
  }
  /**
   * <code>string guildId = 6;</code>
   */
  public ByteString
      getGuildIdBytes() {
    return ByteString.copyFromUtf8(guildId_);
  }
  /**
   * <code>string guildId = 6;</code>
   */
  private void setGuildId(
      String value) {
    value.getClass();

    guildId_ = value;
  }
  /**
   * <code>string guildId = 6;</code>
   */
  private void clearGuildId() {

    guildId_ = getDefaultInstance().getGuildId();
  }
  /**
   * <code>string guildId = 6;</code>
   */
  private void setGuildIdBytes(
      ByteString value) {
    value.getClass();
    checkByteStringIsUtf8(value);
    guildId_ = value.toStringUtf8();
  }

  public static final int GUILD_TIME_FIELD_NUMBER = 7;
  private long guildTime_;
  /**
   * <code>uint64 guildTime = 7;</code>
   */
  public long getGuildTime() {
    return guildTime_;
  }
  /**
   * <code>uint64 guildTime = 7;</code>
   */
  private void setGuildTime(long value) {

    guildTime_ = value;
  }
  /**
   * <code>uint64 guildTime = 7;</code>
   */
  private void clearGuildTime() {

    guildTime_ = 0L;
  }

  public static final int LEVEL_FIELD_NUMBER = 8;
  private int level_;
  /**
   * <code>uint32 level = 8;</code>
   */
  public int getLevel() {
    return level_;
  }
  /**
   * <code>uint32 level = 8;</code>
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

  public static final int HELP_FIELD_NUMBER = 9;
  private int help_;
  /**
   * <code>uint32 help = 9;</code>
   */
  public int getHelp() {
    return help_;
  }
  /**
   * <code>uint32 help = 9;</code>
   */
  private void setHelp(int value) {

    help_ = value;
  }
  /**
   * <code>uint32 help = 9;</code>
   */
  private void clearHelp() {

    help_ = 0;
  }

  public static Guild$Player parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Guild$Player parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Guild$Player parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Guild$Player parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Guild$Player parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Guild$Player parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Guild$Player parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Guild$Player parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Guild$Player parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Guild$Player parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Guild$Player parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Guild$Player parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Guild$Player prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Guild.Player}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Guild$Player, Builder> implements
      PlayerOrBuilder {
    // Construct using Guild$Player.newBuilder()
    private Builder() {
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
        return new Guild$Player();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "userId_",
            "userName_",
            "userIcon_",
            "countryCode_",
            "role_",
            "guildId_",
            "guildTime_",
            "level_",
            "help_",
          };
          String info =
              "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005" +
              "\u000b\u0006\u0208\u0007\u0003\b\u000b\t\u000b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Guild$Player> parser = PARSER;
        if (parser == null) {
          synchronized (Guild$Player.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Guild$Player>(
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


  private static final Guild$Player DEFAULT_INSTANCE;
  static {
    Guild$Player defaultInstance = new Guild$Player();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Guild$Player.class, defaultInstance);
  }

  public static Guild$Player getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Guild$Player> PARSER;

  public static Parser<Guild$Player> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
