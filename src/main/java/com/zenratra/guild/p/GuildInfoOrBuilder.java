package com.zenratra.guild.p;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * The common type of GuildInfo and its builder.
 */
public interface GuildInfoOrBuilder extends MessageLiteOrBuilder {
}
