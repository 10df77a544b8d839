/*
 * Every typed put writes a string through putString, and every typed get parses what getString
 * returns, so a value's type is set by the reader, not the writer. Objects go through Java
 * serialization and Base64 in putObject and come back through the reverse in getObject. Writes use
 * apply, so they show in memory at once and reach disk later.
 */
package com.zenratra.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The SDK's persistent key/value store: one SharedPreferences file for every instance, so a value
 * written through one instance is read through any other. Values are kept as text, so a key may be
 * written as one type and read as another; objects are Java-serialized (Base64).
 */
public final class CacheUtils {
    private final SharedPreferences sp;

    private CacheUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("zenratra_cache", Context.MODE_PRIVATE);
    }

    public static CacheUtils get(Context context) {
        // A new wrapper on each call; all of them share the one file.
        return new CacheUtils(context);
    }

    /** Null when absent. */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void putString(String key, String value) {
        // Applied asynchronously. In SharedPreferences a null value removes the key, so a later
        // getString returns null.
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean def) {
        String value = getString(key);
        // Any text other than "true" in any case reads as false, e.g. "yes"; only an absent key
        // gives def.
        return value == null ? def : Boolean.parseBoolean(value);
    }

    public void putBoolean(String key, boolean value) {
        putString(key, String.valueOf(value));
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int def) {
        // Parsed as a long, then narrowed to int: a stored "5000000000" reads as 705032704.
        return (int) getLong(key, def);
    }

    public void putInt(String key, int value) {
        putString(key, String.valueOf(value));
    }

    public long getLong(String key) {
        return getLong(key, 0);
    }

    public long getLong(String key, long def) {
        try {
            // Long.parseLong(null) throws NumberFormatException, so an absent key and non-numbers
            // such as "true" both return def.
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public void putLong(String key, long value) {
        putString(key, String.valueOf(value));
    }

    /** Null when absent or unreadable. */
    public Object getObject(String key) {
        String text = getString(key);
        if (text == null) return null;
        // NO_WRAP matches putObject's encoding. Bad Base64 text or a class that no longer matches
        // fails here, is logged, and gives null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtils.e("cache " + key + ": " + e);
            return null;
        }
    }

    /** The value must be Serializable. */
    public void putObject(String key, Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (Exception e) {
            LogUtils.e("cache " + key + ": " + e);
            // When writing fails, nothing is stored and the previous value under the key stays as
            // it was.
            return;
        }
        putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
    }

    public Serializable getSerializable(String key) {
        return (Serializable) getObject(key);
    }

    public void putSerializable(String key, Serializable value) {
        putObject(key, value);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
