/*
 * Stand-in for Umeng's common SDK start (com.umeng.commonsdk.UMConfigure): it keeps the log switch
 * and the device type it was started with, and prints the start.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static boolean logEnabled;
    /** 0 until init; 1 phone, 2 box. */
    public static int deviceType;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, int type, String pushSecret) {
        deviceType = type;
        System.out.println("umeng: init, device type " + type);
    }
}
