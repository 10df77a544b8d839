/*
 * Singleton native adapter that builds a fresh NativeAdView on each load and puts it into the
 * base-class container when shown. onLoadStarted reports init, creates and wires the view, sets
 * loading and starts the load. The listener sets loaded on success and clears both flags on show
 * or error. show records the placement and adds the view only when a container and a view exist
 * and AdShowRule allows native for that place.
 */
package pelbeza;

import com.zenratra.core.plugin.AppContextHolder;
import com.yifants.pelbeza.NativeAdView;
import com.yifants.pelbeza.model.AdShowRule;

import ad.adapter.NativeAdapterBase;
import ads.listener.AdListener2;
import ad.model.AdInfo;

public class NativeAdHolder extends NativeAdapterBase {

    private static NativeAdHolder instance = null;

    private NativeAdView nativeAdView;

    private NativeAdHolder() {
        adBase = new AdInfo(getPlatformName(), "native");
        adBase.adId = getPlatformName();
    }

    public static NativeAdHolder getInstance() {
        if (instance == null) {
            instance = new NativeAdHolder();
        }
        return instance;
    }


    @Override
    public boolean hasAd() {
        return loaded;
    }


    @Override
    public void onLoadStarted() {
        // Unlike the banner, every load replaces the old view with a new one and reports onAdInit
        // again.
        adConfig.onAdInit(adBase);
        nativeAdView = new NativeAdView(AppContextHolder.context);
        nativeAdView.setAdListener(createListener());
        loading = true;
        nativeAdView.loadAd();
        adConfig.onAdStartLoad(adBase);
    }


    @Override
    public void show(String place) {
        adBase.page = place;
        // If any check fails nothing is shown, but the placement set above stays on adBase.
        if (container != null && nativeAdView != null && AdShowRule.canShow("native", place)) {
            // Old children are removed first, so the container holds only this ad view; onAdShow
            // is reported before the view is added.
            container.removeAllViews();
            adConfig.onAdShow(adBase);
            container.addView(nativeAdView);
            nativeAdView.showAd();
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
                loaded = true; loading = false;
            }

            @Override
            public void onAdShow() {
                // Runs AdListener2's own onAdShow first, then clears the flags; adConfig.onAdShow
                // is reported from show, not here.
                super.onAdShow();
                loaded = false;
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
