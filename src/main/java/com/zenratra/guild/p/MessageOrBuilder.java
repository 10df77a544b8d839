package com.zenratra.guild.p;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The common type of Message and its builder.
 */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
}
