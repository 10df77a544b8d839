/*
 * Stand-in for the Chartboost SDK: only the members the code calls. Every location has an ad: a
 * cache reports cached, a show reports displayed, then (after the display time, standin.AdNetwork)
 * the completed rewarded video and the dismissal, through the delegate; a shown ad is used up.
 */
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

import standin.AdNetwork;

public class Chartboost {
    private static ChartboostDelegate delegate = new ChartboostDelegate() {
    };
    private static final Set<String> interstitials = new HashSet<>();
    private static final Set<String> rewardedVideos = new HashSet<>();

    public static String getSDKVersion() { return "8.3.1"; }
    public static boolean onBackPressed() {
        return false;
    }
    public static void setDelegate(ChartboostDelegate d) {
        delegate = d;
    }
    public static void addDataUseConsent(android.content.Context c, com.chartboost.sdk.Privacy.model.DataUseConsent consent) {
    }
    public static void startWithAppId(android.content.Context c, String appId, String appSignature) {
    }
    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }
    public static void cacheInterstitial(String location) {
        AdNetwork.answer(() -> {
            interstitials.add(location);
            delegate.didCacheInterstitial(location);
        });
    }
    public static void showInterstitial(String location) {
        if (!interstitials.remove(location)) return;
        final ChartboostDelegate d = delegate;
        AdNetwork.show(() -> d.didDisplayInterstitial(location), () -> d.didDismissInterstitial(location));
    }
    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }
    public static void cacheRewardedVideo(String location) {
        AdNetwork.answer(() -> {
            rewardedVideos.add(location);
            delegate.didCacheRewardedVideo(location);
        });
    }
    public static void showRewardedVideo(String location) {
        if (!rewardedVideos.remove(location)) return;
        final ChartboostDelegate d = delegate;
        AdNetwork.show(() -> d.didDisplayRewardedVideo(location), () -> {
            d.didCompleteRewardedVideo(location, 1);
            d.didDismissRewardedVideo(location);
        });
    }
}
