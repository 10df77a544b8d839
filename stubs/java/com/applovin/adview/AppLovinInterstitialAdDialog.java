/*
 * Stand-in for the AppLovin SDK: an interstitial. A show reports displayed and the video begun,
 * then (after the display time, standin.AdNetwork) the video ended and the ad hidden.
 */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import standin.AdNetwork;

public class AppLovinInterstitialAdDialog {
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdVideoPlaybackListener videoListener;

    public void setAdDisplayListener(AppLovinAdDisplayListener l) {
        displayListener = l;
    }
    public void setAdClickListener(com.applovin.sdk.AppLovinAdClickListener l) {
    }
    public void setAdVideoPlaybackListener(AppLovinAdVideoPlaybackListener l) {
        videoListener = l;
    }
    public void showAndRender(AppLovinAd ad) {
        final AppLovinAdDisplayListener d = displayListener;
        final AppLovinAdVideoPlaybackListener v = videoListener;
        AdNetwork.show(() -> {
            d.adDisplayed(ad);
            v.videoPlaybackBegan(ad);
        }, () -> {
            v.videoPlaybackEnded(ad, 100, true);
            d.adHidden(ad);
        });
    }
}
