/*
 * Stand-in for the IronSource SDK (demand-only mode): only the members the code calls. Every
 * instance has an ad: a load reports ready, a show reports opened, then (after the display time)
 * rewarded for a rewarded video, then closed, through the listeners set here (standin.AdNetwork).
 */
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import standin.AdNetwork;

public class IronSource {
    private static ISDemandOnlyInterstitialListener interstitialListener;
    private static ISDemandOnlyRewardedVideoListener rewardedListener;

    public static enum AD_UNIT {
        REWARDED_VIDEO, INTERSTITIAL;
    }
    public static void setISDemandOnlyInterstitialListener(ISDemandOnlyInterstitialListener l) {
        interstitialListener = l;
    }
    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener l) {
        rewardedListener = l;
    }
    public static void initISDemandOnly(android.content.Context c, String appKey, AD_UNIT... units) {
    }
    public static void loadISDemandOnlyInterstitial(android.app.Activity a, String instanceId) {
        final ISDemandOnlyInterstitialListener l = interstitialListener;
        AdNetwork.answer(() -> l.onInterstitialAdReady(instanceId));
    }
    public static void showISDemandOnlyInterstitial(String instanceId) {
        final ISDemandOnlyInterstitialListener l = interstitialListener;
        AdNetwork.show(() -> l.onInterstitialAdOpened(instanceId), () -> l.onInterstitialAdClosed(instanceId));
    }
    public static void loadISDemandOnlyRewardedVideo(android.app.Activity a, String instanceId) {
        final ISDemandOnlyRewardedVideoListener l = rewardedListener;
        AdNetwork.answer(() -> l.onRewardedVideoAdLoadSuccess(instanceId));
    }
    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        final ISDemandOnlyRewardedVideoListener l = rewardedListener;
        AdNetwork.show(() -> l.onRewardedVideoAdOpened(instanceId), () -> {
            l.onRewardedVideoAdRewarded(instanceId);
            l.onRewardedVideoAdClosed(instanceId);
        });
    }
    public static void onPause(android.app.Activity a) {
    }
    public static void onResume(android.app.Activity a) {
    }
}
