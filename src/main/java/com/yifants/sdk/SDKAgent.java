/*
 * Static front of the SDK for the game. onCreate comes first: it fills AppContextHolder and sets
 * the app key before the ad core starts, and it reports readiness through InitCallback. Lifecycle
 * calls then go to both AdSdkBridge and GdprManager, ad core first. Readiness checks and show
 * calls go by page name to the AdManager singleton. Offers, more-games and the icon go to
 * SelfAgent, and offer rewards go to TaskRegistry.
 */
package com.yifants.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.yifants.ads.R;
import com.yifants.pelbeza.PelbeZaConfig;
import com.yifants.pelbeza.SelfAgent;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.core.plugin.ReadyCallback;
import com.zenratra.utils.AppUtils;

import ad.agent.AdAgent;
import ad.manager.AdManager;
import ad.manager.AdSdkBridge;
import ad.task.TaskRegistry;
import app.sdk.AdSdk;

/**
 * The ad SDK as the game sees it: start and lifecycle, readiness, show and hide per ad type, and
 * the self-served offers. Each member hands on to the ad core (AdManager, AdSdkBridge) or to the
 * self-served SDK (SelfAgent).
 */
public final class SDKAgent {

    /** Starts the SDK on the game's activity; callback.onEnd comes once ads may be loaded. */
    public static void onCreate(Activity activity, final InitCallback callback) {
        // onStart fires before any setup step, so the game hears it even if a later step throws.
        if (callback != null) {
            callback.onStart();
        }
        // Fills the shared context and store before any other step of the start.
        AppContextHolder.init(activity);
        String appKey = AppUtils.getMetaDataInApp(activity, "APP_KEY");
        // With no APP_KEY entry, or an empty one, the package name is used as the key, e.g.
        // "com.example.game".
        AdSdkBridge.setAppKey(TextUtils.isEmpty(appKey) ? activity.getPackageName() : appKey);
        ReadyCallback ready = new ReadyCallback() {
            // ended makes onEnd fire at most once, although onCall can be reached both from
            // GdprManager and from the direct call at the end of onCreate.
            private boolean ended;

            @Override
            public void onCall() {
                if (!ended && callback != null) {
                    ended = true;
                    callback.onEnd();
                }
            }
        };
        GdprManager.start(activity, ready);
        AdSdkBridge.onCreate(activity);
        AdSdkBridge.onCreateViewAd(activity);
        // Tasks load after the ad core has started and before readiness is reported.
        TaskRegistry.loadTasks();
        // The consent flow calls back only when the user answers a dialog; the SDK is ready now.
        ready.onCall();
    }

    public static void onLoadAds(Activity activity) {
        AdSdkBridge.onLoadAds(activity);
    }

    public static void onResume(Activity activity) {
        AdSdkBridge.onResume(activity);
        // The consent manager gets each lifecycle call right after the ad core; onPause and
        // onDestroy keep the same order.
        GdprManager.onResume(activity);
    }

    public static void onPause(Activity activity) {
        AdSdkBridge.onPause(activity);
        GdprManager.onPause(activity);
    }

    public static void onDestroy(Activity activity) {
        AdSdkBridge.onDestroy(activity);
        GdprManager.onDestroy(activity);
    }

    public static void setAdListener(AdListener listener) {
        AdSdkBridge.setRequestListener(listener);
    }

    public static void setSendAdRevenceSwitch(boolean on) {
        AdSdkBridge.setPersonalized(on);
    }

    public static void setDebug(boolean debug) {
        // The one flag drives the consent manager's debug switch, the core's logging and its debug
        // mode together.
        GdprManager.setDebug(debug);
        AdSdkBridge.setLogEnabled(debug);
        AdSdkBridge.setDebugMode(debug);
    }

    /** Turns the interstitial on coming back to the game (page "switchin") on or off. */
    public static void setHomeShowInterstitial(boolean show) {
        AdSdkBridge.setKidsMode(show);
    }

