/*
 * Stand-in for the Google Mobile Ads SDK: see MobileAds. How every format loads: on the main
 * thread, an empty ad unit id fails as an invalid request; every other unit has an ad.
 */
package com.google.android.gms.ads;

public final class MobileAdsLoader {

    public static void load(final String adUnitId, final AdLoadCallback<?> callback, final Runnable loaded) {
        loadFor(adUnitId, new Failure() {
            @Override
            public void fail(LoadAdError error) {
                callback.onAdFailedToLoad(error);
            }
        }, loaded);
    }

    static void loadFor(final String adUnitId, final Failure failure, final Runnable loaded) {
        MobileAds.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    failure.fail(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "Invalid ad unit id", AdError.DOMAIN));
                } else {
                    loaded.run();
                }
            }
        });
    }

    interface Failure {
        void fail(LoadAdError error);
    }

    private MobileAdsLoader() {
    }
}
