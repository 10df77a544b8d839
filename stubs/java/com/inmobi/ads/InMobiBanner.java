/*
 * Stand-in for the InMobi SDK: a banner, a plain coloured view that has an ad for every placement
 * (a load reports loaded).
 */
package com.inmobi.ads;

import android.graphics.Color;

import com.inmobi.ads.listeners.BannerAdEventListener;

import standin.AdNetwork;

public class InMobiBanner extends android.widget.RelativeLayout {
    private BannerAdEventListener listener;

    public static enum AnimationType {
        ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS;
    }
    public InMobiBanner(android.content.Context context, long placementId) {
        super(context);
        setBackgroundColor(Color.rgb(30, 90, 200));
    }
    public void setListener(BannerAdEventListener l) {
        listener = l;
    }
    public void setEnableAutoRefresh(boolean b) {
    }
    public void setAnimationType(AnimationType type) {
    }
    public void load() {
        final BannerAdEventListener l = listener;
        AdNetwork.answer(() -> l.onAdLoadSucceeded(this, new AdMetaInfo(InMobiInterstitial.PRICE)));
    }
}