    public static boolean hasVideo(String page) {
        return AdManager.getInstance().hasVideoAd(page);
    }

    public static boolean hasSplash(String page) {
        return AdManager.getInstance().hasSplashAd(page);
    }

    public static boolean hasBanner(String page) {
        // The page is not passed on, so banner readiness is one answer for every page.
        return AdManager.getInstance().hasBannerAd();
    }

    public static boolean hasNative(String page) {
        return AdManager.getInstance().hasNativeAd(page);
    }

    public static boolean hasInterstitial(String page) {
        return AdManager.getInstance().hasInterstitialAd(page);
    }

    public static void showSplash(String page) {
        // The splash is shown with no listener.
        AdManager.getInstance().showSplash(page, null);
    }

    public static void showBanner(Activity activity, int gravity) {
        AdManager.getInstance().showBannerAd(activity, gravity);
    }

    public static void hideBanner(Activity activity) {
        // The activity is not used; the core clears its banner on its own.
        AdManager.getInstance().clearBanner();
    }

    /** Size first, then position. */
    public static void showNative(Activity activity, int width, int height, int x, int y, String page) {
        // The core takes position before size, so the arguments are reordered: showNative(a, 300,
        // 250, 10, 20, p) reaches it as (10, 20, 300, 250).
        AdManager.getInstance().showNativeAd(activity, x, y, width, height, page);
    }

    public static void hideNative(Activity activity) {
        AdManager.getInstance().clearNative();
    }

    public static void showVideo(String page) {
        AdManager.getInstance().showVideo(page, true);
    }

    public static void showInterstitial(String page) {
        AdManager.getInstance().showInterstitial(page);
    }

    /** The source (1 third-party, 2 self-served) is left to the waterfall, which picks the best ready ad. */
    public static void showInterstitial(String page, int source) {
        // The two forms behave the same, whatever source is given.
        showInterstitial(page);
    }

    /** Asks whether to leave the game: yes calls listener.onExit, no calls listener.onNo. */
    public static void showExit(Activity activity, final ExitListener listener) {
        // Not cancelable, so the back key or a tap outside cannot close it; one of the two buttons
        // must be pressed.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.yifants_exit_message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onExit();
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNo();
                    }
                })
                .show();
    }

    public static void exit(Activity activity) {
        // Order: the ad SDK's own exit, then the same teardown as onDestroy, then the activity
        // closes.
        AdSdk.onExit(activity);
        onDestroy(activity);
        activity.finish();
    }

    public static boolean hasOffer() {
        return AdAgent.getInstance().hasOffer();
    }

    public static void showOffer() {
        SelfAgent.showOffer(0);
    }

    public static void setTaskActivedListener(TaskActiveListener listener) {
        // A plain field assignment, so a later call replaces the earlier listener.
        SelfAgent.activeListener = listener;
    }

    /** Pays the coins of the offer tasks finished since the last call. */
    public static void exeActiveTaskReward() {
        // The task states are refreshed before the reward is granted.
        TaskRegistry.refreshTasks();
        TaskRegistry.grantReward(null);
    }

    public static void setCoinCurrency(float rate) {
        PelbeZaConfig.coinRate = rate;
    }

    public static void setCoinUnit(String unit) {
        PelbeZaConfig.coinUnit = unit;
    }

    public static boolean hasMore() {
        return SelfAgent.hasMore();
    }

    public static void showMore() {
        SelfAgent.showMore();
    }

    public static boolean hasIcon() {
        return SelfAgent.hasIcon();
    }

    public static void showIcon(Activity activity, int width, int height, int x, int y, IconClickListener listener) {
        SelfAgent.showIcon(activity, width, height, x, y, listener);
    }

    public static void hideIcon(Activity activity) {
        SelfAgent.hideIcon(activity);
    }

    public static void iconClick() {
        SelfAgent.iconClick();
    }

    /**
     * No instances; every member is static.
     */
    private SDKAgent() {
    }
}
