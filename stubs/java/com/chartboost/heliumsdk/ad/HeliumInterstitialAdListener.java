/* Stand-in for the Chartboost Helium SDK: hears an interstitial's events. */
package com.chartboost.heliumsdk.ad;

public interface HeliumInterstitialAdListener {
    void didCache(String placementName);

    void didShow(String placementName);

    void didClose(String placementName);
}
