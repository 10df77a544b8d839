/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.adview;

public class AppLovinInterstitialAdDialog {
    public void setAdDisplayListener(com.applovin.sdk.AppLovinAdDisplayListener l) {
    }
    public void setAdClickListener(com.applovin.sdk.AppLovinAdClickListener l) {
    }
    public void setAdVideoPlaybackListener(com.applovin.sdk.AppLovinAdVideoPlaybackListener l) {
    }
    public void showAndRender(com.applovin.sdk.AppLovinAd ad) {
    }
}
