/* Stand-in for the InMobi SDK: only the members the code calls. */
package com.inmobi.ads.listeners;

public abstract class NativeAdEventListener {
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiNative ad, com.inmobi.ads.AdMetaInfo info) {
    }
    public void onAdLoadFailed(com.inmobi.ads.InMobiNative ad, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
    public void onAdFullScreenDisplayed(com.inmobi.ads.InMobiNative ad) {
    }
    public void onAdFullScreenDismissed(com.inmobi.ads.InMobiNative ad) {
    }
    public void onAdFullScreenWillDisplay(com.inmobi.ads.InMobiNative ad) {
    }
    public void onAdStatusChanged(com.inmobi.ads.InMobiNative ad) {
    }
    public void onAdClicked(com.inmobi.ads.InMobiNative ad) {
    }
    public void onUserWillLeaveApplication(com.inmobi.ads.InMobiNative ad) {
    }
    public void onRequestPayloadCreationFailed(com.inmobi.ads.InMobiAdRequestStatus status) {
    }
}
