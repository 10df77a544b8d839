package com.dalnezo.playcity.bridge.utils;

import android.util.Log;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.sdk.firebase.AndroidBridgeFirebaseCrashlytics;

/**
 * Bridge logger class
 *
 * @see AndroidBridgeFirebaseCrashlytics
 */
public final class CTLogger {

    private static final int MAX_LENGTH = 512;

    private static final String TAG = "cocos2d-x debug info";

    private static boolean isEnabled = false;

    /**
     * There is no way to turn this off again.
     */
    public static void setEnabled() {
        isEnabled = true;
        dev("[CTLogger-Android]: setEnable true");
    }

    /**
     * {@link Log#i(String, String)} is called only if {@link AndroidCommon#isDev} == true
     *
     * @see Log#i(String, String)
     * @see AndroidCommon#isDev
     */
    public static void dev(String message) {
        // In non-dev builds this method logs nothing at all.
        if (AndroidCommon.isDev) {

            if (isEnabled) {
                // Messages over 512 characters are cut to the first 512, but only once
                // setEnabled() has run; the shortened text then goes to both the file and Logcat.
                if (message.length() > MAX_LENGTH)
                    message = message.substring(0, MAX_LENGTH);

                AndroidCommon.DevToFile(message);
            }

            Log.i(TAG, message);

        }
    }

    /**
     * Logs the tagged message through {@link #dev(String)} if {@link AndroidCommon#isDev} == true,
     * otherwise logs the plain message with {@link Log#i(String, String)}
     *
     * @see Log#i(String, String)
     * @see AndroidCommon#isDev
     */
    public static void devWithTag(String classTag, String message) {
        if (AndroidCommon.isDev)
            dev("[" + classTag + "]: " + message);
        else
            Log.i(TAG, message);
    }

    /**
     * Log any Event on both debug and release
     */
    public static void event(String message) {
        // Messages reach Crashlytics only after setEnabled(), but always reach Logcat, and they
        // are never shortened.
        if (isEnabled) {
            AndroidBridgeFirebaseCrashlytics.log(message);
        }

        Log.i(TAG, message);

    }

    /**
     * Log any Event on both debug or release mode
     */
    public static void eventWithTag(String classTag, String message) {
        event("[" + classTag + "]: " + message);
    }

}
