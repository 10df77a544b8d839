/*
 * Loads an adaptive anchored banner through the Google Mobile Ads SDK and reports its lifecycle to
 * the shared ad config. onLoadStarted builds a fresh AdView for the configured ad unit, sizes it
 * through computeAdSize, and issues the request. The listener from createAdListener sets or clears
 * the inherited loaded and loading flags and forwards success, failure and clicks. getBannerView
 * hands the view out and clears loaded, while onPause and onResume act on whichever AdView was
 * built last.
 */
package ads.admob;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ad.adapter.BannerAd;

import admob.AdRequestFactory;
import admob.AdmobSdk;

public class BannerAdapter extends BannerAd {
    private AdView adView;
    // 自适应横幅的宽度, 单位 dp
    private int adWidth = 320;

    /**
     * Computed on the first load and reused afterwards, so a later orientation or screen change
     * does not resize new banners.
     */
    private AdSize adSize = null;

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            // Without SDK initialization the load is abandoned with loading cleared; no AdView is
            // created and no callback fires.
            if(!AdmobSdk.initialized){
                LogUtils.d("正式初始化, 本次广告加载返回.");
                loading = false;
                return;
            }
            // Each load builds a new AdView, replacing the reference from any earlier load.
            adView = new AdView(GdprManager.currentActivity);
            adView.setAdUnitId(adBase.adId);
            adView.setAdListener(createAdListener());
            if(adSize == null){
                adSize = computeAdSize();

            }
            LogUtils.d(" getAdBannerSize height: "+adSize.getHeight());
            adView.setAdSize(adSize);
            AdRequest adRequest = AdRequestFactory.getAdRequest();
            adView.loadAd(adRequest);
            adConfig.onAdStartLoad(adBase);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public String getPlatformName() {
        return "a4g";
    }

    @Override
    public void onPause() {
        if(adView!=null){
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        if(adView!=null){
            adView.resume();
        }
    }

    @Override
    public View getBannerView() {
        // Clearing loaded here makes hasAd report false once the view has been taken, until the
        // next successful load.
        loaded = false;
        return adView;
    }


    private AdListener createAdListener() {
        AdListener adListener = new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, loadAdError.getCode() + " " + loadAdError.getMessage(),null);
            }

            @Override
            public void onAdLoaded() {

                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void onAdOpened() {
                adConfig.onAdClicked(adBase);
            }
        };
        return adListener;
    }

    /**
     * Width in dp is a pixel dimension divided by density and truncated. Portrait 1080 px at
     * density 3.0 gives 360 dp. Landscape divides heightPixels instead. Any other orientation
     * keeps the previous adWidth, which starts at 320.
     */
    public AdSize computeAdSize() {
        Display display = GdprManager.currentActivity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);


        int orientation = GdprManager.currentActivity.getResources().getConfiguration().orientation;
        if(orientation == Configuration.ORIENTATION_LANDSCAPE){
            adWidth = (int) (outMetrics.heightPixels / outMetrics.density);
        }else if(orientation == Configuration.ORIENTATION_PORTRAIT){
            adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        }
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(GdprManager.currentActivity, adWidth);
    }
}
