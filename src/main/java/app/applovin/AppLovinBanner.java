/*
 * Wraps an AppLovin banner view as a BannerAd. onLoadStarted makes sure the SDK is initialized,
 * builds a fresh banner-sized view, attaches four listeners and asks the view for the next ad. The
 * listeners drive the inherited loaded and loading flags and report load success, errors and
 * clicks to adConfig. hasAd reads loaded, and getBannerView hands the view to the caller for
 * placement. Display, fullscreen and leave-app events are only logged, except hidden and display
 * failure, which also clear loaded.
 */
package app.applovin;

import android.view.View;

import ad.adapter.BannerAd;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;

public class AppLovinBanner extends BannerAd {

    /**
     * Recreated on each onLoadStarted call, so getBannerView returns null until the first load
     * begins.
     */
    private AppLovinAdView adView;

    private AppLovinAd ad;

    /**
     * Shared by every view this instance creates; on success it stores the ad and sets loaded, so
     * hasAd turns true.
     */
    private AppLovinAdLoadListener loadListener = new AppLovinAdLoadListener() {
        @Override
        public void adReceived(AppLovinAd appLovinAd) {
            ad = appLovinAd;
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


    private AppLovinAdDisplayListener displayListener = new AppLovinAdDisplayListener() {
        @Override
        public void adDisplayed(AppLovinAd appLovinAd) {
            LogUtils.d("adDisplayed.");
        }

        @Override
        public void adHidden(AppLovinAd appLovinAd) {
            loaded = false;
            loading = false;
            LogUtils.d("adHidden.");
        }
    };


    private AppLovinAdClickListener clickListener = new AppLovinAdClickListener() {
        @Override
        public void adClicked(AppLovinAd appLovinAd) {
            adConfig.onAdClicked(adBase);
        }
    };

    private AppLovinAdViewEventListener viewEventListener = new AppLovinAdViewEventListener() {
        @Override
        public void adOpenedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            LogUtils.d("adOpenedFullscreen.");
        }

        @Override
        public void adClosedFullscreen(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            LogUtils.d("adClosedFullscreen.");
        }

        @Override
        public void adLeftApplication(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView) {
            LogUtils.d("adLeftApplication.");
        }


        @Override
        public void adFailedToDisplay(AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, AppLovinAdViewDisplayErrorCode appLovinAdViewDisplayErrorCode) {
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, appLovinAdViewDisplayErrorCode.toString(), null);
            LogUtils.d("adFailedToDisplay.");
        }
    };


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
            // Initialization is lazy, and initSdk leaves initialized false when no SDK key is
            // found, so each load retries it.
            if (!AppLovinInitializer.initialized) {
                AppLovinInitializer.initSdk();
            }

            adView = new AppLovinAdView(AppLovinAdSize.BANNER, AppContextHolder.context);

            adView.setAdLoadListener(loadListener);
            adView.setAdDisplayListener(displayListener);
            adView.setAdClickListener(clickListener);
            adView.setAdViewEventListener(viewEventListener);

            // The start callback is sent before loadNextAd so it comes before the asynchronous
            // load result.
            adConfig.onAdStartLoad(adBase);
            adView.loadNextAd();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(" is Exception: " + e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public View getBannerView() {
        return adView;
    }


}
