/*
 * Stand-in for the InMobi SDK: only the members the code calls. Every placement bids PRICE and has
 * an ad: a load reports loaded; a show reports displayed, then (after the display time,
 * standin.AdNetwork) the rewards and the dismissal; a shown ad is used up.
 */
package com.inmobi.ads;

import com.inmobi.ads.listeners.InterstitialAdEventListener;

import java.util.Collections;

import standin.AdNetwork;

public class InMobiInterstitial {
    public static final double PRICE = 1.1;
    private InterstitialAdEventListener listener;
    private boolean ready;

    public InMobiInterstitial(android.content.Context context, long placementId, InterstitialAdEventListener l) {
        listener = l;
    }
    public void load() {
        final InterstitialAdEventListener l = listener;
        AdNetwork.answer(() -> {
            ready = true;
            l.onAdLoadSucceeded(this, new AdMetaInfo(PRICE));
        });
    }
    public void show() {
        final InterstitialAdEventListener l = listener;
        if (!ready) {
            AdNetwork.answer(() -> l.onAdDisplayFailed(this));
            return;
        }
        ready = false;
        AdNetwork.show(() -> {
            l.onAdWillDisplay(this);
            l.onAdDisplayed(this, new AdMetaInfo(PRICE));
        }, () -> {
            l.onRewardsUnlocked(this, Collections.<Object, Object>singletonMap("reward", 1));
            l.onAdDismissed(this);
        });
    }
    public boolean isReady() {
        return ready;
    }
    public void setListener(InterstitialAdEventListener l) {
        listener = l;
    }
    public PreloadManager getPreloadManager() {
        return new PreloadManager();
    }
    /** Header bidding: a preload reports the ad's bid (PRICE), a load then loads the ad. */
    public class PreloadManager {
        public void preload() {
            final InterstitialAdEventListener l = listener;
            AdNetwork.answer(() -> l.onAdFetchSuccessful(InMobiInterstitial.this, new AdMetaInfo(PRICE)));
        }
        public void load() {
            InMobiInterstitial.this.load();
        }
    }
}
