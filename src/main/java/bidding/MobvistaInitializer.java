/*
 * Starts the MBridge SDK, using an app id and key read through AppUtils from the app's metadata.
 * The initialized flag makes repeat calls return early.
 */
package bidding;

import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.Map;

public class MobvistaInitializer {
    /**
     * Set true before the outcome of sdk.init is known, so calls made meanwhile return early. It
     * is reset to false on a reported failure or any exception, so a later init retries.
     */
    public static boolean initialized;

    public static void init() {
        if (initialized) return;
        try {
            MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
            int mobvistaAppId = AppUtils.getMetaDataByInt(AppContextHolder.appContext, "mintegral.sdk.appid");
            String mobvistaAppKey = AppUtils.getMetaDataInApp(AppContextHolder.appContext, "mintegral.sdk.appkey");
            String mobvistaAppId1 = String.valueOf(mobvistaAppId);
            LogUtils.d("获取MobvistaAppId：" + mobvistaAppId1+"，以及MobvistaAppKey："+mobvistaAppKey);
            // The id is an int, so its string form is never empty. An empty key returns here with
            // initialized still false, so the next call tries again.
            if (TextUtils.isEmpty(mobvistaAppId1) || TextUtils.isEmpty(mobvistaAppKey)) {
                return;
            }
            Map<String, String> configMap = sdk.getMBConfigurationMap(mobvistaAppId1, mobvistaAppKey);
            initialized = true;
            sdk.init(configMap, AppContextHolder.appContext, new SDKInitStatusListener() {
                @Override
                public void onInitFail(String s) {
                    initialized = false;
                    LogUtils.d("MobvistaBiddingSDK初始化失败.");
                }
            });
        } catch (Exception e) {
            initialized = false;
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }
}
