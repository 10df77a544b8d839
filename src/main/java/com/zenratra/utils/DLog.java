package com.zenratra.utils;

import android.util.Log;

/**
 * The account and storage log: d prints only while debug is on, e always.
 */
public final class DLog {
    private static final String TAG = "DLog";
    private static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean enabled) {
        debug = enabled;
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /** Logs the message with the stack trace. */
    public static void e(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }
}
