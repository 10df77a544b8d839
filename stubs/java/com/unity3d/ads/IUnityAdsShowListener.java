/* Stand-in for the Unity Ads SDK: only the members the code calls. */
package com.unity3d.ads;

public abstract class IUnityAdsShowListener {
    public void onUnityAdsShowStart(String placementId) {
    }
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }
    public void onUnityAdsShowClick(String placementId) {
    }
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
    }
}
