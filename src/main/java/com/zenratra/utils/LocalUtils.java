package com.zenratra.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The ad-config body's encoding: the UTF-8 text XOR-ed with the key's bytes (repeated; an empty key
 * leaves it as is), then Base64. The config server encodes the same way.
 */
public final class LocalUtils {

    /** The decoded text; "" when the body is not in this encoding. */
    public static String decode(String text, String key) {
        try {
            byte[] data = Base64.decode(text, Base64.DEFAULT);
            byte[] k = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
            for (int i = 0; k.length > 0 && i < data.length; i++) data[i] ^= k[i % k.length];
            return new String(data, StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            LogUtils.e("decode: " + e);
            return "";
        }
    }
}
