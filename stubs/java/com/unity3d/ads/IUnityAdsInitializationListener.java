/* Stand-in for the Unity Ads SDK: only the members the code calls. */
package com.unity3d.ads;

public abstract class IUnityAdsInitializationListener {
    public void onInitializationComplete() {
    }
    public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
    }
}
