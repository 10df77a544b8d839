/* Stand-in for the IronSource SDK (demand-only mode): only the members the code calls. */
package com.ironsource.mediationsdk;

public class IronSource {
    public static enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL;
    }
    public static void setISDemandOnlyInterstitialListener(com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener l) {
    }
    public static void setISDemandOnlyRewardedVideoListener(com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener l) {
    }
    public static void initISDemandOnly(android.content.Context c, String appKey, AD_UNIT... units) {
    }
    public static void loadISDemandOnlyInterstitial(android.app.Activity a, String instanceId) {
    }
    public static void showISDemandOnlyInterstitial(String instanceId) {
    }
    public static void loadISDemandOnlyRewardedVideo(android.app.Activity a, String instanceId) {
    }
    public static void showISDemandOnlyRewardedVideo(String instanceId) {
    }
    public static void onPause(android.app.Activity a) {
    }
    public static void onResume(android.app.Activity a) {
    }
}
