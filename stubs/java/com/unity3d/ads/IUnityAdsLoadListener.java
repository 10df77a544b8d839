/* Stand-in for the Unity Ads SDK: only the members the code calls. */
package com.unity3d.ads;

public abstract class IUnityAdsLoadListener {
    public void onUnityAdsAdLoaded(String placementId) {
    }
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
    }
}
