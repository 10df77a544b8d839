/*
 * Starts the MBridge SDK once, using the app id and key read from the app's manifest meta-data.
 * The outcome is published through the static initialized flag, which each ad loader checks before
 * loading. User consent is passed to the SDK first when both GDPR flags are set.
 */
package app.ads.mobvista;

import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.Map;

/**
 * Mobvista 初始化
 */
public class MobvistaSdkInit {
    /**
     * Read by the ad classes before each load; true means init has been requested and no failure
     * has been reported since.
     */
    public static boolean initialized = false;

    public static void initialize() {
        if (initialized)
            return;
        try {
            MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
            if (GdprConfig.agreePolicy && GdprConfig.confirmGdpr) {
                mBridgeSDK.setUserPrivateInfoType(AppContextHolder.context, "authority_all_info", 1);
            }
            int mobvistaAppId = AppUtils.getMetaDataByInt(AppContextHolder.context, "mintegral.sdk.appid");
            String mobvistaAppKey = AppUtils.getMetaDataInApp(AppContextHolder.context, "mintegral.sdk.appkey");
            // appId comes from String.valueOf of an int, so it is never empty and the emptiness
            // check below only guards the key.
            String appId = String.valueOf(mobvistaAppId);
            LogUtils.d(" Get MobvistaAppId:" + appId + ";" + "MobvistaAppKey:" + mobvistaAppKey);

            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(mobvistaAppKey)) {
                return;
            }
            Map<String, String> map = mBridgeSDK.getMBConfigurationMap(appId, mobvistaAppKey);
            // Set as soon as init is requested, before any result arrives; onInitFail may clear it.
            initialized = true;
            mBridgeSDK.init(map, AppContextHolder.context, new SDKInitStatusListener() {
                @Override
                public void onInitSuccess() {

                }

                public void onInitFail(String s) {
                    initialized = false;
                    LogUtils.d("MobvistaSDK初始化失败");
                }
            });
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }
}
