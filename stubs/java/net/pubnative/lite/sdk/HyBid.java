/*
 * Stand-in for the HyBid (Verve) SDK: only the members the code calls. It starts at once. Its ads
 * bid as they load: see interstitial.HyBidInterstitialAd.
 */
package net.pubnative.lite.sdk;

import android.app.Application;

import standin.AdNetwork;

public class HyBid {
    private static boolean initialized;

    public interface InitialisationListener {
        void onInitialisationFinished(boolean success);
    }

    public static void initialize(String appToken, Application application, InitialisationListener listener) {
        AdNetwork.answer(() -> {
            initialized = true;
            listener.onInitialisationFinished(true);
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
