/*
 * Starts the InMobi SDK from the current activity with an app id from the ad config and a consent
 * object built from two GDPR flags. The static initialized flag turns true only when the SDK's
 * completion listener reports no error, so after a failed start a later call can try again. If the
 * id is null or empty, nothing starts and only a log line is written. Any exception raised here is
 * printed and swallowed.
 */
package app.ads.inmobi;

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

public class InMobiBiddingInitializer {
    public static boolean initialized = false;

    public static void initialize() {
        try {
            if (initialized){
                return;
            }

            String gdprValue ;
            boolean gdprAvailable =false;
            // The consent value is "1" with availability true only when both agreePolicy and
            // confirmGdpr hold; any other mix gives "0" and false.
            if(GdprConfig.agreePolicy && GdprConfig.confirmGdpr){
                gdprValue = "1";
                gdprAvailable=true;
            }else {
                gdprValue = "0";
                gdprAvailable=false;
            }

            JSONObject consentObject = new JSONObject();
            consentObject.put("gdpr", gdprValue);
            // consentObject指定是否已获得用户同意或者未获得用户同意的状态
            consentObject.put("gdpr_consent_available", gdprAvailable);


            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);

            String appId = AdConfigManager.getInstance().inmobiBiddingPlacementId;
            if (!TextUtils.isEmpty(appId)){
                // The outcome arrives through this listener, which alone updates initialized; the
                // log line after the call does not show whether the start succeeded.
                InMobiSdk.init(GdprManager.currentActivity, appId, consentObject, new SdkInitializationListener() {
                    @Override public void onInitializationComplete(@Nullable Error error) {
                        if (error != null) {
                            initialized =false;
                            LogUtils.d("初始化失败: " + error.getMessage());
                        } else {
                            initialized =true;
                            LogUtils.d(" 初始化成功");
                        }
                    }
                });
                LogUtils.d("appId:"+appId+" gdpr:"+gdprValue+" gdprAvailable:"+gdprAvailable);
            }else {
                LogUtils.d("不能初始化，appId 为空:"+appId);
            }
        } catch(JSONException e) {
            e.printStackTrace();
        }catch(NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
            LogUtils.e( e.getMessage());
        }

    }
}
