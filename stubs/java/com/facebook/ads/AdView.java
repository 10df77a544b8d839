/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public class AdView extends android.widget.RelativeLayout {
    public AdView(android.content.Context context, String placementId, AdSize size) {
        super(context);
    }
    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }
    public void loadAd(AdViewLoadConfig config) {
    }
    public void destroy() {
    }
    public static class AdViewLoadConfigBuilder {
        public AdViewLoadConfigBuilder withAdListener(AdListener l) {
            return this;
        }
        public AdViewLoadConfig build() {
            return new AdViewLoadConfig();
        }
    }
    public static class AdViewLoadConfig {
    }
}
