/*
 * Initialises the IronSource demand-only SDK once and routes its interstitial and rewarded-video
 * callbacks back to the ad sessions. The SDK reports only an instance id, so each listener turns
 * that id into an AdBase through findAdByInstanceId. It then asks AdManager for the cached session
 * of that AdBase and either updates the session's loading and loaded flags or forwards the event
 * to its adConfig. The static initialized flag, set by initIronSource, gates the pause and resume
 * forwarding. The adapters use parseInstanceId to pick the instance they load and show.
 */
package adapters.ironsource;

import android.app.Activity;
import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;
import com.yifants.ads.model.AdBase;

import ad.adapter.AdSession;
import ad.adapter.BaseRewardedAd;
import ad.config.AdConfigManager;
import ad.manager.AdManager;

public class IronSourceManager {

    /**
     * Set only after both ad units initialise without throwing. It stays false on failure or when
     * the app key is missing, so a later initIronSource call tries again.
     */
    public static boolean initialized;

    /**
     * 根据 instanceId 从缓存中查找广告数据，用于回调时定位 AdBase
     */
    protected static AdBase findAdByInstanceId(String type, String instanceId) {
        LogUtils.d("根据instanceId获取AdData : " + instanceId);
        try {
            if (!TextUtils.isEmpty(instanceId)) {
                // The key is the hash of the platform name, instance id and ad type: instance "7"
                // of type "video" looks up "ironsrc7video".hashCode(). Unknown ids, empty ids and
                // exceptions all give null.
                int adIdHashCode = ("ironsrc" + instanceId + type).hashCode();
                return AdConfigManager.getInstance().adnetByKey.get(adIdHashCode);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.d(ex.getMessage());
        }
        return null;
    }

    private static ISDemandOnlyInterstitialListener createInterstitialListener() {
        return new ISDemandOnlyInterstitialListener() {
            @Override
            public void onInterstitialAdReady(String instanceId) {
                // Marks the session ready, which makes hasAd true, and clears loading before
                // reporting success. Nothing happens when no cached session matches the instance
                // id.
                AdBase adBase = findAdByInstanceId("interstitial", instanceId);
                AdSession adapter = AdManager.getInstance().getCachedAdapter(adBase);
                if (adapter != null) {
                    adapter.loading = false;
                    adapter.loaded = true;
                    adapter.adConfig.onAdLoadSucceeded(adBase);
                }
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                AdBase adBase = findAdByInstanceId("interstitial", s);
                AdSession adapter = AdManager.getInstance().getCachedAdapter(adBase);
                if (adapter != null) {
                    adapter.adConfig.onAdClicked(adBase);
                }
            }

            @Override
            public void onInterstitialAdOpened(String s) {
                AdBase adBase = findAdByInstanceId("interstitial", s);
                AdSession adapter = AdManager.getInstance().getCachedAdapter(adBase);
                if (adapter != null) {
                    adapter.adConfig.onAdShow(adBase);
                    // Clearing loaded once the ad opens keeps hasAd false until another load
                    // completes.
                    adapter.loaded = false;
                }
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                AdBase adBase = findAdByInstanceId("interstitial", s);
                AdSession adapter = AdManager.getInstance().getCachedAdapter(adBase);
                if (adapter != null) {
                    adapter.adConfig.onAdClosed(adBase);
                }
            }
        };
    }

    private static ISDemandOnlyRewardedVideoListener createRewardedListener() {
        return new ISDemandOnlyRewardedVideoListener() {
            @Override
            public void onRewardedVideoAdLoadSuccess(String s) {
                AdBase adBase = findAdByInstanceId("video", s);
                AdSession adapter = AdManager.getInstance().getCachedAdapter(adBase);
                if (adapter != null) {
                    adapter.loading = false;
                    adapter.loaded = true;
                    adapter.adConfig.onAdLoadSucceeded(adBase);
                }
            }

            @Override
            public void onRewardedVideoAdOpened(String s) {
                AdBase adBase = findAdByInstanceId("video", s);
                AdSession adapter = AdManager.getInstance().getCachedAdapter(adBase);
                if (adapter != null) {
                    adapter.adConfig.onAdShow(adBase);
                    // Both flags are cleared on open, so a video that has been shown is not
                    // reported as available again.
                    adapter.loading = false;
                    adapter.loaded = false;
                }
            }

            @Override
            public void onRewardedVideoAdRewarded(String s) {
                AdBase adBase = findAdByInstanceId("video", s);
                AdSession adapter = AdManager.getInstance().getCachedAdapter(adBase);
                // The cast requires every adapter cached under a "video" key to be a
                // BaseRewardedAd. The reward is only passed on when autoShow is set.
                if (adapter != null && ((BaseRewardedAd) adapter).autoShow) {
                    adapter.adConfig.onRewarded(adBase);
                }
            }

            @Override
            public void onRewardedVideoAdClicked(String s) {
                AdBase adBase = findAdByInstanceId("video", s);
                AdSession adapter = AdManager.getInstance().getCachedAdapter(adBase);
                if (adapter != null) {
                    adapter.adConfig.onAdClicked(adBase);
                }
            }

            @Override
            public void onRewardedVideoAdClosed(String s) {
                AdBase adBase = findAdByInstanceId("video", s);
                AdSession adapter = AdManager.getInstance().getCachedAdapter(adBase);
                if (adapter != null) {
                    adapter.adConfig.onAdClosed(adBase);
                }
            }
        };
    }

    /** 从 adId 解析 instanceId：按 "_" 分割后的第二段 */
    protected static String parseInstanceId(String adId) {
        // Returns the second "_"-separated segment: "a_7_b" gives "7", while "a", null or an empty
        // adId gives null.
        if (TextUtils.isEmpty(adId)) {
            return null;
        }
        String[] array = adId.split("_");
        return array.length >= 2 ? array[1] : null;
    }

    public static void initIronSource() {
        // Repeat calls after a successful initialisation are ignored.
        if (initialized) {
            return;
        }
        String ironSourceAppKey = AdConfigManager.getInstance().ironsrcAppKey;
        // Without an app key nothing is initialised and initialized stays false.
        if (TextUtils.isEmpty(ironSourceAppKey)) {
            return;
        }

        try {
            // Listeners are installed before the SDK is initialised for either unit; each listener
            // resolves sessions through findAdByInstanceId.
            IronSource.setISDemandOnlyRewardedVideoListener(createRewardedListener());
            IronSource.setISDemandOnlyInterstitialListener(createInterstitialListener());

            // Each ad unit is initialised by its own call, using the same app key and application
            // context.
            IronSource.initISDemandOnly(AppContextHolder.application, ironSourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO);
            IronSource.initISDemandOnly(AppContextHolder.application, ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
            initialized = true;

        } catch (Exception ex) {
            // An exception from any step leaves the manager uninitialised, so pause and resume are
            // not forwarded.
            initialized = false;
            ex.printStackTrace();
            LogUtils.e(ex.getMessage());
        }
    }


    public static void onPause(Activity activity) {
        try {
            // Forwarded only after a successful initIronSource; errors are logged, not thrown.
            if (initialized) {
                IronSource.onPause(activity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e(ex.getMessage());
        }
    }

    public static void onResume(Activity activity) {
        try {
            if (initialized) {
                // Like onPause, nothing is forwarded before initialisation succeeds.
                IronSource.onResume(activity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.e(ex.getMessage());
        }
    }


}
