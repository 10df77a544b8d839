/* Stand-in for the Unity Ads SDK: only the members the code calls. */
package com.unity3d.ads;

public class UnityAds {
    public static enum UnityAdsInitializationError {
        INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED;
    }
    public static enum UnityAdsLoadError {
        INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT;
    }
    public static enum UnityAdsShowError {
        NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR;
    }
    public static enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED;
    }
    public static void initialize(android.content.Context c, String gameId, IUnityAdsInitializationListener l) {
    }
    public static void load(String placementId, IUnityAdsLoadListener l) {
    }
    public static void show(android.app.Activity a, String placementId, IUnityAdsShowListener l) {
    }
}
