/*
 * Drives the consent flow through static state shared with GdprConfig. On its first call only,
 * start records initStartTime and runs init, which reports an answer already confirmed in
 * GdprConfig to the listeners. Otherwise, if showing is allowed, init schedules a fallback 2.5 s
 * later on the main thread. Each onResume calls refreshConfig, whose geo-refresh callback may show
 * the dialog, reports isEu and notifies PluginManager. setPolicyAgreed records the user's choice,
 * notifies listeners and may fire the ReadyCallback.
 */
package com.zenratra.core.plugin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import ad.eval.AdvertisingIdProvider;
import ad.eval.GeoUpdater;

import com.zenratra.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class GdprManager {
    /**
     * Replaced by init, and by refreshConfig when it is given a non-null callback. It is invoked
     * only from setPolicyAgreed, and only when GdprConfig.useCallback is true.
     */
    public static ReadyCallback callback;

    //更新is_eu值后的通知方法
    public static StatusCallback statusCallback;

    //主线程回调
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    //执行回调
    public static List<GdprCallback> listeners = new ArrayList<>();
    public static boolean actionTaken = false;
    public static boolean pending = false;

    /*---------------------setting method----------------------------------------------------------*/

    public static Activity currentActivity;


    public static void setEnabled(boolean enabled) {
        GdprConfig.canShow = enabled;
    }

    public static void setAgreeChildren(int age) {
        GdprConfig.userAge = age;
        AppContextHolder.prefs.putInt("agree_children", GdprConfig.userAge);
    }

    //----------------------------------------------------------------------------------------------
    static void recheck() {
        showDialogIfEu();
    }

    private static void showDialogIfEu() {
        LogUtils.d("gdpr init confirm_gdpr=" + GdprConfig.confirmGdpr
                + ",iseu=" + GdprConfig.isEu
                + ",agree=" + GdprConfig.agreePolicy);
        // Example: with isEu 1 and no confirmed answer, a geo result 1500 ms after start gives
        // t=1500 and posts the dialog. A result at 2600 ms shows nothing, and init's 2500 ms
        // fallback has already reported disagree by then. If start never ran, initStartTime is 0,
        // t is the whole epoch time and no dialog appears.
        if (GdprConfig.isEu == 1
                && !GdprConfig.confirmGdpr
        ) {
            long t = System.currentTimeMillis() - initStartTime;
            LogUtils.e("gdpr timeout time=" + t);
            if (t <= 2000) {
                LogUtils.d("gdpr show confirm_gdpr=" + GdprConfig.confirmGdpr
                        + ",iseu=" + GdprConfig.isEu
                        + ",agree=" + GdprConfig.agreePolicy);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        new GDPRDialog(currentActivity).show();
                    }
                });
            }
        }
    }

    /**
     * Is eu int.
     *
     * @return the int
     */
    public static int getIsEu() {
        // Reads the persisted is_eu value, not GdprConfig.isEu, so the result can differ from the
        // in-memory field.
        return AppContextHolder.prefs.getInt("is_eu");
    }

    /**
     * Sets policy agreed.
     *
     * @param value the value
     */
    public static void setPolicyAgreed(boolean value) {
        // Both values are stored before any listener is notified, so a listener reading GdprConfig
        // or the prefs sees the new answer. confirmGdpr becomes true for either answer, which also
        // stops later dialog checks.
        GdprConfig.agreePolicy = value;
        AppContextHolder.prefs.putBoolean("agree_policy", GdprConfig.agreePolicy);
        GdprConfig.confirmGdpr = true;
        AppContextHolder.prefs.putBoolean("confirm_gdpr", GdprConfig.confirmGdpr);
        if (value)
            notifyAgree();
        else
            notifyDisagree();
        if (GdprConfig.useCallback && callback != null) {
            callback.onCall();
        }
    }

    /**
     * Sets debug.
     *
     * @param enabled the enabled
     */
    public static void setDebug(boolean enabled){
        LogUtils.setDebug(enabled);
    }

    /**
     * Add listener.
     *
     * @param listener the listener
     */
    public static void addListener(GdprCallback listener) {
        // Null is ignored, but a listener added twice is notified twice. Listeners must not add or
        // clear listeners from inside agree or disagree, because both notify loops iterate this
        // list directly.
        if (listener != null)
            listeners.add(listener);
    }

    public static void notifyAgree() {
        for (GdprCallback l : listeners) {
            l.agree();
        }

    }

    public static void notifyDisagree() {
        for (GdprCallback l : listeners) {
            l.disagree();
        }
    }



    public static void init(ReadyCallback cb) {
        try {
            callback = cb;
            PluginManager.getInstance().init();
            if (GdprConfig.confirmGdpr) {
                if (GdprConfig.agreePolicy) {
                    notifyAgree();
                } else {
                    notifyDisagree();
                }
            } else {
                // If canShow is false and no answer is confirmed, init notifies no listener at
                // all.
                if (GdprConfig.canShow) {
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // After 2500 ms an unconfirmed state counts as disagreement, unless
                            // actionTaken has been set by then.
                            if (actionTaken) return;
                            if (GdprConfig.confirmGdpr) {
                                if (GdprConfig.agreePolicy) {
                                    notifyAgree();
                                } else {
                                    notifyDisagree();
                                }
                            } else {
                                notifyDisagree();
                            }


                        }
                    }, 2500);


                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    public static void start(Activity context, ReadyCallback cb) {
        currentActivity = context;
        try {
            // initStartTime is set before init, so showDialogIfEu measures its 2000 ms window from
            // here. initialized is set even when init logged an exception, since init catches its
            // own exceptions.
            if (!initialized) {
                initStartTime = System.currentTimeMillis();
                GdprManager.init(cb);
                initialized = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    private static long initStartTime;
    private static boolean initialized = false;

    public static void onPause(Activity activity) {

    }


    /**
     * Refresh config.
     */
    public static void refreshConfig(ReadyCallback cb) {
        if (cb != null) callback = cb;
        GeoUpdater.refresh(new ReadyCallback() {
            @Override
            public void onCall() {
                // Runs after each geo refresh, in this order: the dialog check, then the status
                // report with the current isEu, then the plugin notification.
                if (GdprConfig.canShow) {
                    showDialogIfEu();
                }
                if (statusCallback != null) statusCallback.onStatus(GdprConfig.isEu);
                PluginManager.getInstance().onConfigRefreshed();

            }
        });
    }

    /*------------------------activity callback-----------------------------------------------------*/
    public static void onResume(Activity activity) {
        currentActivity = activity;
        try {
            refreshConfig(null);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public static void showDialog() {
        // Unlike showDialogIfEu, this does not post to mainHandler or check isEu or the time
        // window. It runs on the caller's thread and shows the dialog regardless.
        new GDPRDialog(currentActivity).show();
    }

    public static void onDestroy(Activity activity) {
        if (listeners.size() > 0)
            listeners.clear();
    }




    /*---------------------inside method-----------------------------------------------------------*/

    public static void requestConfig() {
        try {
            GeoUpdater.refresh(null);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }

    }

    public static String getCountryCode() {
        // Returns the advertising ID from AdvertisingIdProvider, not a country; the geo-derived
        // country comes from getGeoCountry.
        String gaid = AdvertisingIdProvider.getAdvertisingId();
        return gaid;
    }

    public static String getGeoCountry() {
        return GdprConfig.geoCountry;
    }

    public static String getStoredString(String name) {
        return PluginManager.getInstance().getString(name);
    }
}
