/*
 * Stand-in for the Chartboost SDK: a banner, a plain coloured view that has an ad for every
 * location (a cache reports cached, a show reports shown).
 */
package com.chartboost.sdk;

import android.graphics.Color;

import standin.AdNetwork;

public class ChartboostBanner extends android.widget.FrameLayout {
    private final ChartboostBannerListener listener;
    private boolean cached;

    public ChartboostBanner(android.content.Context context, String location, Banner.BannerSize size, ChartboostBannerListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.rgb(0, 150, 90));
    }
    public void setAutomaticallyRefreshesContent(boolean b) {
    }
    public boolean isCached() {
        return cached;
    }
    public void cache() {
        AdNetwork.answer(() -> {
            cached = true;
            listener.onAdCached(new Events.ChartboostCacheEvent(), null);
        });
    }
    public void show() {
        AdNetwork.answer(() -> listener.onAdShown(new Events.ChartboostShowEvent(), null));
    }
}
