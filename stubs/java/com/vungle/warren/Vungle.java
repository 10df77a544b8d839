/*
 * Stand-in for the Vungle SDK: only the members the code calls. It starts at once; every placement
 * has an ad: a load reports loaded; a play reports the start and the view, then (after the display
 * time, standin.AdNetwork) the reward and the end; a played ad is used up.
 */
package com.vungle.warren;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import standin.AdNetwork;

public class Vungle {
    static Context context;
    private static final Set<String> loaded = new HashSet<>();

    public static enum Consent {
        OPTED_IN, OPTED_OUT;
    }
    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }
    public static void loadAd(String placementId, LoadAdCallback cb) {
        AdNetwork.answer(() -> {
            loaded.add(placementId);
            cb.onAdLoad(placementId);
        });
    }
    public static void playAd(String placementId, AdConfig config, PlayAdCallback cb) {
        if (!loaded.remove(placementId)) {
            AdNetwork.answer(() -> cb.onError(placementId, new com.vungle.warren.error.VungleException("no ad to play")));
            return;
        }
        AdNetwork.show(() -> {
            cb.onAdStart(placementId);
            cb.onAdViewed(placementId);
        }, () -> {
            cb.onAdRewarded(placementId);
            cb.onAdEnd(placementId);
        });
    }
    public static void updateConsentStatus(Consent consent, String version) {
    }
    public static void init(String appId, Context c, InitCallback cb) {
        context = c;
        AdNetwork.answer(cb::onSuccess);
    }
}
