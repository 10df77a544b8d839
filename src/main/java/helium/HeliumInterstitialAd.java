/*
 * Adapts Helium's interstitial to NativeAdSession. onLoadStarted creates and loads a Helium ad for
 * adBase.adId. Its listener sets loaded on cache, clears it on show, and reports cache, show and
 * close to adConfig. setPage then shows the ad once Helium reports it ready, and hasAd mirrors
 * loaded.
 */
package helium;

import com.chartboost.heliumsdk.ad.HeliumInterstitialAdListener;

import ad.adapter.NativeAdSession;
import ads.helium.HeliumSdkInit;

/** The Helium interstitial: its placement name is the ad id. */
public class HeliumInterstitialAd extends NativeAdSession {
    private com.chartboost.heliumsdk.ad.HeliumInterstitialAd ad;

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        // Until the SDK has started, the load only starts it.
        if (!HeliumSdkInit.initialized) {
            HeliumSdkInit.init();
            // This attempt ends here without any load event, and clearing loading leaves the next
            // load free to start.
            loading = false;
            return;
        }
        adConfig.onAdStartLoad(adBase);
        ad = new com.chartboost.heliumsdk.ad.HeliumInterstitialAd(adBase.adId, new HeliumInterstitialAdListener() {
            @Override
            public void didCache(String placementName) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void didShow(String placementName) {
                // From the show on, hasAd reports no ad until the next didCache.
                loaded = false;
                adConfig.onAdShow(adBase);
            }

            @Override
            public void didClose(String placementName) {
                adConfig.onAdClosed(adBase);
            }
        });
        ad.load();
    }

    @Override
    public void setPage(String page) {
        super.setPage(page);
        // A page set before the first load, or before caching, finds the ad null or not ready and
        // shows nothing.
        if (ad != null && ad.readyToShow()) {
            ad.show();
        }
    }

    @Override
    public String getPlatformName() {
        return "helium";
    }
}
