/*
 * Presents a Unity Ads placement through the rewarded-ad base class and passes load, show, click,
 * reward and close events on to adConfig. Loading follows the same steps as the native Unity
 * adapter: derive the zone id from adBase.adId, wait until the SDK is flagged as initialized, then
 * load with loadListener. show calls the base show and then UnityAds.show on the current activity.
 * The show listener clears loaded at show start or on show failure, so each loaded ad is shown at
 * most once.
 */
package ads.unity;

import ad.adapter.BaseRewardedAd;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityInterstitialAdapter extends BaseRewardedAd {

    private String zoneId;

    /**
     * Unlike the native adapter, a failed load also clears loaded, so hasAd reports false after
     * any failure.
     */
    private IUnityAdsLoadListener loadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String s) {
            loaded = true;
            loading = false;
            adConfig.onAdLoadSucceeded(adBase);
        }

        @Override
        public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError error, String message) {
            loaded = false;
            loading = false;
            LogUtils.e(message);
            adConfig.onAdError(adBase, message, null);
        }

    };

    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {

        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String message) {
            loaded = false;
            LogUtils.e(message);
        }

        @Override
        public void onUnityAdsShowClick(String s) {
            adConfig.onAdClicked(adBase);
        }

        @Override
        public void onUnityAdsShowStart(String s) {
            adConfig.onAdShow(adBase);
            loaded = false;
        }

        @Override
        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
            // A video watched to the end earns the reward, then the ad closes.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED && autoShow) {
                adConfig.onRewarded(adBase);
            }
            // Close is reported for every completion state, skipped or completed, after any
            // reward.
            adConfig.onAdClosed(adBase);
        }
    };

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        // the zone id follows the first underscore of the ad id
        String[] split = adBase.adId.split("_");
        // For example, adId "unity_reward_7" gives zoneId "reward"; an id without an underscore
        // leaves zoneId unchanged.
        if (split.length >= 2) {
            zoneId = split[1];
            LogUtils.d("zoneId: " + zoneId);
        }
        // Before initialization, this call only triggers it and returns without any adConfig
        // callback.
        if (!UnityAdsInitializer.initialized) {
            UnityAdsInitializer.initialize();
            loading = false;
            LogUtils.d("尚未初始化成功，本次加载返回。");
            return;
        }
        adConfig.onAdStartLoad(adBase);
        UnityAds.load(zoneId, loadListener);
    }

    @Override
    public void show(String showOnPage) {
        super.show(showOnPage);
        try {
            UnityAds.show(GdprManager.currentActivity, zoneId, showListener);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        return "unityads";
    }
}
