package com.zenratra.guild.p;

import com.google.protobuf.AbstractMessageLite;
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

/**
 * <pre>
 *搜索公会
 * </pre>
 */
public final class Guild$GuildSearchGuildResponse extends
        GeneratedMessageLite<Guild$GuildSearchGuildResponse, Guild$GuildSearchGuildResponse.GuildSearchGuildResponseBuilder> implements
        MessageLiteOrBuilder {
  private Guild$GuildSearchGuildResponse() {
    guild_ = emptyProtobufList();
  }
  public static final int GUILD_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Guild$GuildInfo> guild_;
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */

  public List<Guild$GuildInfo> getGuildList() {
    return guild_;
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */

  public List<? extends GuildInfoOrBuilder>
      getGuildOrBuilderList() {
    return guild_;
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */

  public int getGuildCount() {
    return guild_.size();
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */

  public Guild$GuildInfo getGuild(int index) {
    return guild_.get(index);
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */

  public GuildInfoOrBuilder getGuildOrBuilder(
          int index) {
    return guild_.get(index);
  }
  private void ensureGuildIsMutable() {
    Internal.ProtobufList<Guild$GuildInfo> tmp = guild_;
    if (!tmp.isModifiable()) {
      guild_ =
          GeneratedMessageLite.mutableCopy(tmp);
     }
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */
  private void setGuild(
          int index, Guild$GuildInfo value) {
    Class valueClass = value.getClass();
  ensureGuildIsMutable();
    guild_.set(index, value);
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */
  private void setGuild(
          int index, Guild$GuildInfo.GuildInfoBuilder builderForValue) {
    ensureGuildIsMutable();
    guild_.set(index, builderForValue.build());
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */
  private void addGuild(Guild$GuildInfo value) {
    Class valueClass = value.getClass();
  ensureGuildIsMutable();
    guild_.add(value);
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */
  private void addGuild(
          int index, Guild$GuildInfo value) {
    Class valueClass = value.getClass();
  ensureGuildIsMutable();
    guild_.add(index, value);
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */
  private void addGuild(
          Guild$GuildInfo.GuildInfoBuilder builderForValue) {
    ensureGuildIsMutable();
    guild_.add(builderForValue.build());
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */
  private void addGuild(
          int index, Guild$GuildInfo.GuildInfoBuilder builderForValue) {
    ensureGuildIsMutable();
    guild_.add(index, builderForValue.build());
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */
  private void addAllGuild(
          Iterable<? extends Guild$GuildInfo> values) {
    ensureGuildIsMutable();
    AbstractMessageLite.addAll(
        values, guild_);
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */
  private void clearGuild() {
    guild_ = emptyProtobufList();
  }
  /**
   * <pre>
   *公会信息
   * </pre>
   *
   * <code>repeated GuildInfo guild = 1;</code>
   */
  private void removeGuild(int index) {
    ensureGuildIsMutable();
    guild_.remove(index);
  }


  public static Guild$GuildSearchGuildResponse parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Guild$GuildSearchGuildResponse parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Guild$GuildSearchGuildResponse parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Guild$GuildSearchGuildResponse parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Guild$GuildSearchGuildResponse parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static Guild$GuildSearchGuildResponse parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Guild$GuildSearchGuildResponse parseFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Guild$GuildSearchGuildResponse parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Guild$GuildSearchGuildResponse parseDelimitedFrom(InputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Guild$GuildSearchGuildResponse parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Guild$GuildSearchGuildResponse parseFrom(
          CodedInputStream input)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static Guild$GuildSearchGuildResponse parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GuildSearchGuildResponseBuilder newBuilder() {
    return (GuildSearchGuildResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }
  public static GuildSearchGuildResponseBuilder newBuilder(Guild$GuildSearchGuildResponse prototype) {
    return (GuildSearchGuildResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   *搜索公会
   * </pre>
   */
  public static final class GuildSearchGuildResponseBuilder extends
          GeneratedMessageLite.Builder<
                  Guild$GuildSearchGuildResponse, GuildSearchGuildResponseBuilder> implements
          MessageLiteOrBuilder {
    private GuildSearchGuildResponseBuilder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     *公会信息
     * </pre>
     *
     * <code>repeated GuildInfo guild = 1;</code>
     */
    public GuildSearchGuildResponseBuilder setGuild(
            int index, Guild$GuildInfo value) {
      copyOnWrite();
      instance.setGuild(index, value);
      return this;
    }
    /**
     * <pre>
     *公会信息
     * </pre>
     *
     * <code>repeated GuildInfo guild = 1;</code>
     */
    public GuildSearchGuildResponseBuilder setGuild(
            int index, Guild$GuildInfo.GuildInfoBuilder builderForValue) {
      copyOnWrite();
      instance.setGuild(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *公会信息
     * </pre>
     *
     * <code>repeated GuildInfo guild = 1;</code>
     */
    public GuildSearchGuildResponseBuilder addGuild(Guild$GuildInfo value) {
      copyOnWrite();
      instance.addGuild(value);
      return this;
    }
    /**
     * <pre>
     *公会信息
     * </pre>
     *
     * <code>repeated GuildInfo guild = 1;</code>
     */
    public GuildSearchGuildResponseBuilder addGuild(
            int index, Guild$GuildInfo value) {
      copyOnWrite();
      instance.addGuild(index, value);
      return this;
    }
    /**
     * <pre>
     *公会信息
     * </pre>
     *
     * <code>repeated GuildInfo guild = 1;</code>
     */
    public GuildSearchGuildResponseBuilder addGuild(
            Guild$GuildInfo.GuildInfoBuilder builderForValue) {
      copyOnWrite();
      instance.addGuild(builderForValue);
      return this;
    }
    /**
     * <pre>
     *公会信息
     * </pre>
     *
     * <code>repeated GuildInfo guild = 1;</code>
     */
    public GuildSearchGuildResponseBuilder addGuild(
            int index, Guild$GuildInfo.GuildInfoBuilder builderForValue) {
      copyOnWrite();
      instance.addGuild(index, builderForValue);
      return this;
    }
    /**
     * <pre>
     *公会信息
     * </pre>
     *
     * <code>repeated GuildInfo guild = 1;</code>
     */
    public GuildSearchGuildResponseBuilder addAllGuild(
            Iterable<? extends Guild$GuildInfo> values) {
      copyOnWrite();
      instance.addAllGuild(values);
      return this;
    }
    /**
     * <pre>
     *公会信息
     * </pre>
     *
     * <code>repeated GuildInfo guild = 1;</code>
     */
    public GuildSearchGuildResponseBuilder clearGuild() {
      copyOnWrite();
      instance.clearGuild();
      return this;
    }
    /**
     * <pre>
     *公会信息
     * </pre>
     *
     * <code>repeated GuildInfo guild = 1;</code>
     */
    public GuildSearchGuildResponseBuilder removeGuild(int index) {
      copyOnWrite();
      instance.removeGuild(index);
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
        return new Guild$GuildSearchGuildResponse();
      }
      case NEW_BUILDER: {
        return new GuildSearchGuildResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[] {
            "guild_",
            Guild$GuildInfo.class,
        };
        String info =
            "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        if (PARSER == null) {    synchronized (Guild$GuildSearchGuildResponse.class) {
          if (PARSER == null) {
            PARSER = new DefaultInstanceBasedParser<Guild$GuildSearchGuildResponse>(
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


  private static volatile Parser<Guild$GuildSearchGuildResponse> PARSER;

  private static final Guild$GuildSearchGuildResponse DEFAULT_INSTANCE;
  static {
    Guild$GuildSearchGuildResponse defaultInstance = new Guild$GuildSearchGuildResponse();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Guild$GuildSearchGuildResponse.class, defaultInstance);
  }

  public static Guild$GuildSearchGuildResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Parser<Guild$GuildSearchGuildResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
