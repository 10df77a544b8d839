/*
 * Reads manifest meta-data as text and builds the boolean and int readers on top of that, so each
 * of them follows the absent-means-null rule of getMetaDataInApp. It also looks packages up
 * through the PackageManager.
 */
package com.zenratra.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The application's manifest meta-data and installed packages.
 */
public final class AppUtils {

    /** The application's meta-data value as text (numbers and booleans too); null when absent. */
    public static String getMetaDataInApp(Context context, String key) {
        try {
            Bundle data = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            // Bundle.get returns the value in whatever type the manifest gave, e.g. Integer 5 or
            // Boolean true, and String.valueOf turns it into "5" or "true".
            Object value = data == null ? null : data.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** False when absent. */
    public static boolean getMetaDataBoolean(Context context, String key) {
        // parseBoolean is true only for "true" in any letter case, so null, "1" or "yes" give
        // false.
        return Boolean.parseBoolean(getMetaDataInApp(context, key));
    }

    /** -1 when absent or not a number. */
    public static int getMetaDataByInt(Context context, String key) {
        try {
            // parseInt(null) also throws NumberFormatException, so an absent key lands in the
            // catch. "1.5" gives -1 too, and a real value of -1 cannot be told apart from these.
            return Integer.parseInt(getMetaDataInApp(context, key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A meta-data switch that only a debuggable build honours. */
    public static boolean getMetaDataInDeubg(Context context, String key) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                && getMetaDataBoolean(context, key);
    }

    public static boolean isInstallPackage(Context context, String pkg) {
        // Any exception, not only a missing package, makes the answer false.
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
