/*
 * Stand-in for the Unity Ads SDK: only the members the code calls. It starts at once; every
 * placement has an ad: a load reports loaded, a show reports started, then (after the display
 * time, standin.AdNetwork) completed.
 */
package com.unity3d.ads;

import standin.AdNetwork;

public class UnityAds {
    public static enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED;
    }
    public static enum UnityAdsLoadError {
        NO_FILL;
    }
    public static enum UnityAdsShowError {
        NOT_READY;
    }
    public static enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED;
    }
    public static void initialize(android.content.Context c, String gameId, IUnityAdsInitializationListener l) {
        AdNetwork.answer(l::onInitializationComplete);
    }
    public static void load(String placementId, IUnityAdsLoadListener l) {
        AdNetwork.answer(() -> l.onUnityAdsAdLoaded(placementId));
    }
    public static void show(android.app.Activity a, String placementId, IUnityAdsShowListener l) {
        AdNetwork.show(() -> l.onUnityAdsShowStart(placementId),
                () -> l.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }
}
