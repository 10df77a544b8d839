/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.adview;

public abstract class AppLovinAdViewEventListener {
    public void adOpenedFullscreen(com.applovin.sdk.AppLovinAd ad, AppLovinAdView view) {
    }
    public void adClosedFullscreen(com.applovin.sdk.AppLovinAd ad, AppLovinAdView view) {
    }
    public void adLeftApplication(com.applovin.sdk.AppLovinAd ad, AppLovinAdView view) {
    }
    public void adFailedToDisplay(com.applovin.sdk.AppLovinAd ad, AppLovinAdView view, AppLovinAdViewDisplayErrorCode code) {
    }
}
