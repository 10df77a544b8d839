/* Stand-in for the PubMatic OpenWrap SDK: only the members the code calls. */
package com.pubmatic.sdk.rewardedad;

public class POBRewardedAd {
    public static POBRewardedAd getRewardedAd(android.content.Context context, String publisherId, int profileId, String adUnitId) {
        return new POBRewardedAd();
    }
    public void setListener(POBRewardedAdListener l) {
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
    public static abstract class POBRewardedAdListener {
        public void onAdReceived(POBRewardedAd ad) {
        }
        public void onAdOpened(POBRewardedAd ad) {
        }
        public void onAdClicked(POBRewardedAd ad) {
        }
        public void onAdClosed(POBRewardedAd ad) {
        }
        public void onAppLeaving(POBRewardedAd ad) {
        }
        public void onAdExpired(POBRewardedAd ad) {
        }
    }
}
