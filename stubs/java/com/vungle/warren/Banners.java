/* Stand-in for the Vungle SDK: only the members the code calls. */
package com.vungle.warren;

public class Banners {
    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback cb) {
    }
    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return false;
    }
    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback cb) {
        return null;
    }
}
