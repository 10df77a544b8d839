/*
 * Holds static state shared by the bridge classes (the activity, a preferences helper, flags) and
 * declares the native entry points into C++. isNativeEnabled starts false and can only be switched
 * on, so callbackCPPFunction drops calls until setNativeEnabled has run.
 */
package com.dalnezo.playcity.bridge;

import android.content.pm.ApplicationInfo;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.SharedPreferencesUtil;

public final class AndroidCommon {

    public static SharedPreferencesUtil shared;

    public static boolean isDev;
    public static boolean isRunning;
    public static AppActivity appActivity;
    private static boolean isNativeEnabled;

    public static boolean getNativeEnabled() {
        return isNativeEnabled;
    }

    public static void setNativeEnabled() {
        isNativeEnabled = true;
    }

    public static boolean isDebuggable() {
        try {
            // Any exception, including one from an unset appActivity, makes this report false
            // instead of failing.
            return 0 != (appActivity.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE);
        } catch (Exception ignored) {
        }
        return false;
    }

    public static native void InfoToFile(String msg);
    public static native void DevToFile(String msg);
    public static native void DispatchEvent(String name, String msg);
    public static native void CallbackCPPFunction(int funcId, String msg);

    public static void callbackCPPFunction(int funcId, String msg) {
        if (AndroidCommon.getNativeEnabled()) {
            CallbackCPPFunction(funcId, msg);
        }
    }
}
