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

/**
 * <pre>
 *搜索公会
 * </pre>
 */
public final class Guild$GuildSearchGuildRequest extends
        GeneratedMessageLite<Guild$GuildSearchGuildRequest, Guild$GuildSearchGuildRequest.GuildSearchGuildRequestBuilder> implements
        MessageLiteOrBuilder {
  private Guild$GuildSearchGuildRequest() {
    userId_ = "";
    bundleId_ = "";
    keyword_ = "";
  }
  public static final int USER_ID_FIELD_NUMBER = 1;
  private String userId_;
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string user_id = 1;</code>
   */
  public String getUserId() {
    return userId_;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string user_id = 1;</code>
   */
  public ByteString
      getUserIdBytes() {
    return ByteString.copyFromUtf8(userId_);
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string user_id = 1;</code>
   */
  private void setUserId(
          String value) {
    Class valueClass = value.getClass();

    userId_ = value;
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string user_id = 1;</code>
   */
  private void clearUserId() {

    userId_ = getDefaultInstance().getUserId();
  }
  /**
   * <pre>
   *用户id
   * </pre>
   *
   * <code>string user_id = 1;</code>
   */
  private void setUserIdBytes(
          ByteString value) {
    Class valueClass = value.getClass();

    checkByteStringIsUtf8(value);
    userId_ = value.toStringUtf8();
  }

  public static final int BUNDLE_ID_FIELD_NUMBER = 2;
  private String bundleId_;
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string bundle_id = 2;</code>
   */
  public String getBundleId() {
    return bundleId_;
  }
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string bundle_id = 2;</code>
   */
  public ByteString
      getBundleIdBytes() {
    return ByteString.copyFromUtf8(bundleId_);
  }
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string bundle_id = 2;</code>
   */
  private void setBundleId(
          String value) {
    Class valueClass = value.getClass();

    bundleId_ = value;
  }
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string bundle_id = 2;</code>
   */
  private void clearBundleId() {

    bundleId_ = getDefaultInstance().getBundleId();
  }
  /**
   * <pre>
   *包名
   * </pre>
   *
   * <code>string bundle_id = 2;</code>
   */
  private void setBundleIdBytes(
          ByteString value) {
    Class valueClass = value.getClass();

    checkByteStringIsUtf8(value);
    bundleId_ = value.toStringUtf8();
  }

  public static final int PLATFORM_FIELD_NUMBER = 3;
  private int platform_;
  /**
   * <pre>
   *平台
   * </pre>
   */
  public int getPlatform() {
    return platform_;
  }
  /**
   * <pre>
   *平台
   * </pre>
   */
  private void setPlatform(int value) {
      platform_ = value;
  }
  /**
   * <pre>
   *平台
   * </pre>
   */
  private void clearPlatform() {

    platform_ = 0;
  }

  public static final int KEYWORD_FIELD_NUMBER = 4;
  private String keyword_;
  /**
   * <pre>
   *关键字
   * </pre>
   *
   * <code>string keyword = 4;</code>
   */
  public String getKeyword() {
    return keyword_;
  }
  /**
   * <pre>
   *关键字
   * </pre>
   *
   * <code>string keyword = 4;</code>
   */
  public ByteString
      getKeywordBytes() {
    return ByteString.copyFromUtf8(keyword_);
  }
  /**
   * <pre>
   *关键字
   * </pre>
   *
   * <code>string keyword = 4;</code>
   */
  private void setKeyword(
          String value) {
    Class valueClass = value.getClass();

    keyword_ = value;
  }
  /**
   * <pre>
   *关键字
   * </pre>
   *
   * <code>string keyword = 4;</code>
   */
  private void clearKeyword() {

    keyword_ = getDefaultInstance().getKeyword();
  }
  /**
   * <pre>
   *关键字
   * </pre>
   *
   * <code>string keyword = 4;</code>
   */
  private void setKeywordBytes(
          ByteString value) {
    Class valueClass = value.getClass();

    checkByteStringIsUtf8(value);
    keyword_ = value.toStringUtf8();
  }


  public static Guild$GuildSearchGuildRequest parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Guild$GuildSearchGuildRequest parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Guild$GuildSearchGuildRequest parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Guild$GuildSearchGuildRequest parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Guild$GuildSearchGuildRequest parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Guild$GuildSearchGuildRequest parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Guild$GuildSearchGuildRequest parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Guild$GuildSearchGuildRequest parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Guild$GuildSearchGuildRequest parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Guild$GuildSearchGuildRequest parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Guild$GuildSearchGuildRequest parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Guild$GuildSearchGuildRequest parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GuildSearchGuildRequestBuilder newBuilder() {
    return (GuildSearchGuildRequestBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GuildSearchGuildRequestBuilder newBuilder(Guild$GuildSearchGuildRequest prototype) {
    return (GuildSearchGuildRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *搜索公会
   * </pre>
   */
  public static final class GuildSearchGuildRequestBuilder extends
          GeneratedMessageLite.Builder<
                  Guild$GuildSearchGuildRequest, GuildSearchGuildRequestBuilder> implements
          MessageLiteOrBuilder {
    private GuildSearchGuildRequestBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    public GuildSearchGuildRequestBuilder setUserId(
            String value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    public GuildSearchGuildRequestBuilder clearUserId() {
      copyOnWrite();
      instance.clearUserId();
      return this;
    }
    /**
     * <pre>
     *用户id
     * </pre>
     *
     * <code>string user_id = 1;</code>
     */
    public GuildSearchGuildRequestBuilder setUserIdBytes(
            ByteString value) {
      copyOnWrite();
      instance.setUserIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string bundle_id = 2;</code>
     */
    public GuildSearchGuildRequestBuilder setBundleId(
            String value) {
      copyOnWrite();
      instance.setBundleId(value);
      return this;
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string bundle_id = 2;</code>
     */
    public GuildSearchGuildRequestBuilder clearBundleId() {
      copyOnWrite();
      instance.clearBundleId();
      return this;
    }
    /**
     * <pre>
     *包名
     * </pre>
     *
     * <code>string bundle_id = 2;</code>
     */
    public GuildSearchGuildRequestBuilder setBundleIdBytes(
            ByteString value) {
      copyOnWrite();
      instance.setBundleIdBytes(value);
      return this;
    }

    /**
     * <pre>
     *平台
     * </pre>
     */
    public GuildSearchGuildRequestBuilder setPlatform(int value) {
      copyOnWrite();
      instance.setPlatform(value);
      return this;
    }
    /**
     * <pre>
     *平台
     * </pre>
     */
    public GuildSearchGuildRequestBuilder clearPlatform() {
      copyOnWrite();
      instance.clearPlatform();
      return this;
    }

    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 4;</code>
     */
    public GuildSearchGuildRequestBuilder setKeyword(
            String value) {
      copyOnWrite();
      instance.setKeyword(value);
      return this;
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 4;</code>
     */
    public GuildSearchGuildRequestBuilder clearKeyword() {
      copyOnWrite();
      instance.clearKeyword();
      return this;
    }
    /**
     * <pre>
     *关键字
     * </pre>
     *
     * <code>string keyword = 4;</code>
     */
    public GuildSearchGuildRequestBuilder setKeywordBytes(
            ByteString value) {
      copyOnWrite();
      instance.setKeywordBytes(value);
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
        return new Guild$GuildSearchGuildRequest();
      }
      case NEW_BUILDER: {
        return new GuildSearchGuildRequestBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "userId_",
            "bundleId_",
            "platform_",
            "keyword_",
        };
        String info =
            "\0\u0004\0\0\u0001\u0004\u0004\0\0\0\u0001\u0208\u0002\u0208\u0003\u000b\u0004\u0208";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (Guild$GuildSearchGuildRequest.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<Guild$GuildSearchGuildRequest>(
                DEFAULT_INSTANCE);
          }
        }
        }
        return PARSER;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  private static volatile Parser<Guild$GuildSearchGuildRequest> PARSER;

  private static final Guild$GuildSearchGuildRequest DEFAULT_INSTANCE;
  static {
    Guild$GuildSearchGuildRequest defaultInstance = new Guild$GuildSearchGuildRequest();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Guild$GuildSearchGuildRequest.class, defaultInstance);
  }

  public static Guild$GuildSearchGuildRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Guild$GuildSearchGuildRequest> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
