/*
 * Starts the InMobi SDK with a consent JSON built from the two GDPR flags and the app id held by
 * AdConfigManager. The static initialized flag is read by the banner and interstitial adapters
 * before they load. It becomes true only when the init callback reports no error, and an early
 * return or an exception leaves it false, so the next call tries again. Every exception is printed
 * and swallowed.
 */
package ads.inmobi;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.AdConfigManager;

public class InMobiInitializer {
    /**
     * Written only inside the init callback; false until a successful init.
     */
    public static boolean initialized = false;

    public static void initSdk() {
        try {
            if (initialized) {
                return;
            }

            String subjectToGDPR = "0";
            boolean gdprConsentAvailable = false;
            // Both flags must be true: for example, agreePolicy true with confirmGdpr false gives
            // "0" and false.
            if (GdprConfig.agreePolicy && GdprConfig.confirmGdpr) {
                subjectToGDPR = "1";
                gdprConsentAvailable = true;
            }


            // 创建consent JSON对象
            JSONObject consent = new JSONObject();
            consent.put("gdpr", subjectToGDPR);
            consent.put("gdpr_consent_available", gdprConsentAvailable);

            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);

            // 初始化InMobi SDK
            String appID = AdConfigManager.getInstance().inmobiPlacementId;
            // An empty or null app id ends the call before init, so initialized stays false.
            if(TextUtils.isEmpty(appID)){
                LogUtils.d("不能初始化，appId 为空:"+appID);
                return;
            }


            InMobiSdk.init(GdprManager.currentActivity, appID, consent, new SdkInitializationListener() {
                @Override
                public void onInitializationComplete(@Nullable Error error) {
                    if (null != error) {
                        // Keeping false on error lets the next initSdk call retry.
                        initialized=false;
                        LogUtils.d("初始化错误: " + error.getMessage());
                        return;
                    }

                    initialized=true;
                    LogUtils.d("初始化成功");

                }
            });

            // Logged once init has been called, before its callback reports success or failure.
            LogUtils.d(" appId:"+appID+" gdpr:"+subjectToGDPR+" gdprAvailable:"+gdprConsentAvailable);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }
}
