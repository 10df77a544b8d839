/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.adview;

public class AppLovinIncentivizedInterstitial {
    public static AppLovinIncentivizedInterstitial create(String zoneId, com.applovin.sdk.AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial();
    }
    public void preload(com.applovin.sdk.AppLovinAdLoadListener l) {
    }
    public boolean isAdReadyToDisplay() {
        return false;
    }
    public void show(com.applovin.sdk.AppLovinAd ad, android.content.Context c, com.applovin.sdk.AppLovinAdRewardListener r, com.applovin.sdk.AppLovinAdVideoPlaybackListener v, com.applovin.sdk.AppLovinAdDisplayListener d, com.applovin.sdk.AppLovinAdClickListener k) {
    }
}
