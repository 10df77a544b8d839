/*
 * Stand-in for the Chartboost Helium SDK: an interstitial. Every placement has one: a load reports
 * it cached; a show reports it shown, then (after the display time, standin.AdNetwork) closed; a
 * shown ad is used up.
 */
package com.chartboost.heliumsdk.ad;

import standin.AdNetwork;

public class HeliumInterstitialAd {
    final String placementName;
    private final HeliumInterstitialAdListener listener;
    private boolean ready;

    public HeliumInterstitialAd(String placementName, HeliumInterstitialAdListener listener) {
        this.placementName = placementName;
        this.listener = listener;
    }

    public void load() {
        AdNetwork.answer(() -> {
            ready = true;
            listener.didCache(placementName);
        });
    }

    public boolean readyToShow() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        AdNetwork.show(() -> listener.didShow(placementName), this::ended);
    }

    void ended() {
        listener.didClose(placementName);
    }
}
