package com.zenratra.utils;

/**
 * String checks used across the SDK.
 */
public final class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
