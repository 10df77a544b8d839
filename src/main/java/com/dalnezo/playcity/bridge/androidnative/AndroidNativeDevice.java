/*
 * Handles screen and device tasks for native code: tablet detection, immersive full screen,
 * display cutout detection, orientation tracking, and dialogs that lead to this app's settings
 * pages. initScreen sets full-screen window flags and installs an OrientationEventListener that
 * writes the shared _orientation field, which getCurOrientation and isScreenLandscapeLeft read.
 * Only changes into the 90 or 270 degree buckets are pushed to native code, on the GL thread,
 * through handleAndroidScreenOrientation. hideDeviceSystemUI reaches hideSystemUI by sending
 * message 0 to a main-looper Handler.
 */
package com.dalnezo.playcity.bridge.androidnative;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.zenratra.utils.StringUtils;
import com.dalnezo.playcity.bridge.AndroidCommon;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class AndroidNativeDevice {

    /**
     * Last sensor bucket in degrees (0, 90, 180 or 270); it starts at 270, so getCurOrientation
     * returns 1 until the listener sees another bucket.
     */
    private static int _orientation = 270;

    /**
     * Its value 0 matches the literal what code that the handler below dispatches on.
     */
    private static final int TAG_HIDE_SYSTEM_UI = 0;
    private static OrientationEventListener _orientationEventListener = null;

    /**
     * Bound to the main looper, so hideSystemUI runs on the UI thread whichever thread sent the
     * message; other what codes are ignored.
     */
    private static Handler _handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                hideSystemUI();
            }
        }
    };

    public static boolean isPhone() {
        return !isPad();
    }

    /**
     * Compares the screen layout size class: LARGE and XLARGE count as pad, so isPhone is true for
     * SMALL, NORMAL and undefined sizes.
     */
    public static boolean isPad() {
        Configuration configuration = AndroidCommon.appActivity.getResources().getConfiguration();
        int size = configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * On API 28 and later this lets the window extend into short-edge cutouts. It then adds the
     * layout-fullscreen, fullscreen and hide-navigation flags to the decor view's existing flags,
     * keeping those.
     */
    private static void openFullScreenModel() {
        WindowManager.LayoutParams params =  AndroidCommon.appActivity.getWindow().getAttributes();
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.P) {
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        AndroidCommon.appActivity.getWindow().setAttributes(params);

        int flags = AndroidCommon.appActivity.getWindow().getDecorView().getSystemUiVisibility();
        flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        AndroidCommon.appActivity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Reads an integer system property by reflection on the hidden SystemProperties class, with 0
     * as the default; any reflective failure is printed and also yields 0.
     */
    private static int getInt(String property, Activity activity) {

        Class<?> SystemProperties = null;
        Integer ret = 0;
        try {
            SystemProperties = activity.getClassLoader().loadClass("android.os.SystemProperties");
            Method getInt = SystemProperties.getMethod("getInt", String.class, int.class);
            ret = (Integer) getInt.invoke(SystemProperties, new String(property), new Integer(0));
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Asks a vendor utility class, loaded by name, whether the screen has a notch; an absent class
     * or method gives false.
     */
    private static boolean hasNotchAtHuaWei(Activity activity) {
        try {
            Class<?> HwNotchSizeUtil = activity.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only a property value of exactly 1 means a notch; 0, including getInt's fallback, means
     * none.
     */
    private static boolean hasNotchAtXiaoMi(Activity activity) {
        return getInt("ro.miui.notch", activity) == 1;
    }

    private static boolean hasNotchAtOPPO(Activity activity) {
        return activity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Reflective vendor feature query; any failure is printed and reported as false.
     */
    private static boolean hasNotchAtVIVO(Activity activity) {
        try {
            Class<?> FtFeature = Class.forName("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            return (boolean) get.invoke(FtFeature, 0x00000020);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Below API 28 this always reports false. On 28 and later it first trusts the window's
     * DisplayCutout. Only when that gives no bounding rects does it fall back to one of four
     * vendor probes, chosen by Build.MANUFACTURER compared without regard to case.
     */
    private static boolean hasNotchInScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < 28) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= 28) {
            // getRootWindowInsets is null while the decor view is not attached, which skips
            // straight to the vendor checks.
            WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    List<Rect> rects = displayCutout.getBoundingRects();
                    if (rects != null && rects.size() > 0) {
                        return true;
                    }
                }
            }
        }

        String manufacturer = Build.MANUFACTURER;
        if (StringUtils.isEmpty(manufacturer)) {
            return false;
        }

        if (manufacturer.equalsIgnoreCase("HUAWEI")) {
            return hasNotchAtHuaWei(activity);
        } else if (manufacturer.equalsIgnoreCase("xiaomi")) {
            return hasNotchAtXiaoMi(activity);
        } else if (manufacturer.equalsIgnoreCase("oppo")) {
            return hasNotchAtOPPO(activity);
        } else if (manufacturer.equalsIgnoreCase("vivo")) {
            return hasNotchAtVIVO(activity);
        }

        return false;
    }

    /**
     * Hops to the UI thread and then posts message 0 to _handler, so hideSystemUI runs on a later
     * main-loop turn instead of inline.
     */
    public static void hideDeviceSystemUI() {
        AndroidCommon.appActivity.runOnUiThread(new Runnable() {
            public void run() {
                try {
                    Message message = new Message();
                    message.what = 0;
                    _handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does nothing when the GL surface view is missing; the sticky immersive flag lets the bars
     * show briefly on a swipe and then hide again.
     */
    public static void hideSystemUI() {
        if (AndroidCommon.appActivity.getGLSurfaceView() != null)
            AndroidCommon.appActivity.getGLSurfaceView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Codes 1 and 2 select sensor landscape, allowing either landscape direction; every other
     * value, including 0, 3 and 4, selects sensor portrait.
     */
    public static void changeOrientation(int orientation) {
        if (orientation == 1 || orientation == 2) {
            AndroidCommon.appActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            AndroidCommon.appActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
    }

    /**
     * Maps the stored bucket to native codes: 270 to 1, 90 to 2, 0 to 3, 180 to 4, and anything
     * else to 0.
     */
    public static int getCurOrientation() {
        if (_orientation == 0)
            return 3;
        else if (_orientation == 90)
            return 2;
        else if (_orientation == 180)
            return 4;
        else if (_orientation == 270)
            return 1;

        return 0;
    }

    public static void initScreen() {
        openFullScreenModel();

        try {
            _orientationEventListener = new OrientationEventListener(AndroidCommon.appActivity) {
                @Override
                public void onOrientationChanged(int rotation) {
                    // Readings outside the bands, for example 45 or 135, leave _orientation
                    // unchanged, so each quarter turn has a window of about 20 degrees.
                    if (rotation == ORIENTATION_UNKNOWN) {
                        return;
                    }
                    // The 0 and 180 buckets update the field but send nothing to native code.
                    if (rotation > 350 || rotation < 10) {
                        if (_orientation != 0) {
                            _orientation = 0;
                        }
                    } else if (rotation > 80 && rotation < 100) {
                        if (_orientation != 90) {
                            _orientation = 90;
                            // The inequality check above gives one notification per entry into the
                            // bucket, not one per reading; readings of 85, 92 and 95 trigger a
                            // single call with 2.
                            AndroidCommon.appActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleAndroidScreenOrientation(2);
                                }
                            });
                        }
                    } else if (rotation > 170 && rotation < 190) {
                        if (_orientation != 180) {
                            _orientation = 180;
                        }
                    } else if (rotation > 260 && rotation < 280) {
                        if (_orientation != 270) {
                            _orientation = 270;
                            AndroidCommon.appActivity.runOnGLThread(new Runnable() {
                                @Override
                                public void run() {
                                    handleAndroidScreenOrientation(1);
                                }
                            });
                        }
                    }
                }
            };

            // With no usable sensor the listener stays disabled, and _orientation keeps its
            // initial 270.
            if (_orientationEventListener.canDetectOrientation()) {
                _orientationEventListener.enable();
            } else {
                _orientationEventListener.disable();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the cutout check, so its result follows hasNotchInScreen's API 28 rule.
     */
    public static boolean isFullScreen() {
        return hasNotchInScreen(AndroidCommon.appActivity);
    }

    /**
     * True only in the 90-degree bucket, which getCurOrientation reports as 2.
     */
    public static boolean isScreenLandscapeLeft() {
        return _orientation == 90;
    }

    /**
     * Builds and shows the dialog on the UI thread. Cancel only closes it; the other button opens
     * this app's details page in system settings.
     */
    public static void openSettings() {
        AndroidCommon.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(AndroidCommon.appActivity);
                dialog.setTitle("Need permission");
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.setPositiveButton("Permission settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + AndroidCommon.appActivity.getPackageName()));
                        AndroidCommon.appActivity.startActivity(intent);
                    }
                });
                dialog.create().show();
            }
        });
    }

    public static void openNotificationSettings() {
        AndroidCommon.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder dialog = new AlertDialog.Builder(AndroidCommon.appActivity);
                dialog.setTitle("Need permission");
                dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.setPositiveButton("Permission settings", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On API 26 and later this opens the app's notification settings directly;
                        // older versions fall back to the app details page.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, AndroidCommon.appActivity.getPackageName());
                            intent.putExtra(Settings.EXTRA_CHANNEL_ID,
                                    AndroidCommon.appActivity.getApplicationInfo().uid);
                            AndroidCommon.appActivity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + AndroidCommon.appActivity.getPackageName()));
                            AndroidCommon.appActivity.startActivity(intent);
                        }
                    }
                });
                dialog.create().show();
            }
        });
    }

    /**
     * Called on the GL thread with 1 or 2 by the orientation listener.
     */
    public static native void handleAndroidScreenOrientation(int degree);
}
