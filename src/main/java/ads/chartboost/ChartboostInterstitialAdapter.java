/*
 * Caches and shows Chartboost interstitials for one location and keeps hasAd in step with the
 * inherited loaded flag. When the ad is not already cached, the load result arrives through
 * ChartboostHelper's delegate, which matches events by location. setPage is the call that shows
 * the ad.
 */
package ads.chartboost;

import com.chartboost.sdk.Chartboost;
import com.zenratra.utils.LogUtils;

import ad.adapter.NativeAdSession;

/**
 * 插屏广告
 */
public class ChartboostInterstitialAdapter extends NativeAdSession {
    private String location;
    private static final ChartboostInterstitialAdapter instance = new ChartboostInterstitialAdapter();

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        location = ChartboostHelper.stripPrefix(adBase.adId);
        adConfig.onAdStartLoad(adBase);
        try {
            // An interstitial the SDK already holds is reported at once. Otherwise
            // cacheInterstitial starts a request, and its result reaches ChartboostHelper's
            // delegate, which reports success only while loading is still true.
            if (Chartboost.hasInterstitial(location)) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            } else {
                Chartboost.cacheInterstitial(location);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(" Exception: " + e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void setPage(String page) {
        try {
            if (loaded) {
                // Both flags are cleared before showing, so hasAd is false from here on, even when
                // the SDK no longer holds the interstitial and nothing is shown.
                loaded = false;
                loading = false;
                adBase.page = page;
                if (Chartboost.hasInterstitial(location)) {
                    Chartboost.showInterstitial(location);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(" Exception: " + e.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        return "chartboost";
    }
}
