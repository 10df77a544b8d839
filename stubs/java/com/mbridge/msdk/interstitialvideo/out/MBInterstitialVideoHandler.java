/*
 * Stand-in for the Mintegral (MBridge) SDK: only the members the code calls. Every unit has an
 * interstitial video: a load reports loaded; a show reports shown, then (after the display time,
 * standin.AdNetwork) the completed video and the close; a shown ad is used up.
 */
package com.mbridge.msdk.interstitialvideo.out;

import com.mbridge.msdk.out.MBridgeIds;

import standin.AdNetwork;

public class MBInterstitialVideoHandler {
    private InterstitialVideoListener listener;
    private boolean ready;

    public MBInterstitialVideoHandler(android.content.Context c, String placementId, String unitId) {
    }
    public void setInterstitialVideoListener(InterstitialVideoListener l) {
        listener = l;
    }
    public void load() {
        final InterstitialVideoListener l = listener;
        AdNetwork.answer(() -> {
            ready = true;
            l.onLoadSuccess(new MBridgeIds());
            l.onVideoLoadSuccess(new MBridgeIds());
        });
    }
    public boolean isReady() {
        return ready;
    }
    public void show() {
        final InterstitialVideoListener l = listener;
        if (!ready) {
            AdNetwork.answer(() -> l.onShowFail(new MBridgeIds(), "no ad to show"));
            return;
        }
        ready = false;
        AdNetwork.show(() -> l.onAdShow(new MBridgeIds()), () -> {
            l.onVideoComplete(new MBridgeIds());
            l.onAdClose(new MBridgeIds(), true);
        });
    }
}
