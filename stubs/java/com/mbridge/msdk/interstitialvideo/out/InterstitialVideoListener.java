/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.interstitialvideo.out;

public abstract class InterstitialVideoListener {
    public void onLoadSuccess(com.mbridge.msdk.out.MBridgeIds ids) {
    }
    public void onVideoLoadSuccess(com.mbridge.msdk.out.MBridgeIds ids) {
    }
    public void onVideoLoadFail(com.mbridge.msdk.out.MBridgeIds ids, String message) {
    }
    public void onAdShow(com.mbridge.msdk.out.MBridgeIds ids) {
    }
    public void onAdClose(com.mbridge.msdk.out.MBridgeIds ids, boolean completed) {
    }
    public void onShowFail(com.mbridge.msdk.out.MBridgeIds ids, String message) {
    }
    public void onVideoAdClicked(com.mbridge.msdk.out.MBridgeIds ids) {
    }
    public void onVideoComplete(com.mbridge.msdk.out.MBridgeIds ids) {
    }
    public void onEndcardShow(com.mbridge.msdk.out.MBridgeIds ids) {
    }
}
