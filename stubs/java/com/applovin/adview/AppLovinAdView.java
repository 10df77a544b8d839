/*
 * Stand-in for the AppLovin SDK: a banner, a plain coloured view that has an ad (a load reports it
 * received and displayed).
 */
package com.applovin.adview;

import android.graphics.Color;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;

import standin.AdNetwork;

public class AppLovinAdView extends android.widget.FrameLayout {
    private AppLovinAdLoadListener loadListener;
    private AppLovinAdDisplayListener displayListener;

    public AppLovinAdView(com.applovin.sdk.AppLovinAdSize size, android.content.Context context) {
        super(context);
        setBackgroundColor(Color.rgb(10, 130, 220));
    }
    public void setAdLoadListener(AppLovinAdLoadListener l) {
        loadListener = l;
    }
    public void setAdDisplayListener(AppLovinAdDisplayListener l) {
        displayListener = l;
    }
    /**
     * Ignored in this stub; AppLovin tells these listeners of clicks and fullscreen events.
     */
    public void setAdClickListener(com.applovin.sdk.AppLovinAdClickListener l) {
    }
    public void setAdViewEventListener(AppLovinAdViewEventListener l) {
    }
    /**
     * Never fails here.
     */
    public void loadNextAd() {
        final AppLovinAd ad = new AppLovinAd() {
        };
        AdNetwork.answer(() -> {
            loadListener.adReceived(ad);
            displayListener.adDisplayed(ad);
        });
    }
}
