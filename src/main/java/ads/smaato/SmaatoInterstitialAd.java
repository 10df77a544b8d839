/*
 * Loads a Smaato interstitial and shows it when the framework sets a page. onLoadStarted checks
 * SmaatoSdkHelper's init state, parses the unit id and calls Interstitial.loadAd with the shared
 * listener. onAdLoaded stores the returned ad and sets loaded. setPage then shows the stored ad on
 * the current activity, and onAdOpened clears the flags so hasAd is false once the ad is on
 * screen.
 */
package ads.smaato;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.Interstitial;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.InterstitialRequestError;

import ad.adapter.NativeAdSession;

public class SmaatoInterstitialAd extends NativeAdSession {
    //common variable

    private InterstitialAd interstitialAd;//广告对象
    private String adUnitId;//广告位id

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        // If the SDK is not ready, initialization is started and this attempt ends; the request is
        // only made on a later call.
        if (!SmaatoSdkHelper.initialized) {
            SmaatoSdkHelper.initSdk();
            loading = false;//初始化没成功，直接返回加载失败。
            LogUtils.d("尚未初始化成功，本次加载返回。");
            return;
        }

        try {
            //解析替换广告位id
            adUnitId = SmaatoSdkHelper.parseAdUnitId(adBase.adId);
            // A null id ends the attempt before onAdStartLoad is reported.
            if (adUnitId == null) {
                LogUtils.e(" 广告位id为空或格式有误，本次加载返回。");
                return;
            }
            adConfig.onAdStartLoad(adBase);

            Interstitial.loadAd(adUnitId, eventListener);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    /**
     * 定义事件监听器
     */
    private EventListener eventListener = new EventListener() {
        @Override
        public void onAdLoaded(@NonNull final InterstitialAd ad) {
            // The ad object arrives only through this callback, and setPage depends on it being
            // stored here.
            interstitialAd = ad;
            loaded = true;
            loading = false;
            adConfig.onAdLoadSucceeded(adBase);
        }

        @Override
        public void onAdFailedToLoad(@NonNull final InterstitialRequestError requestError) {
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, requestError.getInterstitialError().toString(), null);
        }

        // Flags are cleared when the ad opens, not when it closes, so hasAd turns false as soon as
        // the ad is shown.
        @Override
        public void onAdOpened(@NonNull InterstitialAd ad) {
            loaded = false;
            loading = false;
            adConfig.onAdShow(adBase);
        }

        @Override
        public void onAdClosed(@NonNull final InterstitialAd ad) {
            adConfig.onAdClosed(adBase);
        }

        @Override
        public void onAdClicked(@NonNull InterstitialAd ad) {
            adConfig.onAdClicked(adBase);
        }

        @Override
        public void onAdImpression(@NonNull InterstitialAd ad) {

        }

        // An expired creative is reported as an error and clears loaded, so hasAd returns false.
        @Override
        public void onAdTTLExpired(@NonNull InterstitialAd interstitialAd) {
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, " onAdTTLExpired is A Creative resource‘ s TTL expired.", null);
        }
    };

    /**
     * 显示广告
     *
     * @param page 页面位置
     */
    @Override
    public void setPage(String page) {
        // The superclass handles the page first. The ad shown is the one kept from the last
        // onAdLoaded, which this class never sets back to null.
        super.setPage(page);

        try {
            //如果广告存在，则展示广告。
            if (interstitialAd != null) {
                interstitialAd.showAd(GdprManager.currentActivity);
            } else {
                LogUtils.d(" show is mInterstitialAd null!");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 广告平台名称简写。
     */
    @Override
    public String getPlatformName() {
        return "smaato";
    }
}
