/*
 * Stand-in for the HyBid (Verve) SDK: a rewarded ad. Every zone has one: a load reports it loaded,
 * with its bid (HyBidInterstitialAd.BID_POINTS), HyBidInterstitialAd.AUCTION_MS later; a show
 * reports it opened, then (after the display time, standin.AdNetwork) the reward and the close; a
 * shown ad is used up.
 */
package net.pubnative.lite.sdk.rewarded;

import android.app.Activity;

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;

import standin.AdNetwork;

public class HyBidRewardedAd {
    private final Listener listener;
    private boolean ready;

    public interface Listener {
        void onRewardedLoaded();

        void onRewardedLoadFailed(Throwable error);

        void onRewardedOpened();

        void onReward();

        void onRewardedClosed();
    }

    public HyBidRewardedAd(Activity activity, String zoneId, Listener listener) {
        this.listener = listener;
    }

    public void load() {
        AdNetwork.answer(() -> {
            ready = true;
            listener.onRewardedLoaded();
        }, HyBidInterstitialAd.AUCTION_MS);
    }

    public Integer getBidPoints() {
        return HyBidInterstitialAd.BID_POINTS;
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) return;
        ready = false;
        AdNetwork.show(listener::onRewardedOpened, () -> {
            listener.onReward();
            listener.onRewardedClosed();
        });
    }
}
