package com.zenratra.guild.p;

/**
 * Marks the builders' public constructors apart from their private ones; only null is passed.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
