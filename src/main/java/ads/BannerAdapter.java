/*
 * Wraps an AdMob AdView as a BannerAd. onLoadStarted builds a fresh AdView on the current
 * activity, sizes it as an anchored adaptive banner and starts the request. The listener then
 * updates the inherited loaded/loading flags and reports to adConfig. getBannerView hands the view
 * out and clears loaded, and pause and resume are forwarded to the view.
 */
package ads;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import ad.adapter.BannerAd;

import admob.AdRequestFactory;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import admob.AdmobSdk;

/**
 * reklamup 横幅广告
 *
 *
 */
public class BannerAdapter extends BannerAd {

    //admob banner
    private AdView adView;
    /**
     * Width in dp; 320 stays in use when the orientation is neither landscape nor portrait.
     */
    private int adWidth = 320;
    /**
     * Computed on the first load and cached, so later loads keep that size even after a rotation.
     */
    private AdSize adSize = null;

    /**
     * 横幅广告
     *
     * @return AdListener
     */
    private AdListener createAdListener() {
        return new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                //广告加载失败
                loaded = false;
                // Both flags are cleared so the base state shows neither a ready ad nor a pending
                // load.
                loading = false;

                String errorContent = adError.getCode() + " " + adError.getMessage();
                adConfig.onAdError(adBase, errorContent, null);
            }

            @Override
            public void onAdLoaded() {
                //广告加载成功
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void onAdClosed() {
            }

            // An ad opening a full-screen overlay is reported to adConfig as a click.
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                adConfig.onAdClicked(adBase);
            }
        };
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    /**
     * 开始加载横幅广告
     */
    @Override
    public void onLoadStarted() {
        try {

            // Without an initialized SDK the load is abandoned: loading is cleared, and neither a
            // start nor an error is reported.
            if (!AdmobSdk.initialized) {
                LogUtils.d("正式初始化, 本次广告加载返回.");
                loading = false;
                return;
            }

            // Each load creates a new AdView, replacing the one from a previous load.
            adView = new AdView(GdprManager.currentActivity);
            adView.setAdUnitId(adBase.adId);

            adView.setAdListener(createAdListener());

            if (adSize == null) {
                adSize = getAdBannerSize();
            }

            // Start is reported only after loadAd has been issued.
            LogUtils.d(" getAdBannerSize height: " + adSize.getHeight());
            //设置横幅广告宽高
            adView.setAdSize(adSize);

            //设置广告请求内容
            AdRequest adRequest = AdRequestFactory.getAdRequest();
            //请求横幅广告
            adView.loadAd(adRequest);
            //开始加载横幅广告
            adConfig.onAdStartLoad(adBase);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            // Any exception while building or requesting clears loading and reports its message as
            // an error.
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Handing out the view clears loaded, so hasAd is false until the next successful load. The
     * result is null if no load has created a view.
     */
    @Override
    public View getBannerView() {
        //被获取之后需要重置状态
        loaded = false;
        return adView;
    }

    public AdSize getAdBannerSize() {
        // Step 2 - Determine the screen width (less decorations) to use for the ad width.
        Display display = GdprManager.currentActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;

        int orientation = GdprManager.currentActivity.getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            // Width in dp is pixels divided by density, truncated; for example, 1080 px at density
            // 2.75 gives 392. Landscape takes the height pixels as the width.
            adWidth = (int) (heightPixels / density);
        } else if (Configuration.ORIENTATION_PORTRAIT == orientation) {
            adWidth = (int) (widthPixels / density);
        }

        // Step 3 - Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(GdprManager.currentActivity, adWidth);
    }

    @Override

    public String getPlatformName() {
        // Same platform name as the other adapters in this package.
        return "reklamup";
    }

}
