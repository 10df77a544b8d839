/*
 * Adapts Helium's rewarded video to BaseRewardedAd. onLoadStarted creates and loads a Helium ad
 * for adBase.adId. Its listener sets loaded on cache, clears it on show, and reports cache, show,
 * reward and close to adConfig. show(page) hands Helium the show once the ad reports ready, and
 * hasAd mirrors loaded.
 */
package helium;

import com.chartboost.heliumsdk.ad.HeliumRewardedAd;
import com.chartboost.heliumsdk.ad.HeliumRewardedAdListener;

import ad.adapter.BaseRewardedAd;
import ads.helium.HeliumSdkInit;

/** The Helium rewarded video: its placement name is the ad id. */
public class HeliumVideoAd extends BaseRewardedAd {
    private HeliumRewardedAd ad;

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        // Until the SDK has started, the load only starts it.
        if (!HeliumSdkInit.initialized) {
            HeliumSdkInit.init();
            // This attempt ends without any load event, and clearing loading leaves the next load
            // free to start.
            loading = false;
            return;
        }
        adConfig.onAdStartLoad(adBase);
        ad = new HeliumRewardedAd(adBase.adId, new HeliumRewardedAdListener() {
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
            public void didReceiveReward(String placementName, String reward) {
                // A reward reaches adConfig only while autoShow is set; otherwise Helium's reward
                // is ignored.
                if (autoShow) {
                    adConfig.onRewarded(adBase);
                }
            }

            @Override
            public void didClose(String placementName) {
                adConfig.onAdClosed(adBase);
            }
        });
        ad.load();
    }

    @Override
    public void show(String page) {
        super.show(page);
        // Before the first load, or before Helium has cached, the ad is null or not ready and
        // nothing appears.
        if (ad != null && ad.readyToShow()) {
            ad.show();
        }
    }

    @Override
    public String getPlatformName() {
        return "helium";
    }
}
