/* Stand-in for the Chartboost SDK: only the members the code calls. */
package com.chartboost.sdk;

public class Chartboost {
    public static String getSDKVersion() { return "8.3.1"; }
    public static boolean onBackPressed() {
        return false;
    }
    public static void setDelegate(ChartboostDelegate d) {
    }
    public static void addDataUseConsent(android.content.Context c, com.chartboost.sdk.Privacy.model.DataUseConsent consent) {
    }
    public static void startWithAppId(android.content.Context c, String appId, String appSignature) {
    }
    public static boolean hasInterstitial(String location) {
        return false;
    }
    public static void cacheInterstitial(String location) {
    }
    public static void showInterstitial(String location) {
    }
    public static boolean hasRewardedVideo(String location) {
        return false;
    }
    public static void cacheRewardedVideo(String location) {
    }
    public static void showRewardedVideo(String location) {
    }
}
