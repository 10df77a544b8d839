/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.adview;

public class AppLovinAdView extends android.widget.FrameLayout {
    public AppLovinAdView(com.applovin.sdk.AppLovinAdSize size, android.content.Context context) {
        super(context);
    }
    public void setAdLoadListener(com.applovin.sdk.AppLovinAdLoadListener l) {
    }
    public void setAdDisplayListener(com.applovin.sdk.AppLovinAdDisplayListener l) {
    }
    public void setAdClickListener(com.applovin.sdk.AppLovinAdClickListener l) {
    }
    public void setAdViewEventListener(AppLovinAdViewEventListener l) {
    }
    public void loadNextAd() {
    }
}
