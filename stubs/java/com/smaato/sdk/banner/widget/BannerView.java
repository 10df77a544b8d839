/*
 * Stand-in for the Smaato SDK: a banner, a plain coloured view that has an ad for every ad space (a
 * load reports loaded).
 */
package com.smaato.sdk.banner.widget;

import android.graphics.Color;

import standin.AdNetwork;

public class BannerView extends android.widget.FrameLayout {
    private EventListener listener;

    public BannerView(android.content.Context context) {
        super(context);
        setBackgroundColor(Color.rgb(240, 120, 30));
    }
    public void setEventListener(EventListener l) {
        listener = l;
    }
    public void loadAd(String adSpaceId, com.smaato.sdk.banner.ad.BannerAdSize size) {
        final EventListener l = listener;
        AdNetwork.answer(() -> l.onAdLoaded(this));
    }
    public static interface EventListener {
        default void onAdLoaded(BannerView v) {
        }
        default void onAdFailedToLoad(BannerView v, com.smaato.sdk.banner.ad.BannerError error) {
        }
        default void onAdImpression(BannerView v) {
        }
        default void onAdClicked(BannerView v) {
        }
        default void onAdTTLExpired(BannerView v) {
        }
    }
}
