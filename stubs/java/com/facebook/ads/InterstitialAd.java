/*
 * Stand-in for Facebook Audience Network: only the members the code calls. Every placement has an
 * ad: a load reports loaded; a show reports displayed and the impression, then (after the display
 * time, standin.AdNetwork) dismissed; a shown ad is no longer loaded.
 */
package com.facebook.ads;

import standin.AdNetwork;

public class InterstitialAd implements Ad {
    private boolean loaded;
    public InterstitialAd(android.content.Context context, String placementId) {
    }
    public boolean isAdLoaded() {
        return loaded;
    }
    /**
     * Always false here; in the real SDK a loaded ad becomes invalidated once it expires.
     */
    public boolean isAdInvalidated() {
        return false;
    }
    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }
    private InterstitialAdListener listener;
    public void loadAd(InterstitialLoadAdConfig config) {
        listener = config.listener;
        AdNetwork.answer(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }
    public InterstitialShowConfigBuilder buildShowAdConfig() {
        return new InterstitialShowConfigBuilder();
    }
    public boolean show(InterstitialShowAdConfig config) {
        if (!loaded) return false;
        loaded = false;
        final InterstitialAdListener l = listener;
        AdNetwork.show(() -> {
            l.onInterstitialDisplayed(this);
            l.onLoggingImpression(this);
        }, () -> l.onInterstitialDismissed(this));
        return true;
    }
    public void destroy() {
    }
    public static class InterstitialLoadConfigBuilder {
        private final InterstitialLoadAdConfig config = new InterstitialLoadAdConfig();
        /**
         * The bid payload is ignored here; the real SDK loads the ad the bid won.
         */
        public InterstitialLoadConfigBuilder withBid(String bidPayload) {
            return this;
        }
        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener l) {
            config.listener = l;
            return this;
        }
        public InterstitialLoadConfigBuilder withCacheFlags(java.util.EnumSet<CacheFlag> flags) {
            return this;
        }
        public InterstitialLoadAdConfig build() {
            return config;
        }
    }
    public static class InterstitialLoadAdConfig {
        InterstitialAdListener listener;
    }
    public static class InterstitialShowConfigBuilder {
        public InterstitialShowAdConfig build() {
            return new InterstitialShowAdConfig();
        }
    }
    public static class InterstitialShowAdConfig {
    }
}
