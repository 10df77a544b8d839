/*
 * Checks and requests the read and write storage permissions, which the code only pursues up to
 * API 32. selfPermissionGranted decides by target SDK: apps targeting 23 or later use the
 * context's own check, and older targets go through PermissionChecker. The check and have variants
 * share that test. Only checkSelfWriteExternalStoragePermission and initPermissions issue
 * requests, both with PERMISSION_REQUEST_CODE; initPermissions does so only while a stored
 * preference flag is unset or true.
 */
package com.dalnezo.playcity.bridge.androidnative;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.dalnezo.playcity.bridge.AndroidCommon;

public final class AndroidNativePermission {

    /**
     * The request code passed with both storage requests here; the activity's result handler must
     * match it.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * If the package lookup fails, targetSdkVersion stays 0, which routes the check through
     * PermissionChecker below.
     */
    public static boolean selfPermissionGranted(Context context, String permission) {
        boolean result = false;
        // For Android < Android M, self permissions are always granted.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The results of these three checks are not used.
            ContextCompat.checkSelfPermission(AndroidCommon.appActivity, permission);
            context.checkSelfPermission(permission);
            PermissionChecker.checkSelfPermission(context, permission);

            if (targetSdkVersion >= 23) {
                result = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                // PermissionChecker also consults the app op, which matters for legacy targets,
                // where the runtime grant can stay on while the op is denied.
                result = PermissionChecker.checkSelfPermission(context, permission) ==
                    PermissionChecker.PERMISSION_GRANTED;
            }
        } else {
            result = true;
        }

        return result;
    }

    /**
     * Returns true only when already granted, or on API 33 and later where write storage is not
     * granted at runtime. Otherwise it asks for read and write storage on the
     * UI thread and returns false at once; the user's answer arrives later through the activity's
     * result callback with PERMISSION_REQUEST_CODE.
     */
    public static boolean checkSelfWriteExternalStoragePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            return true;
        }
        boolean isGranted = selfPermissionGranted(
            AndroidCommon.appActivity, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (isGranted) {
            return true;
        }

        AndroidCommon.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String[] permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                };

                ActivityCompat.requestPermissions(
                    AndroidCommon.appActivity, permissions, AndroidNativePermission.PERMISSION_REQUEST_CODE);
            }
        });

        return false;
    }

    /**
     * Same test as checkSelfWriteExternalStoragePermission but without asking the user, so it can
     * be called after a request to see the outcome.
     */
    public static boolean haveSelfWriteExternalStoragePermission() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            return true;
        }
        boolean isGranted = selfPermissionGranted(
            AndroidCommon.appActivity, "android.permission.WRITE_EXTERNAL_STORAGE");

        return isGranted;
    }

    public static void initPermissions() {
        // The key defaults to true, so a fresh install goes ahead; once it is set to false, later
        // calls return at once.
        if (!AndroidCommon.shared.getBoolean("is_first_request_permissions", true)) {
            return;
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // Runs one second later on the main thread, not at the time of the call.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Covers API 23 to 32 only; outside that range nothing is asked, but the flag is
                // still cleared.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    int permission = AndroidCommon.appActivity.checkSelfPermission(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        String[] PERMISSIONS_STORAGE = {
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        };
                        AndroidCommon.appActivity.requestPermissions(PERMISSIONS_STORAGE, PERMISSION_REQUEST_CODE);
                    }
                }

                // Written whether or not a request was made or granted, so this method never asks
                // again after a denial.
                AndroidCommon.shared.putBoolean("is_first_request_permissions", false);
            }
        }, 1000);
    }
}
