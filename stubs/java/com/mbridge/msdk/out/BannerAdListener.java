/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.out;

public abstract class BannerAdListener {
    public void onLoadSuccessed(MBridgeIds ids) {
    }
    public void onLoadFailed(MBridgeIds ids, String message) {
    }
    public void onClick(MBridgeIds ids) {
    }
    public void onCloseBanner(MBridgeIds ids) {
    }
    public void onLeaveApp(MBridgeIds ids) {
    }
    public void onLogImpression(MBridgeIds ids) {
    }
}
