/*
 * Stand-in for the AppLovin SDK: a rewarded video. Every zone has one: a preload reports it
 * received; a show reports displayed and the video begun, then (after the display time,
 * standin.AdNetwork) the video ended, the reward verified and the ad hidden; a shown ad is used up.
 */
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Collections;

import standin.AdNetwork;

public class AppLovinIncentivizedInterstitial {
    private boolean ready;

    public static AppLovinIncentivizedInterstitial create(String zoneId, com.applovin.sdk.AppLovinSdk sdk) {
        return new AppLovinIncentivizedInterstitial();
    }
    public void preload(AppLovinAdLoadListener l) {
        AdNetwork.answer(() -> {
            ready = true;
            l.adReceived(new AppLovinAd() {
            });
        });
    }
    public boolean isAdReadyToDisplay() {
        return ready;
    }
    public void show(AppLovinAd ad, android.content.Context c, AppLovinAdRewardListener r, AppLovinAdVideoPlaybackListener v, AppLovinAdDisplayListener d, com.applovin.sdk.AppLovinAdClickListener k) {
        if (!ready) return;
        ready = false;
        AdNetwork.show(() -> {
            d.adDisplayed(ad);
            v.videoPlaybackBegan(ad);
        }, () -> {
            v.videoPlaybackEnded(ad, 100, true);
            r.userRewardVerified(ad, Collections.singletonMap("amount", "1"));
            d.adHidden(ad);
        });
    }
}
