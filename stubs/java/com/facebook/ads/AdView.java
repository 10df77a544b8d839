/*
 * Stand-in for Facebook Audience Network: a banner, a plain coloured view that has an ad for every
 * placement (a load reports loaded). See InterstitialAd.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;

import standin.AdNetwork;

public class AdView extends android.widget.RelativeLayout implements Ad {
    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        setBackgroundColor(Color.rgb(66, 103, 178));
    }
    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }
    public void loadAd(final AdViewLoadConfig config) {
        AdNetwork.answer(() -> config.listener.onAdLoaded(this));
    }
    public void destroy() {
    }
    public static class AdViewLoadConfigBuilder {
        private final AdViewLoadConfig config = new AdViewLoadConfig();
        public AdViewLoadConfigBuilder withBid(String bidPayload) {
            return this;
        }
        public AdViewLoadConfigBuilder withAdListener(AdListener l) {
            config.listener = l;
            return this;
        }
        public AdViewLoadConfig build() {
            return config;
        }
    }
    public static class AdViewLoadConfig {
        AdListener listener;
    }
}
