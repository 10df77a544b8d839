/*
 * Static probes of the device for the SDK. Those without a context argument use
 * AppContextHolder.appContext and return "none" or "" before init has set it. Most are thin
 * wrappers over Build, ConnectivityManager and the display configuration, and several repeat one
 * another: isTablet repeats isPad, getOsVersion repeats getBuildVersion, and the meta-data helpers
 * call AppUtils.
 */
package com.zenratra.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.zenratra.core.plugin.AppContextHolder;

import java.io.File;

/**
 * The device: network, screen, model and system.
 */
public final class DeviceUtils {

    /** The active network reaches the internet. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, getActiveNetwork gives null and the capability lookup gives null
        // too, so the answer is false.
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // The INTERNET capability means the network is set up to reach the internet, not that
        // reaching it was verified.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** "wifi", "mobile" or "none", for the SDK's application context. */
    public static String getNetworkInfo() {
        Context context = AppContextHolder.appContext;
        if (context == null || !isNetworkAvailable(context)) return "none";
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Any transport other than Wi-Fi, ethernet included, reports "mobile".
        return cm.getNetworkCapabilities(cm.getActiveNetwork()).hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                ? "wifi" : "mobile";
    }

    /** A large or extra-large screen. */
    public static boolean isPad(Context context) {
        // Size classes run small 1, normal 2, large 3 and xlarge 4, so large and xlarge pass,
        // while undefined (0) does not.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTablet(Context context) {
        return isPad(context);
    }

    /** Width and height in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsVersion(Context context) {
        // The context is not used.
        return Build.VERSION.RELEASE;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** The mobile operator's name; "" when unknown. */
    public static String getCarrier() {
        Context context = AppContextHolder.appContext;
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The operator name itself can be empty, and it is returned as it is.
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    public static String getMetaData(Context context, String key) {
        return AppUtils.getMetaDataInApp(context, key);
    }

    public static boolean getMetaBoolean(Context context, String key) {
        return AppUtils.getMetaDataBoolean(context, key);
    }

    /** An su binary is present. */
    public static boolean isRooted(Context context) {
        // Only the existence of an su file in these four directories is checked.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/"}) {
            if (new File(dir + "su").exists()) return true;
        }
        return false;
    }
}
