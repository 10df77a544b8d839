/*
 * Stand-in for the Vungle SDK: banners. Every placement has one: a load reports loaded; the banner
 * got for it is a plain coloured view that starts playing at once.
 */
package com.vungle.warren;

import java.util.HashSet;
import java.util.Set;

import standin.AdNetwork;

public class Banners {
    private static final Set<String> loaded = new HashSet<>();

    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback cb) {
        AdNetwork.answer(() -> {
            loaded.add(placementId);
            cb.onAdLoad(placementId);
        });
    }
    public static boolean canPlayAd(String placementId, AdConfig.AdSize size) {
        return loaded.contains(placementId);
    }
    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback cb) {
        if (!loaded.remove(placementId)) return null;
        AdNetwork.answer(() -> {
            cb.onAdStart(placementId);
            cb.onAdViewed(placementId);
        });
        return new VungleBanner(Vungle.context);
    }
}
