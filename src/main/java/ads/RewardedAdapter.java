/*
 * Loads and shows an AdMob RewardedAd under BaseRewardedAd. onLoadStarted reports the start and
 * then requests an ad. The load callback field stores the ad, attaches the full-screen callback
 * field and marks it loaded. show presents the ad with a reward listener that reports earned
 * rewards, and the full-screen callback reports show, close and show failures to adConfig.
 */
package ads;

import androidx.annotation.NonNull;

import ad.adapter.BaseRewardedAd;

import admob.AdRequestFactory;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import admob.AdmobSdk;

/**
 * Rewarded 广告的广告
 *
 *
 */
public class RewardedAdapter extends BaseRewardedAd {

    //admob rewardedAd instance
    private RewardedAd rewardedAd;


    @Override
    public boolean hasAd() {
        // Both a stored ad and the loaded flag are required, so a cleared flag hides an ad object
        // that is still held.
        return rewardedAd != null && loaded;
    }

    /**
     * 开始加载Rewarded 广告
     */
    @Override
    public void onLoadStarted() {
        try {
            // Without an initialized SDK the load is dropped, clearing only loading.
            if (!AdmobSdk.initialized) {
                LogUtils.d("正式初始化, 本次广告加载返回.");
                loading = false;
                return;
            }

            // Unlike the banner and native adapters, the start is reported before the request is
            // sent.
            adConfig.onAdStartLoad(adBase);
            //创建广告请求对象
            AdRequest adRequest = AdRequestFactory.getAdRequest();
            // The callback is a field created with the instance, so every load shares it.
            RewardedAd.load(AppContextHolder.context, adBase.adId, adRequest, rewardedLoadCallback);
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
            if (rewardedAd != null) {
                adBase.page = pageName;
                // The page name is recorded first; the reward listener fires separately from the
                // close callback.
                rewardedAd.show(GdprManager.currentActivity, rewardListener);
            } else {
                LogUtils.d(" view is null. ");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(" is Exception: " + e.getMessage());
        }finally {
            // loaded is cleared in every case, including when no ad is stored or show throws.
            loaded = false;
        }
    }


    private RewardedAdLoadCallback rewardedLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            //广告加载失败
            loaded = false;
            loading = false;

            // These error texts put "message:" between code and message, unlike the interstitial
            // and native adapters.
            String errorContent = loadAdError.getCode() + " message: " + loadAdError.getMessage();
            adConfig.onAdError(adBase, errorContent, null);
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            // The stored ad gets the shared full-screen callback before the flags and success
            // report.
            RewardedAdapter.this.rewardedAd = rewardedAd;
            //设置Rewarded 广告内容
            RewardedAdapter.this.rewardedAd.setFullScreenContentCallback(fullScreenCallback);

            //广告加载成功
            loaded = true;
            loading = false;
            //加载成功之后的处理逻辑(如显示开关、填充开关等)
            adConfig.onAdLoadSucceeded(adBase);

        }
    };

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            loaded = false;
            //广告关闭回调
            adConfig.onAdClosed(adBase);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            loaded = false;
            loading = false;
            String errorContent = adError.getCode() + " message: " + adError.getMessage();
            adConfig.onAdError(adBase, errorContent, null);
            // A show failure is reported both as a general ad error and as a video show failure.
            adConfig.onVideoShowFailure(adBase, errorContent);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // loaded is cleared again once the ad is on screen.
            loaded = false;
            //广告展示回调
            adConfig.onAdShow(adBase);
        }
    };


    private OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // The reward is reported through onRewarded; closing is reported separately in
            // onAdDismissedFullScreenContent.
            adConfig.onRewarded(adBase);
        }

    };

    @Override
    public String getPlatformName() {
        // Same platform name as the other adapters in this package.
        return "reklamup";
    }

}
