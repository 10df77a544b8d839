/*
 * Initializes the Unity Ads SDK once per process with the game id from AdConfigManager. It exposes
 * the static initialized flag that both Unity adapters check before loading.
 */
package ads.unity;

import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import ad.config.AdConfigManager;

public class UnityAdsInitializer {
    public static boolean initialized;

    public static void initialize() {
        if (initialized) {
            LogUtils.d("本SDK已经初始化过，不再重复初始化.");
            return;
        }
        String unityGameId = AdConfigManager.getInstance().unityGameId;
        // An empty or missing game id returns without setting the flag, so every later call tries
        // again.
        if (TextUtils.isEmpty(unityGameId)) {
            LogUtils.d("初始化失败，unityGameId为空。");
            return;
        }
        LogUtils.d(" unityGameId is: " + unityGameId);
        UnityAds.initialize(AppContextHolder.context.getApplicationContext(), unityGameId, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {

            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {

            }
        });
        // The flag is set right after the request is made, not in the completion callback, so
        // adapters can load before the SDK finishes initializing.
        initialized = true;
    }
}
