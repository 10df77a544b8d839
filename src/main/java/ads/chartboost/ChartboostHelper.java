/*
 * Connects the Chartboost SDK to the ad framework. initialize starts the SDK with credentials read
 * from manifest meta-data and installs one delegate that turns interstitial and rewarded video
 * events into adConfig callbacks. For each event the delegate rebuilds the key "chartboost" +
 * location + type, hashes it, looks up the AdBase in AdConfigManager's adnetByKey and asks
 * AdManager for the cached adapter of that AdBase. stripPrefix gives the adapters the location
 * they pass to the SDK, which is the same location the delegate receives back with each event.
 */
package ads.chartboost;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Privacy.model.GDPR;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.yifants.ads.model.AdBase;

import ad.adapter.AdSession;
import ad.adapter.BaseRewardedAd;
import ad.config.AdConfigManager;
import ad.manager.AdManager;

public class ChartboostHelper {
    /**
     * Inverts the SDK's answer: true means the SDK did not handle the back press, so the caller
     * may finish its screen, and false means the SDK consumed it.
     */
    public static boolean shouldFinishOnBack() {
        return !Chartboost.onBackPressed();
    }

    /**
     * Hands the interstitial and rewarded video events of a location to the cached adapter of that
     * location and type, found through the key indexAdnetIds stores ("chartboost" + location + type).
     */
    private static ChartboostDelegate createDelegate() {
        return new ChartboostDelegate() {
            @Override
            public void didCacheInterstitial(String location) {
                // Success is reported only if the matching adapter is still loading; see onLoaded.
                onLoaded(findAdapter(location, "interstitial"));
            }

            @Override
            public void didDisplayInterstitial(String location) {
                AdSession adapter = findAdapter(location, "interstitial");
                // Events for a location that has no cached adapter are dropped by the null check.
                if (adapter != null) adapter.adConfig.onAdShow(adapter.getAdBase());
            }

            @Override
            public void didDismissInterstitial(String location) {
                AdSession adapter = findAdapter(location, "interstitial");
                if (adapter != null) adapter.adConfig.onAdClosed(adapter.getAdBase());
            }

            @Override
            public void didCacheRewardedVideo(String location) {
                onLoaded(findAdapter(location, "video"));
            }

            @Override
            public void didDisplayRewardedVideo(String location) {
                AdSession adapter = findAdapter(location, "video");
                if (adapter != null) adapter.adConfig.onAdShow(adapter.getAdBase());
            }

            @Override
            public void didCompleteRewardedVideo(String location, int reward) {
                AdSession adapter = findAdapter(location, "video");
                // The instanceof test also rejects null. The reward is passed on only when the
                // adapter's autoShow flag is set, and the reward amount from the SDK is not used.
                if (adapter instanceof BaseRewardedAd && ((BaseRewardedAd) adapter).autoShow) {
                    adapter.adConfig.onRewarded(adapter.getAdBase());
                }
            }

            @Override
            public void didDismissRewardedVideo(String location) {
                AdSession adapter = findAdapter(location, "video");
                if (adapter != null) adapter.adConfig.onAdClosed(adapter.getAdBase());
            }
        };
    }

    private static AdSession findAdapter(String location, String type) {
        // For location "Default" and type "video" the lookup key is the hash code of
        // "chartboostDefaultvideo".
        AdBase adBase = AdConfigManager.getInstance().adnetByKey.get(("chartboost" + location + type).hashCode());
        return AdManager.getInstance().getCachedAdapter(adBase);
    }

    private static void onLoaded(AdSession adapter) {
        // Acting only while loading is true stops a late cache event from reporting a second
        // success. This matters after an adapter has already reported success from its own
        // hasInterstitial or hasRewardedVideo check, which clears loading.
        if (adapter != null && adapter.loading) {
            adapter.loading = false;
            adapter.loaded = true;
            adapter.adConfig.onAdLoadSucceeded(adapter.getAdBase());
        }
    }

    /**
     * Reads a string from the application's manifest meta-data. It returns null when the key is
     * absent, and also when any step throws, for example with a null activity, or with no
     * meta-data bundle, where the null bundle is dereferenced and the exception is caught.
     */
    private static String readMetaData(Activity activity, String key) {
        String msg = null;
        try {
            String packageName = activity.getPackageName();
            ApplicationInfo ai = activity.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            msg = bundle.getString(key);
        } catch (Exception e) {
            LogUtils.e(" Exception: " + e.getMessage());
        }
        return msg;
    }

    /**
     * 获取指定字符串的传入平台名之外的广告id值
     */
    public static String stripPrefix(String adId) {
        // Null or empty input gives an empty string. Otherwise everything after the first
        // underscore is returned: "cb_Home" gives "Home" and "a_b_c" gives "b_c". An id with no
        // underscore comes back whole, because indexOf returns -1 and substring then starts at 0.
        if (!TextUtils.isEmpty(adId)) {
            try {
                int underscoreIndex = adId.indexOf("_");
                return adId.substring(underscoreIndex + 1);
            } catch (Exception e) {
                LogUtils.e(" Exception: " + e.getMessage());
            }
            return "";
        }
        return "";
    }

    /**
     * 初始化chartboost
     */
    public static void initialize(Context context) {
        try {
            // The delegate is installed before the SDK is started, so it is already in place for
            // the events that follow the start.
            Chartboost.setDelegate(createDelegate());

            // Credentials come from the current activity's manifest meta-data, not from the
            // context argument; either one may be null, see readMetaData.
            String appId = readMetaData(GdprManager.currentActivity, "ChartboostAppId");
            String appSignature = readMetaData(GdprManager.currentActivity, "ChartboostAppSignature");

            // Behavioral consent is added only when both flags are true; otherwise no consent call
            // is made.
            if (GdprConfig.agreePolicy && GdprConfig.confirmGdpr) {
                Chartboost.addDataUseConsent(context, new GDPR(GDPR.GDPR_CONSENT.BEHAVIORAL));
            }

            //判断配置参数是否为空
            if (!TextUtils.isEmpty(appSignature) && !TextUtils.isEmpty(appId)) {
                // Reached only when both credentials are present; otherwise the else branch logs
                // the problem and this method never starts the SDK.
                Chartboost.startWithAppId(context, appId, appSignature);
            } else {
                LogUtils.e("初始化 error: siegnature or appId is null.");
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so callers are not told that initialization
            // failed.
            e.printStackTrace();
            LogUtils.e(" Exception: " + e.getMessage());
        }
    }
}
