/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public class InterstitialAd implements Ad {
    public InterstitialAd(android.content.Context context, String placementId) {
    }
    public boolean isAdLoaded() {
        return false;
    }
    public boolean isAdInvalidated() {
        return false;
    }
    public InterstitialLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialLoadConfigBuilder();
    }
    public void loadAd(InterstitialLoadAdConfig config) {
    }
    public InterstitialShowConfigBuilder buildShowAdConfig() {
        return new InterstitialShowConfigBuilder();
    }
    public boolean show(InterstitialShowAdConfig config) {
        return false;
    }
    public void destroy() {
    }
    public static class InterstitialLoadConfigBuilder {
        public InterstitialLoadConfigBuilder withAdListener(InterstitialAdListener l) {
            return this;
        }
        public InterstitialLoadConfigBuilder withCacheFlags(java.util.EnumSet<CacheFlag> flags) {
            return this;
        }
        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig();
        }
    }
    public static class InterstitialLoadAdConfig {
    }
    public static class InterstitialShowConfigBuilder {
        public InterstitialShowAdConfig build() {
            return new InterstitialShowAdConfig();
        }
    }
    public static class InterstitialShowAdConfig {
    }
}
