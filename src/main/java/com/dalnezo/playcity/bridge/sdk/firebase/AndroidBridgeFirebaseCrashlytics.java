/*
 * Thin static wrappers that forward custom keys, a user id and log lines to the Crashlytics
 * singleton. setCustomKey replaces any earlier value under the same key, and these values are
 * attached to later crash reports.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class AndroidBridgeFirebaseCrashlytics {
    public static void setCrashlyIntValue(String key, int value){
        FirebaseCrashlytics.getInstance().setCustomKey(key,value);
    }

    public static void setCrashlyStringValue(String key, String value){
        FirebaseCrashlytics.getInstance().setCustomKey(key,value);
    }

    public static void forceCrash() {
       throw new RuntimeException("Test Crash"); // Force a crash
    }

    public static void setCrashlyUserID(String value){
        FirebaseCrashlytics.getInstance().setUserId(value);
    }

    public static void log(String value){
        FirebaseCrashlytics.getInstance().log(value);
    }
}
