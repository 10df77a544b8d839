/* Stand-in for the Vungle SDK: a banner's settings. */
package com.vungle.warren;

public class BannerAdConfig {
    private AdConfig.AdSize adSize = AdConfig.AdSize.BANNER;

    public void setAdSize(AdConfig.AdSize size) {
        adSize = size;
    }
    public AdConfig.AdSize getAdSize() {
        return adSize;
    }
}
