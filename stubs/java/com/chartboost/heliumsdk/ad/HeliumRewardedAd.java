/*
 * Stand-in for the Chartboost Helium SDK: a rewarded ad, an interstitial that rewards the user
 * before it closes.
 */
package com.chartboost.heliumsdk.ad;

public class HeliumRewardedAd extends HeliumInterstitialAd {
    private final HeliumRewardedAdListener listener;

    public HeliumRewardedAd(String placementName, HeliumRewardedAdListener listener) {
        super(placementName, listener);
        this.listener = listener;
    }

    @Override
    void ended() {
        listener.didReceiveReward(placementName, "1");
        super.ended();
    }
}
