/*
 * Stand-in for the Smaato SDK: only the members the code calls. Every ad space has an ad: a load
 * reports loaded; a show reports opened and the impression, then (after the display time,
 * standin.AdNetwork) closed.
 */
package com.smaato.sdk.interstitial;

import standin.AdNetwork;

public class Interstitial {
    public static void loadAd(String adSpaceId, EventListener l) {
        AdNetwork.answer(() -> l.onAdLoaded(new InterstitialAd(l)));
    }
}
