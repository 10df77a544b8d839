/*
 * Loads one AdMob banner view and reports its progress to adConfig, keeping the inherited loaded
 * and loading flags current. onLoadStarted asks AdmobSdk to start the SDK if it has not finished
 * yet, builds a fresh AdView, and attaches a listener whose success and failure handlers set both
 * flags before notifying adConfig. It then applies an adaptive size derived from the current
 * activity's display and requests the ad. getBannerView hands the view out and clears loaded, so
 * hasAd is true only between a successful load and that handoff.
 */
package admob;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import ad.adapter.BannerAd;

public class AdmobBannerAd extends BannerAd {
    private AdView adView;
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static AdmobBannerAd instance;
    /**
     * Width in dp passed to the adaptive size; it keeps its initial value of 320 when the
     * orientation is neither landscape nor portrait.
     */
    private int adWidth = 320;// 获取要填充的屏幕的宽度（假设它占据全屏）
    /**
     * Null until the first load computes it; the same size is then reused on every later load, so
     * a later rotation does not change it.
     */
    private AdSize adSize = null;

    /**
     * Each new AdView gets its own listener, but every listener writes the same loaded and loading
     * fields of this object.
     */
    private AdListener createAdListener() {
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loaded = false;
                loading = false;
                // The error text is the numeric code and the message joined by a space, for
                // example code 3 gives "3 " followed by the message.
                adConfig.onAdError(adBase, error.getCode() + " " + error.getMessage() , null);
            }

            @Override
            public void onAdLoaded() {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void onAdOpened() {
                // Opening the ad is what gets reported as a click; this listener does not override
                // onAdClicked.
                adConfig.onAdClicked(adBase);
            }

            @Override
            public void onAdClosed() {

            }

        };
    }

    public static AdmobBannerAd getInstance() {
        if (instance == null) {
            instance = new AdmobBannerAd();
        }
        return instance;
    }

    @Override
    public boolean hasAd() {
        // Mirrors loaded, which only the listener sets to true.
        if (loaded) {
            return true;
        }
        return false;
    }


    /**
     * ad 加载API接口
     */
    @Override
    public void onLoadStarted() {
        try {
            // initialize only schedules SDK start-up on a background task, so the load below goes
            // ahead without waiting for it to complete.
            if(!AdmobSdk.initialized){
                AdmobSdk.initialize(GdprManager.currentActivity);
            }
            // A new view is built on every load, so a view handed out earlier is no longer the one
            // paused or resumed by this object.
            adView = new AdView(AppContextHolder.context);
            //监视 AdView 的广告状态
            adView.setAdListener(createAdListener());
            adView.setAdUnitId(adBase.adId);
            if (adSize == null) {
                adSize = computeAdSize();
            }
            LogUtils.d("  getAdBannerSize height: " + adSize.getHeight());
            // The size has to be on the view before loadAd is called.
            adView.setAdSize(adSize);
            //广告请求设置
            AdRequest adRequest = AdRequestFactory.getAdRequest();
            // Load the banner ad
            adView.loadAd(adRequest);
            // Exceptions in this block are logged and reported through the error callback; no
            // start callback is sent for them.
            adConfig.onAdStartLoad(adBase);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e( e.getMessage());
            // Only loading is reset here; loaded keeps whatever value it had before the exception.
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

    @Override
    public View getBannerView() {
        // Handing out the view consumes the ad: hasAd returns false until another load succeeds.
        loaded=false;
        return adView;
    }


    /**
     * 根据屏幕的宽度来计算合适的广告尺寸
     */
    public AdSize computeAdSize() {
        // Needs GdprManager.currentActivity to be set, since both the display metrics and the
        // orientation come from it.
        Display display = GdprManager.currentActivity.getWindowManager().getDefaultDisplay();

        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        int Orientation = GdprManager.currentActivity.getResources().getConfiguration().orientation;
        // Pixels are divided by density and truncated to whole dp: in portrait, 1080 px wide at
        // density 2.75 gives 392.7, stored as 392; in landscape heightPixels is used instead.
        if (Orientation == Configuration.ORIENTATION_LANDSCAPE) {
            adWidth = (int) (outMetrics.heightPixels / outMetrics.density);
        } else if (Orientation == Configuration.ORIENTATION_PORTRAIT) {
            adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        }

        LogUtils.d(" getAdBannerSize Width: " + adWidth);
        // 根据给定的宽度返回一个针对当前设备方向、带锚点的自适应横幅 AdSize
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(GdprManager.currentActivity, adWidth);
    }


    @Override
    public String getPlatformName() {
        // Platform tag reported to the ad framework.
        return "admob";
    }
}
