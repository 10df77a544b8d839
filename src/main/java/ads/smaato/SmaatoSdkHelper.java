/*
 * Holds the process-wide Smaato setup state that both ad adapters share. initSdk reads the
 * publisher id from manifest metadata, stores IAB privacy keys, starts the SDK and sets
 * initialized. parseAdUnitId turns the framework's ad id into a Smaato unit id.
 */
package ads.smaato;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;
import com.smaato.sdk.core.Config;
import com.smaato.sdk.core.SmaatoSdk;

public class SmaatoSdkHelper {
    public static boolean initialized = false;

    /**
     * 解析广告位id，取下划线后的部分
     */
    protected static String parseAdUnitId(String unitId) {
        if (TextUtils.isEmpty(unitId)) {
            return null;
        }

        // Example: "sm_1234_x" gives "1234"; "sm_" splits to one element, since split drops
        // trailing empty strings, and gives null.
        String[] arr = unitId.split("_");
        return arr.length >= 2 ? arr[1] : null;
    }

    /**
     * 初始化 Smaato SDK
     */
    public static void initSdk() {
        if (initialized) {
            LogUtils.d("本SDK已经初始化过，不再重复初始化.");
            return;
        }

        try {
            String publisherId = AppUtils.getMetaDataInApp(AppContextHolder.application, "com.smaato.sdk.android.PUBLISHER_ID");
            // Without a publisher id the SDK is not started and initialized stays false, so each
            // later load tries again.
            if (publisherId == null || publisherId.equals("")) {
                LogUtils.d(" publisherId is null.");
                return;
            }

            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.application).edit();

            editor.putInt("IABTCF_gdprApplies", 0);
            editor.putString("IABUSPrivacy_String", "1YNN");

            // commit writes synchronously, so the values are stored before SmaatoSdk.init runs.
            editor.commit();

            //初始化SDK
            Config config = Config.builder()
                    //只加载HTTPS广告流量
                    .setHttpsOnly(true)
                    .build();
            SmaatoSdk.init(AppContextHolder.application, config, publisherId);
            //设置用户年龄
            SmaatoSdk.setAge(GdprConfig.userAge);

            initialized = true;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }
}
