/* Stand-in for the Mintegral (MBridge) SDK: the interstitial video of a won bid (see MBInterstitialVideoHandler). */
package com.mbridge.msdk.interstitialvideo.out;

public class MBBidInterstitialVideoHandler extends MBInterstitialVideoHandler {
    public MBBidInterstitialVideoHandler(android.content.Context c, String placementId, String unitId) {
        super(c, placementId, unitId);
    }
    public void loadFromBid(String token) {
        load();
    }
    public void showFromBid() {
        show();
    }
}
