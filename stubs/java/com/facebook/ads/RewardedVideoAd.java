/*
 * Stand-in for Facebook Audience Network: only the members the code calls. Every placement has an
 * ad: a load reports loaded; a show reports the impression, then (after the display time,
 * standin.AdNetwork) the completed video and the close; a shown ad is no longer loaded.
 */
package com.facebook.ads;

import standin.AdNetwork;

public class RewardedVideoAd implements Ad {
    private boolean loaded;
    private RewardedVideoAdListener listener;
    public RewardedVideoAd(android.content.Context context, String placementId) {
    }
    public boolean isAdLoaded() {
        return loaded;
    }
    public boolean isAdInvalidated() {
        return false;
    }
    public RewardedVideoLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoLoadConfigBuilder();
    }
    public void loadAd(RewardedVideoLoadAdConfig config) {
        listener = config.listener;
        AdNetwork.answer(() -> {
            loaded = true;
            listener.onAdLoaded(this);
        });
    }
    public RewardedVideoShowConfigBuilder buildShowAdConfig() {
        return new RewardedVideoShowConfigBuilder();
    }
    public boolean show(RewardedVideoShowAdConfig config) {
        if (!loaded) return false;
        loaded = false;
        final RewardedVideoAdListener l = listener;
        AdNetwork.show(() -> l.onLoggingImpression(this), () -> {
            l.onRewardedVideoCompleted();
            l.onRewardedVideoClosed();
        });
        return true;
    }
    public void destroy() {
    }
    public static class RewardedVideoLoadConfigBuilder {
        private final RewardedVideoLoadAdConfig config = new RewardedVideoLoadAdConfig();
        public RewardedVideoLoadConfigBuilder withBid(String bidPayload) {
            return this;
        }
        public RewardedVideoLoadConfigBuilder withAdListener(RewardedVideoAdListener l) {
            config.listener = l;
            return this;
        }
        public RewardedVideoLoadAdConfig build() {
            return config;
        }
    }
    public static class RewardedVideoLoadAdConfig {
        RewardedVideoAdListener listener;
    }
    public static class RewardedVideoShowConfigBuilder {
        public RewardedVideoShowAdConfig build() {
            return new RewardedVideoShowAdConfig();
        }
    }
    public static class RewardedVideoShowAdConfig {
    }
}
