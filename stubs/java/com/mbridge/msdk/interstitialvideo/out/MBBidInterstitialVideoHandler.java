/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.interstitialvideo.out;

public class MBBidInterstitialVideoHandler {
    public MBBidInterstitialVideoHandler(android.content.Context c, String placementId, String unitId) {
    }
    public void setInterstitialVideoListener(InterstitialVideoListener l) {
    }
    public void loadFromBid(String token) {
    }
    public boolean isBidReady() {
        return false;
    }
    public void showFromBid() {
    }
}
