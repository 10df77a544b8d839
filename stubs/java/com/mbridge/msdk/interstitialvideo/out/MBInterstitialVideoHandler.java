/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.interstitialvideo.out;

public class MBInterstitialVideoHandler {
    public MBInterstitialVideoHandler(android.content.Context c, String placementId, String unitId) {
    }
    public void setInterstitialVideoListener(InterstitialVideoListener l) {
    }
    public void load() {
    }
    public boolean isReady() {
        return false;
    }
    public void show() {
    }
}
