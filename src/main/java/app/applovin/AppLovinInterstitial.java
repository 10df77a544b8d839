/*
 * Loads and shows AppLovin interstitials for the zone id taken from adBase.adId. onLoadStarted
 * requests the next ad for that zone with a load listener that keeps the ad in loadedAd and sets
 * the inherited loaded flag. show then builds a new interstitial dialog, wires fresh display,
 * click and video listeners to it and renders the stored ad. Those listeners report show, view
 * start and end, clicks and close to adConfig. Closing clears loaded, so hasAd returns false until
 * the next load.
 */
package app.applovin;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;

import ad.adapter.RewardedInterstitialAd;

public class AppLovinInterstitial extends RewardedInterstitialAd {


    /**
     * Set only by a successful load; hiding the ad clears loaded but not this field.
     */
    private AppLovinAd loadedAd;

    /**
     * Each factory returns a new listener instance, and show calls them for every dialog it
     * builds.
     */
    private AppLovinAdVideoPlaybackListener createVideoPlaybackListener() {
        return new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                adConfig.onAdView(adBase);
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                adConfig.onAdViewEnd(adBase);
            }
        };
    }

    private AppLovinAdClickListener createClickListener() {
        return new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
                adConfig.onAdClicked(adBase);
            }
        };
    }

    private AppLovinAdDisplayListener createDisplayListener() {
        return new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                adConfig.onAdShow(adBase);
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                loaded = false;
                loading = false;
                adConfig.onAdClosed(adBase);
            }
        };
    }

    private AppLovinAdLoadListener createLoadListener() {
        return new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                loadedAd = appLovinAd;
                loaded = true;
                loading = false;

                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void failedToReceiveAd(int i) {
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, String.valueOf(i), null);
            }
        };
    }


    @Override
    public String getPlatformName() {
        return "applovin";
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            if (!AppLovinInitializer.initialized) {
                AppLovinInitializer.initSdk();
            }
            // placementId must be set before the request below because it is the zone id passed to
            // the ad service.
            placementId = adBase.adId;

            AppLovinSdk.getInstance(AppContextHolder.context.getApplicationContext()).getAdService().loadNextAdForZoneId(placementId, createLoadListener());
            adConfig.onAdStartLoad(adBase);
        } catch (Exception e) {
            // Setup failures, including one from the SDK lookup, are reported through onAdError
            // with the exception message.
            e.printStackTrace();

            LogUtils.e("Exception: " + e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void show(String page) {
        try {
            // The page name is stored on adBase before showing, and every later callback receives
            // that same adBase.
            adBase.page = page;
            AppLovinInterstitialAdDialog interstitialAd = AppLovinInterstitialAd.create(AppLovinSdk.getInstance(AppContextHolder.context.getApplicationContext()),
                    AppContextHolder.context.getApplicationContext());


            interstitialAd.setAdDisplayListener(createDisplayListener());
            interstitialAd.setAdClickListener(createClickListener());
            interstitialAd.setAdVideoPlaybackListener(createVideoPlaybackListener());


            // Copied to a local so the null check and the render use the same reference; with no
            // loaded ad, nothing is shown and no callback fires.
            AppLovinAd currentAd = loadedAd;
            if (currentAd != null) {
                interstitialAd.showAndRender(currentAd);
            } else {
                LogUtils.d(" currentAd is null.");
            }

        } catch (Exception e) {
            LogUtils.e(" Exception: " + e.getMessage());
        }
    }
}
