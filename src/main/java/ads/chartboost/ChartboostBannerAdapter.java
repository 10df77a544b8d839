/*
 * Loads and shows one Chartboost banner for one ad entry and reports each stage to the inherited
 * adConfig. onLoadStarted builds the banner for the location taken from adBase.adId. The result
 * arrives at once when the SDK already holds a cached banner, or later through the listener's
 * onAdCached. The inherited loaded and loading flags hold the state that hasAd reads, and
 * getBannerView and onBannerRefresh work on the banner kept from the last load.
 */
package ads.chartboost;

import android.view.View;

import com.chartboost.sdk.Banner.BannerSize;
import com.chartboost.sdk.ChartboostBanner;
import com.chartboost.sdk.ChartboostBannerListener;
import com.chartboost.sdk.Events.ChartboostCacheError;
import com.chartboost.sdk.Events.ChartboostCacheEvent;
import com.chartboost.sdk.Events.ChartboostClickError;
import com.chartboost.sdk.Events.ChartboostClickEvent;
import com.chartboost.sdk.Events.ChartboostShowError;
import com.chartboost.sdk.Events.ChartboostShowEvent;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;

import ad.adapter.BannerAd;

/**
 * 横幅广告
 */
public class ChartboostBannerAdapter extends BannerAd {
    private ChartboostBanner banner = null;
    private String location;

    /**
     * Each load gets a new listener, so the events of the new banner update this adapter's flags
     * and report through its adBase.
     */
    private ChartboostBannerListener createListener() {
        return new ChartboostBannerListener() {
            @Override
            public void onAdCached(ChartboostCacheEvent event, ChartboostCacheError error) {
                if (error == null) {
                    loaded = true;
                    loading = false;
                    adConfig.onAdLoadSucceeded(adBase);
                } else {
                    loading = false;
                    loaded = false;
                    // On failure only the name of the error code's enum constant is passed on,
                    // after the text "error code: ". loaded is cleared, so hasAd turns false.
                    String errorDesc = "error code: " + error.code.name();
                    adConfig.onAdError(adBase, errorDesc, null);
                }
            }

            @Override
            public void onAdShown(ChartboostShowEvent event, ChartboostShowError error) {
                // A show event that carries an error is dropped, so no show is reported for it.
                if (error == null)
                    adConfig.onAdShow(adBase);
            }

            @Override
            public void onAdClicked(ChartboostClickEvent event, ChartboostClickError error) {
                // Clicks are reported even when the SDK passes a click error.
                adConfig.onAdClicked(adBase);
            }
        };
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            // The location is the part of adId after its first underscore, as stripPrefix computes
            // it.
            location = ChartboostHelper.stripPrefix(adBase.adId);
            adConfig.onAdStartLoad(adBase);
            banner = new ChartboostBanner(GdprManager.currentActivity, location, BannerSize.STANDARD, createListener());
            // Automatic refresh is turned off, so new content is shown only when onBannerRefresh
            // calls show.
            banner.setAutomaticallyRefreshesContent(false);
            // When the SDK already has a cached banner for this location, success is reported here
            // and no cache request is made.
            if (banner.isCached()) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            } else {
                banner.cache();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(" Exception: " + e.getMessage());
            // On an exception loaded is left as it was; only loading is cleared before the error
            // is reported with the exception's message.
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public View getBannerView() {
        // Null until the first onLoadStarted has built a banner.
        return banner;
    }

    @Override
    public void onBannerRefresh() {
        if (banner != null) {
            banner.show();
        }
    }

    @Override
    public String getPlatformName() {
        return "chartboost";
    }
}
