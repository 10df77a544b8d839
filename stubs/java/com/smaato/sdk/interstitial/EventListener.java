/* Stand-in for the Smaato SDK: only the members the code calls. */
package com.smaato.sdk.interstitial;

public abstract class EventListener {
    public void onAdLoaded(InterstitialAd ad) {
    }
    public void onAdFailedToLoad(InterstitialRequestError error) {
    }
    public void onAdError(InterstitialAd ad, Object error) {
    }
    public void onAdOpened(InterstitialAd ad) {
    }
    public void onAdClosed(InterstitialAd ad) {
    }
    public void onAdClicked(InterstitialAd ad) {
    }
    public void onAdImpression(InterstitialAd ad) {
    }
    public void onAdTTLExpired(InterstitialAd ad) {
    }
}
