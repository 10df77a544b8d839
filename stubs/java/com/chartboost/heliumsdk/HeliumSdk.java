/*
 * Stand-in for the Chartboost Helium SDK: only the members the code calls. It starts at once (the
 * listener hears no error). Its ads: see ad.HeliumInterstitialAd.
 */
package com.chartboost.heliumsdk;

import standin.AdNetwork;

public class HeliumSdk {
    public static String getVersion() { return "2.10.0"; }

    public static void start(android.content.Context context, String appId, String appSignature, HeliumSdkListener listener) {
        AdNetwork.answer(() -> listener.didInitialize(null));
    }

    public interface HeliumSdkListener {
        void didInitialize(Error error);
    }
}
