/* Stand-in for the Vungle SDK: only the members the code calls. */
package com.vungle.warren;

public class BannerAdConfig {
    public void setAdSize(AdConfig.AdSize size) {
    }
    public AdConfig.AdSize getAdSize() {
        return null;
    }
}
