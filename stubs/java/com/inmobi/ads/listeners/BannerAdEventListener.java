/* Stand-in for the InMobi SDK: only the members the code calls. */
package com.inmobi.ads.listeners;

public abstract class BannerAdEventListener {
    public void onAdLoadSucceeded(com.inmobi.ads.InMobiBanner ad, com.inmobi.ads.AdMetaInfo info) {
    }
    public void onAdLoadFailed(com.inmobi.ads.InMobiBanner ad, com.inmobi.ads.InMobiAdRequestStatus status) {
    }
    public void onAdClicked(com.inmobi.ads.InMobiBanner ad, java.util.Map<Object, Object> params) {
    }
    public void onAdDisplayed(com.inmobi.ads.InMobiBanner ad) {
    }
    public void onAdDismissed(com.inmobi.ads.InMobiBanner ad) {
    }
    public void onUserLeftApplication(com.inmobi.ads.InMobiBanner ad) {
    }
    public void onRequestPayloadCreationFailed(com.inmobi.ads.InMobiAdRequestStatus status) {
    }
}
