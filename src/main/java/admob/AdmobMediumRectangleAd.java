/*
 * Loads an AdMob medium-rectangle AdView, a fixed 300x250 banner, and places it centred in the
 * adapter's container. onLoadStarted asks AdmobSdk to start the SDK if needed, builds a fresh view
 * with a listener that sets the shared loaded and loading flags, then requests the ad and reports
 * the start. show swaps the view into the container, reports the show, and clears loaded.
 * Exceptions from pause and resume are passed to adConfig together with the exception object.
 */
package admob;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ad.adapter.NativeAdapterBase;

public class AdmobMediumRectangleAd extends NativeAdapterBase {
    private AdView adView;

    /**
     * Clicks come from onAdClicked; onAdOpened only marks the ad as used.
     */
    private AdListener createAdListener() {
        return new AdListener() {
            @Override
            public void onAdClicked() {
                adConfig.onAdClicked(adBase);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, loadAdError.getCode()+" "+loadAdError.getMessage(), null);
            }

            @Override
            public void onAdLoaded() {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void onAdOpened() {
                // Opening the ad consumes it, so hasAd turns false without any report to adConfig.
                loaded = false;
            }

        };
    }

    @Override
    public boolean hasAd() {
        if (loaded) {
            return true;
        }
        return false;
    }


    /**
     * AD 加载API接口
     */
    @Override
    public void onLoadStarted() {
        try {
            if(!AdmobSdk.initialized){
                AdmobSdk.initialize(GdprManager.currentActivity);
            }
            // A new view is built on every load, replacing the one that show may already have
            // placed in the container.
            adView = new AdView(AppContextHolder.context);
            //Admob此原生广告不是原生类型的广告，而是中矩形尺寸的横幅广告
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            //监视 AdView 的广告状态
            adView.setAdListener(createAdListener());
            adView.setAdUnitId(adBase.adId);
            //广告请求设置
            AdRequest adRequest = AdRequestFactory.getAdRequest();
            adView.loadAd(adRequest);
            // Start is reported after the load request. An exception above skips it and is
            // reported through onAdError.
            adConfig.onAdStartLoad(adBase);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loading = false;
            // Unlike the pause and resume handlers, the message here is the exception's own text,
            // with the exception passed as well.
            adConfig.onAdError(adBase, e.getMessage(), e);
        }
    }

    @Override
    public void onPause() {
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
            // The message is just the word "pause"; the details are in the exception.
            adConfig.onAdError(adBase, "pause", e);
        }
    }

    @Override
    public void onResume() {
        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
            adConfig.onAdError(adBase, "resume", e);
        }
    }


    @Override
    public void show(String page) {
        // With no container or no view, nothing happens: no show is reported and loaded keeps its
        // value.
        if (container != null && adView != null) {
            // Clearing the container first leaves this ad view as its only child.
            container.removeAllViews();
            container.addView(adView);
            // FOCUS_BLOCK_DESCENDANTS keeps the ad's child views from taking focus.
            container.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            adConfig.onAdShow(adBase);
            // A shown ad no longer counts, so hasAd is false until the next load succeeds.
            loaded = false;
            // RelativeLayout parameters with CENTER_IN_PARENT centre the view only when the
            // container applies RelativeLayout rules.
            RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            rl.addRule(RelativeLayout.CENTER_IN_PARENT);
            adView.setLayoutParams(rl);
        }
    }

    @Override
    public String getPlatformName() {
        return "admob";
    }
}
