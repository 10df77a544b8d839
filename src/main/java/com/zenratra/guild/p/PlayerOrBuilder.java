package com.zenratra.guild.p;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The common type of Player and its builder.
 */
public interface PlayerOrBuilder extends MessageLiteOrBuilder {
}
