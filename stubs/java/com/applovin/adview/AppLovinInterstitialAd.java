/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.adview;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(com.applovin.sdk.AppLovinSdk sdk, android.content.Context c) {
        return new AppLovinInterstitialAdDialog();
    }
}
