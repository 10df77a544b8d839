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

public final class Guild$GuildGetRecommondedUsersResponse extends
        GeneratedMessageLite<
                Guild$GuildGetRecommondedUsersResponse, Guild$GuildGetRecommondedUsersResponse.GuildGetRecommondedUsersResponseBuilder> implements
        MessageLiteOrBuilder {
  public static final int USERINFO_FIELD_NUMBER = 1;
  private Internal.ProtobufList<Guild$Player> userInfo_;

  private Guild$GuildGetRecommondedUsersResponse() {
    userInfo_ = emptyProtobufList();
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  public List<Guild$Player> getUserInfoList() {
    return userInfo_;
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  public
  List<? extends PlayerOrBuilder>
  getUserInfoOrBuilderList() {
    return userInfo_;
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  public int getUserInfoCount() {
    return userInfo_.size();
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  public Guild$Player getUserInfo(int index) {
    return userInfo_.get(index);
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  public
  PlayerOrBuilder getUserInfoOrBuilder(
          int index) {
    return userInfo_.get(index);
  }

  private void ensureUserInfoIsMutable() {
    Internal.ProtobufList<Guild$Player> tmp = userInfo_;
    if (!tmp.isModifiable()) {
      userInfo_ =
          GeneratedMessageLite.mutableCopy(tmp);
    }
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  private void setUserInfo(
      int index, Guild$Player value) {
    value.getClass();
    ensureUserInfoIsMutable();
    userInfo_.set(index, value);
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  private void setUserInfo(
      int index, Guild$Player.Builder builderForValue) {
    ensureUserInfoIsMutable();
    userInfo_.set(index, builderForValue.build());
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  private void addUserInfo(Guild$Player value) {
    value.getClass();
    ensureUserInfoIsMutable();
    userInfo_.add(value);
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  private void addUserInfo(
      int index, Guild$Player value) {
    value.getClass();
    ensureUserInfoIsMutable();
    userInfo_.add(index, value);
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  private void addUserInfo(
      Guild$Player.Builder builderForValue) {
    ensureUserInfoIsMutable();
    userInfo_.add(builderForValue.build());
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  private void addUserInfo(
      int index, Guild$Player.Builder builderForValue) {
    ensureUserInfoIsMutable();
    userInfo_.add(index, builderForValue.build());
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  private void addAllUserInfo(
          Iterable<? extends Guild$Player> values) {
    ensureUserInfoIsMutable();
    AbstractMessageLite.addAll(
        values, userInfo_);
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  private void clearUserInfo() {
    userInfo_ = emptyProtobufList();
  }

  /**
   * <code>repeated Player userInfo = 1;</code>
   */
  private void removeUserInfo(int index) {
    ensureUserInfoIsMutable();
    userInfo_.remove(index);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(
          ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(
          ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(
          ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(
          ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(
          byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(
          byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(InputStream
                                                                         input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(
          InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseDelimitedFrom(
          InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(
          CodedInputStream input)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static Guild$GuildGetRecommondedUsersResponse parseFrom(
          CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static GuildGetRecommondedUsersResponseBuilder newBuilder() {
    return
        (GuildGetRecommondedUsersResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static GuildGetRecommondedUsersResponseBuilder newBuilder(
          Guild$GuildGetRecommondedUsersResponse prototype) {
    return (GuildGetRecommondedUsersResponseBuilder) DEFAULT_INSTANCE
        .createBuilder(prototype);
  }

  public static final class GuildGetRecommondedUsersResponseBuilder extends
      GeneratedMessageLite.Builder<
          Guild$GuildGetRecommondedUsersResponse, GuildGetRecommondedUsersResponseBuilder> implements
      MessageLiteOrBuilder {
    private GuildGetRecommondedUsersResponseBuilder() {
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
        return new Guild$GuildGetRecommondedUsersResponse();
      }
      case NEW_BUILDER: {
        return new
            GuildGetRecommondedUsersResponseBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        Object[] objects = new Object[]{
            "userInfo_",
            Guild$Player.class,
        };
        String info =
            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser<Guild$GuildGetRecommondedUsersResponse> parser = PARSER;
        if (parser == null) {
          synchronized (Guild$GuildGetRecommondedUsersResponse.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Guild$GuildGetRecommondedUsersResponse>(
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


  private static final Guild$GuildGetRecommondedUsersResponse DEFAULT_INSTANCE;

  static {
    Guild$GuildGetRecommondedUsersResponse defaultInstance = new Guild$GuildGetRecommondedUsersResponse();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        Guild$GuildGetRecommondedUsersResponse.class, defaultInstance);
  }

  public static Guild$GuildGetRecommondedUsersResponse getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Guild$GuildGetRecommondedUsersResponse> PARSER;

  public static Parser<Guild$GuildGetRecommondedUsersResponse> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
