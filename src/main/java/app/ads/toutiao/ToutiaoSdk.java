/*
 * Holds the one-time setup of the TTAdSdk library and the slot-id conversion that the ad classes
 * use. init() derives the COPPA and GDPR flags from GdprConfig, reads the app id from manifest
 * metadata, and starts SDK initialization. The static initialized flag, which the ad classes check
 * before loading, becomes true only in the success callback.
 */
package app.ads.toutiao;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;

public class ToutiaoSdk {

    /**
     * Set only inside the init callbacks, never by init() itself.
     */
    public static boolean initialized = false;
    /**
     * The defaults are GDPR 1 and COPPA 0. init() only moves GDPR to 0 and COPPA to 1, never back.
     */
    private static int gdprSetting = 1, coppaSetting = 0;

    // 广告位 id 取 "_" 分隔后的第二段
    protected static String getAdSlotId(String slotId) {
        // Example: "abc_12345" and "abc_12345_x" both give "12345". "abc" with no underscore gives
        // null, as do null and empty input.
        if (TextUtils.isEmpty(slotId)) return null;
        String result = null;
        String[] ids = slotId.split("_");
        if (ids.length >= 2) {
            result = ids[1];
        }
        return result;
    }


    public static void init(final Activity activity) {
        try {
            // Repeat calls are skipped only after a success. While an earlier init is pending or
            // has failed, another call starts initialization again.
            if (initialized) {
                LogUtils.d("本SDK已经初始化过，不再重复初始化.");
                return;
            }

            // A userAge value under 16 sets COPPA to 1. Both consent flags together set
            // GDPR to 0.
            if (GdprConfig.userAge < 16)
                coppaSetting = 1;
            if (GdprConfig.agreePolicy && GdprConfig.confirmGdpr)
                gdprSetting = 0;

            // Reads the metadata key bytedance_appid. A value of 0 or -1 stops setup without
            // calling the SDK.
            int toutiaoAppId = AppUtils.getMetaDataByInt(activity,"bytedance_appid");
            if (toutiaoAppId == 0 || toutiaoAppId == -1) {
                LogUtils.d(" 初始化失败，toutiaoAppid为空.");
                return;
            }

            String appID = String.valueOf(toutiaoAppId);
            TTAdSdk.init(AppContextHolder.appContext,
                    new TTAdConfig.Builder()
                            .appId(appID)
                            .coppa(coppaSetting)
                            .setGDPR(gdprSetting)
                            .build(),
                    new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            initialized = true;
                        }

                        @Override
                        public void fail(int code, String message) {
                            LogUtils.d("初始化失败:" + code + "|" + message);
                            initialized = false;
                        }
                    });
        } catch (Exception e) {
            // Exceptions are only logged. initialized stays false, so each ad load calls init()
            // again.
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

}
