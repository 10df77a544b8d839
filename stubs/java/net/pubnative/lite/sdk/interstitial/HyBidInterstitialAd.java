/*
 * Stand-in for the HyBid (Verve) SDK: an interstitial. Every zone has one: a load reports it loaded,
 * with its bid (BID_POINTS, thousandths of the price), AUCTION_MS later; a show reports the
 * impression, then (after the display time, standin.AdNetwork) the dismissal; a shown ad is used up.
 */
package net.pubnative.lite.sdk.interstitial;

import android.app.Activity;

import standin.AdNetwork;

public class HyBidInterstitialAd {
    public static final int BID_POINTS = 1300;
    public static final long AUCTION_MS = 500;
    private final Listener listener;
    private boolean ready;

    public interface Listener {
        void onInterstitialLoaded();

        void onInterstitialLoadFailed(Throwable error);

        void onInterstitialImpression();

        void onInterstitialDismissed();
    }

    public HyBidInterstitialAd(Activity activity, String zoneId, Listener listener) {
        this.listener = listener;
    }

    public void load() {
        AdNetwork.answer(() -> {
            ready = true;
            listener.onInterstitialLoaded();
        }, AUCTION_MS);
    }

    public Integer getBidPoints() {
        return BID_POINTS;
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        AdNetwork.show(listener::onInterstitialImpression, listener::onInterstitialDismissed);
    }
}
