/*
 * Stand-in for the PubMatic OpenWrap SDK: only the members the code calls. Every ad unit bids
 * PRICE: a load reports the bid; proceeding to load reports the ad received; a show reports opened,
 * then (after the display time, standin.AdNetwork) the video completed and closed; a shown ad is
 * used up.
 */
package com.pubmatic.sdk.openwrap.interstitial;

import com.pubmatic.sdk.openwrap.core.POBBid;
import com.pubmatic.sdk.openwrap.core.POBBidEvent;
import com.pubmatic.sdk.openwrap.core.POBBidEventListener;

import standin.AdNetwork;

public class POBInterstitial implements POBBidEvent {
    public static final double PRICE = 1.2;
    private POBInterstitialListener listener;
    private POBVideoListener videoListener;
    private POBBidEventListener bidListener;
    private boolean ready;

    public POBInterstitial(android.content.Context context, String publisherId, int profileId, String adUnitId) {
    }
    public void setListener(POBInterstitialListener l) {
        listener = l;
    }
    public void setVideoListener(POBVideoListener l) {
        videoListener = l;
    }
    public void setBidEventListener(POBBidEventListener l) {
        bidListener = l;
    }
    public void loadAd() {
        // the bid goes to the listener set when it answers
        AdNetwork.answer(() -> bidListener.onBidReceived(this, new POBBid(PRICE)));
    }
    public void proceedToLoadAd() {
        final POBInterstitialListener l = listener;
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
        final POBInterstitialListener l = listener;
        final POBVideoListener v = videoListener;
        AdNetwork.show(() -> l.onAdOpened(this), () -> {
            v.onVideoPlaybackCompleted(this);
            l.onAdClosed(this);
        });
    }
    public static abstract class POBInterstitialListener {
        public void onAdReceived(POBInterstitial ad) {
        }
        public void onAdFailedToLoad(POBInterstitial ad, com.pubmatic.sdk.common.POBError error) {
        }
        public void onAppLeaving(POBInterstitial ad) {
        }
        public void onAdOpened(POBInterstitial ad) {
        }
        public void onAdClicked(POBInterstitial ad) {
        }
        public void onAdClosed(POBInterstitial ad) {
        }
    }
    public static abstract class POBVideoListener {
        public void onVideoPlaybackCompleted(POBInterstitial ad) {
        }
    }
}
