/*
 * Loads and shows Audience Network rewarded videos for one placement and reports load, impression,
 * click, completion, close and error events to adConfig. A listener is created on the first load
 * and reused, while each load replaces the RewardedVideoAd with a new one. hasAd reads the SDK
 * object's state rather than the loaded flag. The flag is cleared on show, on impression, and when
 * the ad is found invalidated.
 */
package ads.facebook;

import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;

import ad.adapter.BaseRewardedAd;
import ad.setting.AdTestConfig;

/**
 * facebook的激励视频广告
 */
public class FacebookRewardedAdapter extends BaseRewardedAd {
    private RewardedVideoAd rewardedAd = null;
    /**
     * Created on the first onLoadStarted and shared by every later load of this adapter.
     */
    private RewardedVideoAdListener listener;

    private RewardedVideoAdListener createListener() {
        return new RewardedVideoAdListener() {

            @Override
            public void onRewardedVideoCompleted() {
                // View end is always reported. The reward is reported only when the inherited
                // autoShow flag is already true.
                adConfig.onAdViewEnd(adBase);
                if (autoShow) {
                    adConfig.onRewarded(adBase);
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                adConfig.onAdClosed(adBase);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loaded = false;
                loading = false;
                String errorDesc = String.valueOf(adError.getErrorCode()) + " " + adError.getErrorMessage();
                adConfig.onAdError(adBase, errorDesc, null);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Success does not check isAdLoaded; any non-null ad object counts. If rewardedAd
                // is null, loading ends with neither success nor error reported.
                loading = false;
                if (rewardedAd != null) {
                    loaded = true;
                    adConfig.onAdLoadSucceeded(adBase);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                adConfig.onAdClicked(adBase);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // The impression reports the show and clears loaded, so the flag drops even
                // without a call to show.
                adConfig.onAdShow(adBase);
                loaded = false;
            }
        };
    }

    @Override
    public boolean hasAd() {
        // The answer comes from the SDK object alone, not from the loaded flag: an ad object must
        // exist, be loaded and not be invalidated.
        if (rewardedAd == null) {
            LogUtils.d("isReady 返回false，rewardedVideoAd is null.");
            return false;
        } else if (!rewardedAd.isAdLoaded()) {
            LogUtils.d("isReady 返回false，isAdLoaded is false.");
            return false;
        } else if (rewardedAd.isAdInvalidated()) {
            // An invalidated ad also clears the flag, so the inherited state agrees with the
            // result.
            loaded = false;
            LogUtils.d("isReady 返回false，isAdInvalidated is false.");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onLoadStarted() {
        try {
            // The listener is made before the SDK settings are applied, and is reused when it
            // already exists.
            if (listener == null) {
                listener = createListener();
            }
            if (!TextUtils.isEmpty(AdTestConfig.testDeviceId)) {
                AdSettings.addTestDevice(AdTestConfig.testDeviceId);
            }
            if (AdTestConfig.mixedAudience) {
                AdSettings.setMixedAudience(true);
            }
            if (!AudienceNetworkAds.isInitialized(AppContextHolder.context)) {
                AudienceNetworkAds.initialize(AppContextHolder.context);
            }

            // The start of the load is reported before the ad object is created.
            adConfig.onAdStartLoad(adBase);
            rewardedAd = new RewardedVideoAd(AppContextHolder.context, adBase.adId);
            rewardedAd.loadAd(rewardedAd.buildLoadAdConfig().withAdListener(listener).build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(" Exception: " + e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void onDestroy() {
        // The SDK ad is destroyed and the reference dropped before the inherited cleanup, so hasAd
        // then returns false.
        if (rewardedAd != null) {
            rewardedAd.destroy();
            rewardedAd = null;
        }
        super.onDestroy();
    }


    @Override
    public void show(String page) {
        try {
            // loaded is cleared both before and after show; when there is no ad object the call
            // only clears it.
            loaded = false;
            if (rewardedAd != null) {
                adBase.page = page;
                rewardedAd.show(rewardedAd.buildShowAdConfig().build());
                loaded = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(" Exception: " + e.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        return "facebook";
    }

}
