/*
 * Wraps one private SharedPreferences file for boolean and string settings. Getters return the
 * caller's default for a missing key. Setters use apply, which updates memory at once and writes
 * to disk in the background.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's persistent key/value settings (AndroidCommon.shared), kept in one SharedPreferences file.
 */
public class SharedPreferencesUtil {

    /**
     * Values already saved stay under this file name, so renaming it loses them.
     */
    private static final String PREFS_NAME = "Cocos2dxPrefsFile";

    private final SharedPreferences prefs;

    public SharedPreferencesUtil(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
