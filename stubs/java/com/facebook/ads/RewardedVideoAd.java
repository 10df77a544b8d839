/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public class RewardedVideoAd implements Ad {
    public RewardedVideoAd(android.content.Context context, String placementId) {
    }
    public boolean isAdLoaded() {
        return false;
    }
    public boolean isAdInvalidated() {
        return false;
    }
    public RewardedVideoLoadConfigBuilder buildLoadAdConfig() {
        return new RewardedVideoLoadConfigBuilder();
    }
    public void loadAd(RewardedVideoLoadAdConfig config) {
    }
    public RewardedVideoShowConfigBuilder buildShowAdConfig() {
        return new RewardedVideoShowConfigBuilder();
    }
    public boolean show(RewardedVideoShowAdConfig config) {
        return false;
    }
    public void destroy() {
    }
    public static class RewardedVideoLoadConfigBuilder {
        public RewardedVideoLoadConfigBuilder withAdListener(RewardedVideoAdListener l) {
            return this;
        }
        public RewardedVideoLoadAdConfig build() {
            return new RewardedVideoLoadAdConfig();
        }
    }
    public static class RewardedVideoLoadAdConfig {
    }
    public static class RewardedVideoShowConfigBuilder {
        public RewardedVideoShowAdConfig build() {
            return new RewardedVideoShowAdConfig();
        }
    }
    public static class RewardedVideoShowAdConfig {
    }
}
