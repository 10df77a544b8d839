/*
 * Loads a rewarded ad through the Google Mobile Ads SDK, shows it on request and forwards reward,
 * show, close and error events to the shared ad config. The load, full-screen and reward callbacks
 * are fields built once per adapter and reused for every load and show. onLoadStarted hands
 * loadCallback to RewardedAd.load, which on success stores the ad and attaches contentCallback.
 * show passes rewardListener, so an earned reward reaches onRewarded.
 */
package ads.admob;

import androidx.annotation.NonNull;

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

import ad.adapter.BaseRewardedAd;

import admob.AdRequestFactory;
import admob.AdmobSdk;

public class RewardedAdapter extends BaseRewardedAd {

    private RewardedAd rewardedAd;

    /**
     * Error text joins the code and message with " message: ", so code 3 with message X reads "3
     * message: X".
     */
    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, loadAdError.getCode() + " message: " + loadAdError.getMessage(),null);
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            super.onAdLoaded(rewardedAd);
            RewardedAdapter.this.rewardedAd = rewardedAd;
            // The ad gets contentCallback before loaded is set, so any show that follows hasAd
            // reporting true has it attached.
            RewardedAdapter.this.rewardedAd.setFullScreenContentCallback(contentCallback);
            loaded = true;
            loading = false;
            adConfig.onAdLoadSucceeded(adBase);
        }
    };
    private FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            loaded = false;
            adConfig.onAdClosed(adBase);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, adError.getCode() + " message: " +adError.getMessage(),null);
            adConfig.onVideoShowFailure(adBase,adError.getCode() + " message: " +adError.getMessage());
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            // Loaded is cleared as soon as the ad appears, not on dismissal, so hasAd is false
            // while it is on screen.
            loaded = false;
            adConfig.onAdShow(adBase);
        }
    };

    private OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            adConfig.onRewarded(adBase);
        }
    };

    /**
     * The stored reference is only ever replaced by a new ad, never cleared, so loaded is what
     * separates a fresh ad from one already shown.
     */
    @Override
    public boolean hasAd() {
        return (rewardedAd!=null&&loaded);
    }

    @Override
    public void onLoadStarted() {
        try {
            if(!AdmobSdk.initialized){
                LogUtils.d("正式初始化, 本次广告加载返回.");
                loading = false;
                return;
            }
            // The start is reported before the request is issued.
            adConfig.onAdStartLoad(adBase);
            AdRequest request = AdRequestFactory.getAdRequest();
            RewardedAd.load(AppContextHolder.currentActivity,adBase.adId, request, loadCallback);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e( " is Exception: "+e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, " is Exception: " + e.getMessage(), null);
        }
    }

    @Override
    public void show(String page) {
        try {
            // With no stored ad nothing is shown and the page is not recorded.
            if(rewardedAd!=null){
                adBase.page = page;
                rewardedAd.show(GdprManager.currentActivity,rewardListener);
            }else {
                LogUtils.d(" view is null. ");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e( " is Exception: "+e.getMessage());
        } finally {
            // Loaded is cleared on every path, including a missing ad and a thrown exception, so
            // each show call uses up the loaded state.
            loaded = false;
        }
    }
    @Override
    public String getPlatformName() {
        return "a4g";
    }
}
