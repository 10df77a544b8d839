/*
 * Wraps a Unity Ads placement as a native ad session and passes its load and show events on to
 * adConfig. onLoadStarted derives the placement from adBase.adId, starts SDK initialization on the
 * first call, and loads only once UnityAdsInitializer reports it initialized; the load listener
 * then sets loaded. setPage triggers the actual show on the current activity. The show listener
 * clears loaded as soon as display starts, so hasAd stays false until another load succeeds. The
 * shared loaded and loading flags tie load, show and hasAd together.
 */
package ads.unity;

import ad.adapter.NativeAdSession;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class UnityAdAdapter extends NativeAdSession {

    /**
     * Success marks the ad ready and ends loading. Failure only ends loading, leaves loaded as it
     * was, and reports the SDK message with no extra data.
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
            loading = false;
            LogUtils.e("load failed: " + error + " " + message);
            adConfig.onAdError(adBase, message, null);
        }
    };


    private IUnityAdsShowListener showListener = new IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowClick(String s) {
            adConfig.onAdClicked(adBase);
        }

        // A shown ad is used up, so hasAd turns false here, before the ad closes.
        @Override
        public void onUnityAdsShowStart(String s) {
            adConfig.onAdShow(adBase);
            loaded = false;
        }

        @Override
        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState state) {
            adConfig.onAdClosed(adBase);
        }

        @Override
        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError error, String message) {
            LogUtils.e("show failed: " + error + " " + message);
        }
    };

    @Override
    public boolean hasAd() {
        return loaded;
    }

    private String zoneId;

    @Override
    public void onLoadStarted() {
        try {
            // the zone id follows the first underscore of the ad id
            String[] split = adBase.adId.split("_");
            // For an id like "unity_banner_2" the split yields three parts and zoneId becomes
            // "banner"; with no underscore, zoneId keeps its previous value.
            if (split.length >= 2) {
                zoneId = split[1];
                LogUtils.d(" zoneId: " + zoneId);
            }
            // While the SDK is not yet flagged as initialized, this call only starts
            // initialization and returns with loading cleared and no adConfig callback, so a later
            // load call is needed.
            if (!UnityAdsInitializer.initialized) {
                UnityAdsInitializer.initialize();
                loading = false;
                LogUtils.d("尚未初始化成功，本次加载返回。");
                return;
            }
            adConfig.onAdStartLoad(adBase);
            UnityAds.load(zoneId, loadListener);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }


    @Override
    public void setPage(String showOnPage) {
        super.setPage(showOnPage);
        try {
            // Shows whatever placement the last load resolved, on the activity GdprManager
            // currently holds; exceptions are only logged.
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
