/*
 * Loads and shows an AdMob rewarded interstitial ad. onLoadStarted uses the shared
 * AdRequestFactory request with the current activity as context, and loadCallback stores the ad,
 * attaches fullScreenCallback and sets loaded. show runs the superclass show, then displays the ad
 * with rewardListener or reports an error when none is held. The full-screen callback clears
 * loaded on display, dismissal and failed show.
 */
package admob;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

/**
 * 插屏激励.
 */
public class RewardedInterstitialAdapter extends ad.adapter.RewardedInterstitialAd {

    /**
     * Kept after showing; hasAd also needs loaded, which the full-screen callback clears.
     */
    private RewardedInterstitialAd interstitialAd;
    @Override
    public boolean hasAd() {
        return interstitialAd != null && loaded;
    }

    @Override
    public void onLoadStarted() {
        try{
            if(!AdmobSdk.initialized){
                AdmobSdk.initialize(GdprManager.currentActivity);
            }
            // The request is fetched before onAdStartLoad, so an exception there is reported as an
            // error without a start-load event.
            AdRequest request = AdRequestFactory.getAdRequest();
            adConfig.onAdStartLoad(adBase);
            // The load uses the current activity as context rather than the application context.
            RewardedInterstitialAd.load(GdprManager.currentActivity,
                    adBase.adId,request,loadCallback);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e(" is Exception: " + e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void show(String page) {
        // The superclass show runs before the null check, even when no ad is held.
        super.show(page);
        try {
            if (interstitialAd != null) {
                interstitialAd.show(GdprManager.currentActivity,rewardListener);
            } else {
                // A missing ad is reported to adConfig as an error, not only logged.
                adConfig.onAdError(adBase," rewardedInterstitialAd is null !", null);
            }
        }catch (Exception e){
            e.printStackTrace();
            // An exception thrown by show is only logged and not reported to adConfig.
            LogUtils.e( e.getMessage());
        }
    }

    RewardedInterstitialAdLoadCallback loadCallback =
            new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                    super.onAdLoaded(interstitialAd);
                    interstitialAd = ad;
                    // The callback is attached at load time so it is set before any show.
                    interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    loading = false;
                    loaded = true;
                    adConfig.onAdLoadSucceeded(adBase);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    loading = false;
                    loaded = false;
                    adConfig.onAdError(adBase,loadAdError.getCode()+ " message: " +loadAdError.getMessage(), null);
                }
            };

    private FullScreenContentCallback fullScreenCallback =
            new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Display clears loaded but leaves loading as it was.
                    loaded = false;
                    adConfig.onAdShow(adBase);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    loading = false;
                    loaded = false;
                    adConfig.onAdClosed(adBase);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    loading = false;
                    loaded = false;
                    // The error text has the form "2 message: abc" for code 2 and message "abc".
                    adConfig.onAdError(adBase,adError.getCode()+ " message: " +adError.getMessage(), null);
                }
            };

    private OnUserEarnedRewardListener rewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // Each earned reward is reported through adConfig.
            adConfig.onRewarded(adBase);
        }
    };

    @Override
    public String getPlatformName() {
        return "admob";
    }
}
