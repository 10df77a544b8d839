/* Stand-in for the InMobi SDK: only the members the code calls. */
package com.inmobi.ads.listeners;

public abstract class InterstitialAdEventListener {
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiInterstitial ad, com.inmobi.ads.AdMetaInfo info) {
    }
    public void onAdLoadFailed(com.inmobi.ads.InMobiInterstitial ad, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
    public void onAdFetchSuccessful(com.inmobi.ads.InMobiInterstitial ad, com.inmobi.ads.AdMetaInfo info) {
    }
    public void onAdDisplayed(com.inmobi.ads.InMobiInterstitial ad, com.inmobi.ads.AdMetaInfo info) {
    }
    public void onAdDisplayFailed(com.inmobi.ads.InMobiInterstitial ad) {
    }
    public void onAdWillDisplay(com.inmobi.ads.InMobiInterstitial ad) {
    }
    public void onAdDismissed(com.inmobi.ads.InMobiInterstitial ad) {
    }
    public void onAdClicked(com.inmobi.ads.InMobiInterstitial ad, java.util.Map<Object, Object> params) {
    }
    public void onRewardsUnlocked(com.inmobi.ads.InMobiInterstitial ad, java.util.Map<Object, Object> rewards) {
    }
    public void onUserLeftApplication(com.inmobi.ads.InMobiInterstitial ad) {
    }
    public void onRequestPayloadCreationFailed(com.inmobi.ads.InMobiAdRequestStatus status) {
    }
}
