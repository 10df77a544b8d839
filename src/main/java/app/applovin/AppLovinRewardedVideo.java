/*
 * Loads and shows AppLovin rewarded videos through an incentivized interstitial bound to the zone
 * id from adBase.adId. onLoadStarted initializes the SDK if needed, creates that object and
 * preloads it, and the load listener keeps the ad in loadedAd and sets the inherited loaded flag.
 * Unlike the other formats, hasAd asks the SDK object itself whether it is ready, and show passes
 * the stored ad to it with new reward, playback, display and click listeners. Verified rewards go
 * to adConfig.onRewarded, display maps to show plus view start, and hide maps to view end plus
 * close.
 */
package app.applovin;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.applovin.sdk.AppLovinSdk;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;

import java.util.Map;

import ad.adapter.BaseRewardedAd;

public final class AppLovinRewardedVideo extends BaseRewardedAd {
    /**
     * Replaced by a new object on every onLoadStarted call, so a later load drops the earlier one.
     */
    private AppLovinIncentivizedInterstitial rewardedAd;
    private AppLovinAd loadedAd;

    private AppLovinAdRewardListener createRewardListener() {
        return new AppLovinAdRewardListener() {
            @Override
            public void userRewardVerified(AppLovinAd appLovinAd, Map map) {
                adConfig.onRewarded(adBase);
            }

            @Override
            public void userOverQuota(AppLovinAd appLovinAd, Map map) {
                LogUtils.d("userOverQuota");
            }

            @Override
            public void userRewardRejected(AppLovinAd appLovinAd, Map map) {
                LogUtils.d("userRewardRejected");
            }

            @Override
            public void validationRequestFailed(AppLovinAd appLovinAd, int i) {
                LogUtils.d("validationRequestFailed");
            }
        };
    }

    private AppLovinAdVideoPlaybackListener createVideoPlaybackListener() {
        return new AppLovinAdVideoPlaybackListener() {
            @Override
            public void videoPlaybackBegan(AppLovinAd appLovinAd) {
                LogUtils.d("videoPlaybackBegan");
            }

            @Override
            public void videoPlaybackEnded(AppLovinAd appLovinAd, double v, boolean b) {
                LogUtils.d("videoPlaybackEnded");
            }
        };
    }

    private AppLovinAdClickListener createClickListener() {
        return new AppLovinAdClickListener() {
            @Override
            public void adClicked(AppLovinAd appLovinAd) {
                adConfig.onAdClicked(adBase);
            }
        };
    }

    private AppLovinAdDisplayListener createDisplayListener() {
        return new AppLovinAdDisplayListener() {
            @Override
            public void adDisplayed(AppLovinAd appLovinAd) {
                adConfig.onAdShow(adBase);
                adConfig.onAdView(adBase);
            }

            @Override
            public void adHidden(AppLovinAd appLovinAd) {
                loaded = false;
                loading = false;

                adConfig.onAdViewEnd(adBase);
                adConfig.onAdClosed(adBase);
            }
        };
    }

    private AppLovinAdLoadListener createLoadListener() {
        return new AppLovinAdLoadListener() {
            @Override
            public void adReceived(AppLovinAd appLovinAd) {
                loadedAd = appLovinAd;
                loading = false;
                loaded = true;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void failedToReceiveAd(int i) {
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, String.valueOf(i), null);
            }
        };
    }

    /**
     * Returns false before the first load and whenever the SDK reports the preloaded ad is not
     * ready, whatever the loaded flag says.
     */
    @Override
    public boolean hasAd() {
        return rewardedAd != null && rewardedAd.isAdReadyToDisplay();
    }

    @Override
    public String getPlatformName() {
        return "applovin";
    }

    @Override
    public void onLoadStarted() {
        try {
            // Set before initialization and creation because the incentivized interstitial is
            // created for this zone.
            placementId = adBase.adId;
            if (!AppLovinInitializer.initialized) {
                AppLovinInitializer.initSdk();
            }

            rewardedAd = AppLovinIncentivizedInterstitial.create(placementId, AppLovinSdk.getInstance(AppContextHolder.context.getApplicationContext()));
            rewardedAd.preload(createLoadListener());

            adConfig.onAdStartLoad(adBase);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(" Exception: " + e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void show(String page) {
        // Guarded by hasAd, so a call while the ad is not ready returns without any callback.
        if (!hasAd())
            return;
        try {
            adBase.page = page;

            AppLovinAd currentAd = loadedAd;
            if (currentAd != null) {
                // Uses the activity tracked by GdprManager as the host for the full-screen video.
                rewardedAd.show(currentAd, GdprManager.currentActivity, createRewardListener(), createVideoPlaybackListener(), createDisplayListener(), createClickListener());
            } else {
                LogUtils.d("本次展示错误，currentAd is null.");
            }
        } catch (Exception e) {
            LogUtils.e("_show Exception: " + e.getMessage());
        }
    }
}
