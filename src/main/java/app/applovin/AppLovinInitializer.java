/*
 * Initializes the AppLovin SDK once per process after first pushing privacy settings taken from
 * GdprConfig. It always sets an age-restricted flag, and it sets user consent when both policy
 * agreement and GDPR confirmation are set. The SDK is started only when the manifest meta-data key
 * applovin.sdk.key is non-empty. Only then is the static initialized flag set, which the ad
 * classes check before loading.
 */
package app.applovin;

import android.text.TextUtils;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;

public class AppLovinInitializer {
    public static boolean initialized = false;

    public static void initSdk() {
        try {
            if (initialized) {
                LogUtils.d("applovin SDK已经初始化成功，不在重复初始化化.");
                return;
            }

            String applovinKey = AppUtils.getMetaDataInApp(AppContextHolder.context, "applovin.sdk.key");

            // users under 16 are flagged as age restricted
            if (GdprConfig.userAge < 16) {
                AppLovinPrivacySettings.setIsAgeRestrictedUser(true, AppContextHolder.context.getApplicationContext());
            } else {
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, AppContextHolder.context.getApplicationContext());
            }

            // Consent is only ever set to true here; in every other case this method makes no
            // consent call.
            if (GdprConfig.agreePolicy && GdprConfig.confirmGdpr) {
                AppLovinPrivacySettings.setHasUserConsent(true, AppContextHolder.context.getApplicationContext());
            }

            if (!TextUtils.isEmpty(applovinKey)) {
                LogUtils.d("Applovin SDK_Key is set.");
                AppLovinSdk.initializeSdk(AppContextHolder.context);
                initialized = true;
            } else {
                LogUtils.e("Applovin SDK_Key is null.");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
