/*
 * Loads and shows an AdMob rewarded ad. onLoadStarted requests with the shared AdRequestFactory
 * request, and loadCallback stores the ad, attaches fullScreenCallback and sets loaded. show
 * records the page on adBase and displays the ad with rewardListener, which reports each earned
 * reward through adConfig. hasAd needs both a stored ad and the loaded flag, and show clears
 * loaded whatever the outcome.
 */
package admob;

import androidx.annotation.NonNull;

import ad.adapter.BaseRewardedAd;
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

/**
 * 视频激励
 */
public final class RewardedAdAdapter extends BaseRewardedAd {

    /**
     * Not cleared after a show or a failure, so hasAd depends on loaded to report it as used.
     */
    private RewardedAd rewardedAd;

    @Override
    public boolean hasAd() {
        return rewardedAd != null && loaded;
    }

    @Override
    public void onLoadStarted() {
        try{
            if(!AdmobSdk.initialized){
                AdmobSdk.initialize(GdprManager.currentActivity);
            }
            // onAdStartLoad is reported before the request is fetched and sent.
            adConfig.onAdStartLoad(adBase);
            AdRequest request = AdRequestFactory.getAdRequest();
            RewardedAd.load(AppContextHolder.context, adBase.adId,
                    request, loadCallback);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e( e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void show(String page){
        try {
            if (rewardedAd != null) {
                // The page is stored on adBase before the ad is displayed.
                adBase.page = page;
                rewardedAd.show(GdprManager.currentActivity, rewardListener);
            } else {
                LogUtils.d(" mRewardedAd is null.");
            }
        }catch (Exception e){
            // Unlike the load errors, the exception itself is passed along with the message.
            adConfig.onAdError(adBase," Exception",e);
        }finally {
            // The finally clears loaded even when no ad was held or show threw.
            loaded = false;
        }
    }

    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase,loadAdError.getCode()+ " message: " +loadAdError.getMessage(), null);
        }

        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            super.onAdLoaded(ad);
            rewardedAd = ad;
            // The callback is attached at load time so it is in place before any show.
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);
            loaded = true;
            loading = false;
            adConfig.onAdLoadSucceeded(adBase);
        }
    };

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            loaded = false;
            loading = false;
            // A failed show is reported twice, as an error and as a video show failure, each with
            // text such as "1 message: abc".
            adConfig.onAdError(adBase,adError.getCode()+ " message: " +adError.getMessage(), null);
            adConfig.onVideoShowFailure(adBase,adError.getCode()+ " message: " +adError.getMessage());
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            // Dismissal clears loaded but leaves loading unchanged.
            loaded = false;
            adConfig.onAdClosed(adBase);
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            loaded = false;
            adConfig.onAdShow(adBase);
        }
    };

    private OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // Each reward the SDK reports is passed to adConfig, independent of the show and close
            // callbacks.
            adConfig.onRewarded(adBase);
        }
    };

    @Override
    public String getPlatformName() {
        return "admob";
    }
}
