/*
 * Singleton banner adapter that creates one BannerAdView, loads into it, and reports events to
 * adConfig under an AdInfo tagged with its platform name and type banner. The base-class flags
 * loaded and loading are set by onLoadStarted and the listener. hasAd needs loaded and a ready
 * view. getBannerView clears loaded, shows the ad, and hands out the view only when AdShowRule
 * allows banner.
 */
package pelbeza;

import android.view.View;

import com.zenratra.core.plugin.AppContextHolder;
import com.yifants.pelbeza.AdSize;
import com.yifants.pelbeza.BannerAdView;
import com.yifants.pelbeza.model.AdShowRule;

import ad.adapter.BannerAd;
import ad.config.AdConfigManager;
import ads.listener.AdListener2;
import ad.model.AdInfo;

public class BannerAdHolder extends BannerAd {

    private static BannerAdHolder instance = null;
    private BannerAdView bannerView;


    private BannerAdHolder() {
        adBase = new AdInfo(getPlatformName(), "banner");
        adBase.adId = getPlatformName();
    }

    public static BannerAdHolder getInstance() {
        if (instance == null) {
            instance = new BannerAdHolder();
        }
        return instance;
    }


    @Override
    public boolean hasAd() {
        return loaded && bannerView != null && bannerView.isReady();
    }


    @Override
    public void onLoadStarted() {
        // The view and its listener are created once and reused by later loads, but the size is
        // set again on every load, so a changed bannerStyle takes effect.
        if (bannerView == null) {
            adConfig.onAdInit(adBase);
            bannerView = new BannerAdView(AppContextHolder.context);
            bannerView.setAdListener(createListener());
        }
        // A bannerStyle of 0 selects the standard size; any other value selects the alternate one.
        if (AdConfigManager.bannerStyle == 0) {
            bannerView.setAdSize(AdSize.STANDARD);
        } else {
            bannerView.setAdSize(AdSize.ALTERNATE);
        }
        loading = true;
        bannerView.loadAd();
        adConfig.onAdStartLoad(adBase);
    }

    @Override
    public View getBannerView() {
        // loaded is cleared before the rule check, so after one call hasAd stays false until a new
        // onAdLoaded, even if the view was withheld.
        loaded = false;
        if (bannerView != null) {
            bannerView.showAd();
        }
        return AdShowRule.canShow("banner", null) ? bannerView : null;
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

        };
    }


}
