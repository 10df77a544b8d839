/*
 * Stand-in for the AppLovin SDK: only the members the code calls. Every zone has an ad: a load
 * reports it received (see adview.AppLovinInterstitialAdDialog for its show).
 */
package com.applovin.sdk;

import standin.AdNetwork;

public class AppLovinAdService {
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener l) {
        AdNetwork.answer(() -> l.adReceived(new AppLovinAd() {
        }));
    }
}
