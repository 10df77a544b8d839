/*
 * Stand-in for the PubMatic OpenWrap SDK: only the members the code calls. Every ad unit bids
 * POBInterstitial.PRICE: a load reports the bid; proceeding to load reports the ad received; a show
 * reports opened, then (after the display time, standin.AdNetwork) the reward and the close; a shown
 * ad is used up.
 */
package com.pubmatic.sdk.rewardedad;

import com.pubmatic.sdk.openwrap.core.POBBid;
import com.pubmatic.sdk.openwrap.core.POBBidEvent;
import com.pubmatic.sdk.openwrap.core.POBBidEventListener;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;

import standin.AdNetwork;

public class POBRewardedAd implements POBBidEvent {
    private POBRewardedAdListener listener;
    private POBBidEventListener bidListener;
    private boolean ready;

    public static POBRewardedAd getRewardedAd(android.content.Context context, String publisherId, int profileId, String adUnitId) {
        return new POBRewardedAd();
    }
    public void setListener(POBRewardedAdListener l) {
        listener = l;
    }
    public void setBidEventListener(POBBidEventListener l) {
        bidListener = l;
    }
    public void loadAd() {
        // the bid goes to the listener set when it answers
        AdNetwork.answer(() -> bidListener.onBidReceived(this, new POBBid(POBInterstitial.PRICE)));
    }
    public void proceedToLoadAd() {
        final POBRewardedAdListener l = listener;
        AdNetwork.answer(() -> {
            ready = true;
            l.onAdReceived(this);
        });
    }
    public boolean isReady() {
        return ready;
    }
    public void show() {
        if (!ready) return;
        ready = false;
        final POBRewardedAdListener l = listener;
        AdNetwork.show(() -> l.onAdOpened(this), () -> {
            l.onReceiveReward(this, new POBReward());
            l.onAdClosed(this);
        });
    }
    public static abstract class POBRewardedAdListener {
        public void onAdReceived(POBRewardedAd ad) {
        }
        public void onAdFailedToLoad(POBRewardedAd ad, com.pubmatic.sdk.common.POBError error) {
        }
        public void onAdOpened(POBRewardedAd ad) {
        }
        public void onAdClicked(POBRewardedAd ad) {
        }
        public void onReceiveReward(POBRewardedAd ad, POBReward reward) {
        }
        public void onAdClosed(POBRewardedAd ad) {
        }
        public void onAppLeaving(POBRewardedAd ad) {
        }
        public void onAdExpired(POBRewardedAd ad) {
        }
    }
}
