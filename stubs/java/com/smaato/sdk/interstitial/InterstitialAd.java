/* Stand-in for the Smaato SDK: a loaded interstitial, shown once (see Interstitial). */
package com.smaato.sdk.interstitial;

import standin.AdNetwork;

public class InterstitialAd {
    private EventListener listener;

    InterstitialAd(EventListener listener) {
        this.listener = listener;
    }

    public void showAd(android.app.Activity activity) {
        final EventListener l = listener;
        if (l == null) return;
        listener = null;
        AdNetwork.show(() -> {
            l.onAdOpened(this);
            l.onAdImpression(this);
        }, () -> l.onAdClosed(this));
    }
}
