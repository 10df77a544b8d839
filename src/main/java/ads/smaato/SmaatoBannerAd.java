/*
 * Loads a Smaato banner for the ad framework and hands its view to the caller. onLoadStarted
 * checks SmaatoSdkHelper's init state. loadBanner then parses the unit id, builds a BannerView on
 * the current activity and starts the request. The listener callbacks set the inherited loaded and
 * loading flags and report to adConfig. hasAd reads loaded, and getBannerView clears both flags
 * when it returns the view.
 */
package ads.smaato;

import android.view.View;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.ad.BannerError;
import com.smaato.sdk.banner.widget.BannerView;

import ad.adapter.BannerAd;
import ad.config.AdConfigManager;

public class SmaatoBannerAd extends BannerAd {
    //common variable
    private BannerView bannerView;//加载广告的对象
    private String adUnitId;//广告位id

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {

        try {
            // When the SDK is not ready, this call starts initialization but still ends the
            // attempt; even if initSdk succeeds now, only a later onLoadStarted reaches
            // loadBanner.
            if (!SmaatoSdkHelper.initialized) {
                SmaatoSdkHelper.initSdk();
                loading = false;//初始化没成功，直接返回加载失败。
                LogUtils.d("尚未初始化成功，本次加载返回。");
                return;
            }

            loadBanner();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    private BannerAdSize adSize;//banner 尺寸

    /**
     * 加载banner条幅或者横幅
     */
    private void loadBanner() {
        //解析替换广告位id
        adUnitId = SmaatoSdkHelper.parseAdUnitId(adBase.adId);
        // parseAdUnitId gives null for an empty id or one without a second underscore-separated
        // part, so no view is built.
        if (adUnitId == null) {
            LogUtils.e(" 广告位id为空或格式有误，本次加载返回。");
            return;
        }

        try {
            //初始化banner,传入参数是上下文Context
            bannerView = new BannerView(GdprManager.currentActivity);
            // Style 0 picks the 320x50 size; any other value picks the 728x90 leaderboard.
            if (AdConfigManager.bannerStyle == 0) {
                adSize = BannerAdSize.XX_LARGE_320x50;//320x50
            } else {
                adSize = BannerAdSize.LEADERBOARD_728x90;//728, 90
            }
            // The start is reported before the listener is attached, so it comes before any
            // listener callback.
            adConfig.onAdStartLoad(adBase);
            //设置事件监听器 EventListener
            bannerView.setEventListener(eventListener);
            //开始加载banner  参数意思分别是 广告位id  要加载的尺寸
            bannerView.loadAd(adUnitId, adSize);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 定义事件监听器
     */
    private BannerView.EventListener eventListener = new BannerView.EventListener() {

        /**
         * 广告点击回调
         */
        @Override
        public void onAdClicked(@NonNull BannerView banner) {
            adConfig.onAdClicked(adBase);
        }

        /**
         * 广告加载成功回调
         */
        @Override
        public void onAdLoaded(@NonNull BannerView banner) {
            loaded = true;
            loading = false;
            adConfig.onAdLoadSucceeded(adBase);
        }

        /**
         * 广告加载失败回调
         */
        @Override
        public void onAdFailedToLoad(@NonNull BannerView banner, @NonNull BannerError bannerError) {
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, String.valueOf(bannerError), null);
        }

        /**
         * 广告曝光回调
         */
        @Override
        public void onAdImpression(@NonNull BannerView banner) {
        }

        // An expired creative counts as a load failure: loaded is cleared so hasAd reports false,
        // and the error goes to adConfig.
        @Override
        public void onAdTTLExpired(@NonNull BannerView bannerView) {
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, " is  onAdTTLExpired", null);
        }
    };

    /**
     * 获取BannerView视图，并重置加载状态。
     */
    @Override
    public View getBannerView() {
        // After the view is handed over, hasAd returns false until a new onAdLoaded sets loaded
        // again.
        loaded = false;
        loading = false;
        return bannerView;
    }

    /**
     * 获取当前广告平台信息
     */
    @Override
    public String getPlatformName() {
        return "smaato";
    }

}
