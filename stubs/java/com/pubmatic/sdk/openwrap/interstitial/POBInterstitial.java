/* Stand-in for the PubMatic OpenWrap SDK: only the members the code calls. */
package com.pubmatic.sdk.openwrap.interstitial;

public class POBInterstitial {
    public POBInterstitial(android.content.Context context, String publisherId, int profileId, String adUnitId) {
    }
    public void setListener(POBInterstitialListener l) {
    }
    public void setVideoListener(POBVideoListener l) {
    }
    public void setBidEventListener(com.pubmatic.sdk.openwrap.core.POBBidEventListener l) {
    }
    public void loadAd() {
    }
    public void proceedToLoadAd() {
    }
    public boolean isReady() {
        return false;
    }
    public void show() {
    }
    public static abstract class POBInterstitialListener {
        public void onAdReceived(POBInterstitial ad) {
        }
        public void onAppLeaving(POBInterstitial ad) {
        }
        public void onAdOpened(POBInterstitial ad) {
        }
        public void onAdClicked(POBInterstitial ad) {
        }
        public void onAdClosed(POBInterstitial ad) {
        }
    }
    public static abstract class POBVideoListener {
        public void onVideoPlaybackCompleted(POBInterstitial ad) {
        }
    }
}
