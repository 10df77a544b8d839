/* Stand-in for the Chartboost Helium SDK: hears a rewarded ad's events. */
package com.chartboost.heliumsdk.ad;

public interface HeliumRewardedAdListener extends HeliumInterstitialAdListener {
    void didReceiveReward(String placementName, String reward);
}
