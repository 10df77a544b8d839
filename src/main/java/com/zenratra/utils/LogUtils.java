package com.zenratra.utils;

import android.util.Log;

/**
 * The SDK's log: d prints only while debug is on, e always.
 */
public final class LogUtils {
    private static final String TAG = "Zenratra";
    private static boolean debug = false;

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    /** The message may be null (callers pass e.getMessage()). */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
