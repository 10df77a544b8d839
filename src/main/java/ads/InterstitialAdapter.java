/*
 * Loads and shows an AdMob InterstitialAd under the RewardedInterstitialAd base. onLoadStarted
 * requests an ad with the application context. The load callback stores the ad, attaches a
 * full-screen callback and sets loaded. show displays the stored ad on the current activity. The
 * full-screen callback reports show, close and show failures to adConfig.
 */
package ads;

import androidx.annotation.NonNull;

import ad.adapter.RewardedInterstitialAd;

import admob.AdRequestFactory;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import admob.AdmobSdk;

/**
 * 插屏广告
 *
 *
 */
public class InterstitialAdapter extends RewardedInterstitialAd {

    //admob interstitialAd instance
    private InterstitialAd interstitialAd;

    /**
     * 创建插屏广告内容
     *
     * @return FullScreenContentCallback object
     */
    private FullScreenContentCallback createFullScreenCallback() {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal clears loaded before reporting the close, so hasAd is false from then
                // on.
                super.onAdDismissedFullScreenContent();
                loaded = false;
                //广告关闭回调
                adConfig.onAdClosed(adBase);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                // A show failure clears both flags and reports the same "code message" text format
                // used for load errors.
                loaded = false;
                loading = false;
                String errorContent = adError.getCode() + " " + adError.getMessage();
                adConfig.onAdError(adBase, errorContent, null);
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Shown is reported here; loaded was already cleared in show.
                super.onAdShowedFullScreenContent();
                //广告展示回调
                adConfig.onAdShow(adBase);
            }
        };
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    /**
     * 开始加载插屏广告
     */
    @Override
    public void onLoadStarted() {
        try {

            // With the SDK not initialized the load is dropped silently apart from clearing
            // loading.
            if (!AdmobSdk.initialized) {
                LogUtils.d("正式初始化, 本次广告加载返回.");
                loading = false;
                return;
            }

            //创建广告请求对象
            AdRequest adRequest = AdRequestFactory.getAdRequest();

            //开始加载插屏
            adConfig.onAdStartLoad(adBase);
            //开始加载广告
            InterstitialAd.load(AppContextHolder.context, adBase.adId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    //广告加载失败
                    loaded = false;
                    loading = false;

                    String errorContent = loadAdError.getCode() + " " + loadAdError.getMessage();
                    adConfig.onAdError(adBase, errorContent, null);
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // The parameter shadows the field, hence the qualified assignment. The
                    // full-screen callback is attached before loaded is set, so any ad reported as
                    // ready already has it.
                    super.onAdLoaded(interstitialAd);
                    //广告加载成功
                    InterstitialAdapter.this.interstitialAd = interstitialAd;
                    //设置全屏广告内容
                    InterstitialAdapter.this.interstitialAd.setFullScreenContentCallback(createFullScreenCallback());

                    loaded = true;
                    loading = false;
                    //加载成功之后的处理逻辑(如显示开关、填充开关等)
                    adConfig.onAdLoadSucceeded(adBase);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(" is Exception: " + e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void show(String pageName) {
        try {
            if (interstitialAd != null) {
                // The page name is recorded on adBase before showing.
                adBase.page = pageName;
                //展示插屏广告
                interstitialAd.show(GdprManager.currentActivity);
                // Without a stored ad show does nothing. Otherwise loaded is cleared right after
                // show is called, without waiting for callbacks.
                loaded = false;
            }
        } catch (Exception e) {
            // Show exceptions are only logged; adConfig is not told.
            e.printStackTrace();
            LogUtils.e(" is Exception: " + e.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        return "reklamup";
    }

}
