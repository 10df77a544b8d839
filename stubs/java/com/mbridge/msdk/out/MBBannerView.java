/*
 * Stand-in for the Mintegral (MBridge) SDK: a banner, a plain coloured view that has an ad for every
 * unit (a load reports loaded and the impression).
 */
package com.mbridge.msdk.out;

import android.graphics.Color;

import standin.AdNetwork;

public class MBBannerView extends android.widget.FrameLayout {
    private BannerAdListener listener;

    public MBBannerView(android.content.Context context) {
        super(context);
        setBackgroundColor(Color.rgb(200, 40, 60));
    }
    public void init(BannerSize size, String placementId, String unitId) {
    }
    public void setBannerAdListener(BannerAdListener l) {
        listener = l;
    }
    public void load() {
        final BannerAdListener l = listener;
        AdNetwork.answer(() -> {
            l.onLoadSuccessed(new MBridgeIds());
            l.onLogImpression(new MBridgeIds());
        });
    }
}
