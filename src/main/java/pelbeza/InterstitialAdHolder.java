/*
 * Singleton interstitial adapter over the library's shared InterstitialAd, reporting init, load,
 * show, click, close and error events to adConfig with an AdInfo of type interstitial.
 * onLoadStarted creates and wires the ad once and asks for a load. setPage records the placement,
 * asks for another load and shows the ad. loaded is set only by onAdLoaded and cleared on show,
 * close and error. Both hasAd and isReady return it and ignore the place.
 */
package pelbeza;

import com.zenratra.utils.LogUtils;
import com.yifants.pelbeza.InterstitialAd;

import ad.adapter.NativeAdSession;
import ads.listener.AdListener2;
import ad.model.AdInfo;

public class InterstitialAdHolder extends NativeAdSession {


    private static InterstitialAdHolder instance = null;

    private InterstitialAd interstitialAd;

    private InterstitialAdHolder() {
        adBase = new AdInfo(getPlatformName(), "interstitial");
        adBase.adId = getPlatformName();
    }

    public static InterstitialAdHolder getInstance() {
        if (instance == null) {
            instance = new InterstitialAdHolder();
        }
        return instance;
    }


    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public boolean isReady(String place) {
        return loaded;
    }


    @Override
    public void onLoadStarted() {
        if (interstitialAd == null) {
            adConfig.onAdInit(adBase);
            // The library's own singleton is used, and the listener is attached only on the first
            // load.
            interstitialAd = InterstitialAd.getInstance();
            interstitialAd.setAdListener(createListener());
        }
        LogUtils.d(" loadAd");
        adConfig.onAdStartLoad(adBase);
        interstitialAd.loadAd();
    }


    @Override
    public void setPage(String place) {
        try {
            // Before the first onLoadStarted there is no ad and the call does nothing; exceptions
            // from loading or showing are logged, not thrown.
            if (interstitialAd != null) {
                // page is set before show, so events reported during the show carry this
                // placement.
                adBase.page = place;
                interstitialAd.loadAd();
                interstitialAd.show(place);
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        return "fineadboost";
    }




    private AdListener2 createListener() {
        return new AdListener2() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void onAdError(String error) {
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, error, null);
            }

            @Override
            public void onAdClicked() {
                adConfig.onAdClicked(adBase);
            }

            @Override
            public void onAdClosed() {
                loaded = false;
                loading = false;
                adConfig.onAdClosed(adBase);
            }

            @Override
            public void onAdShow() {
                // Showing uses up the loaded ad, so hasAd stays false until the next onAdLoaded.
                loaded = false;
                loading = false;
                adConfig.onAdShow(adBase);
            }
        };
    }


}
