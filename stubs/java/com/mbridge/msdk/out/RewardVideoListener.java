/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.out;

public abstract class RewardVideoListener {
    public void onLoadSuccess(MBridgeIds ids) {
    }
    public void onVideoLoadSuccess(MBridgeIds ids) {
    }
    public void onVideoLoadFail(MBridgeIds ids, String message) {
    }
    public void onAdShow(MBridgeIds ids) {
    }
    public void onAdClose(MBridgeIds ids, RewardInfo info) {
    }
    public void onShowFail(MBridgeIds ids, String message) {
    }
    public void onVideoAdClicked(MBridgeIds ids) {
    }
    public void onVideoComplete(MBridgeIds ids) {
    }
    public void onEndcardShow(MBridgeIds ids) {
    }
}
