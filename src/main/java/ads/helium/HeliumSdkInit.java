package ads.helium;

import android.content.Context;
import android.text.TextUtils;

import com.chartboost.heliumsdk.HeliumSdk;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;

/**
 * Starts the Helium SDK once, with the app's Chartboost id and signature (manifest meta-data, as
 * ChartboostHelper reads them). initialized turns true when the SDK reports it started.
 */
public final class HeliumSdkInit {
    public static boolean initialized;

    public static void init() {
        if (initialized) {
            return;
        }
        Context context = AppContextHolder.context;
        String appId = AppUtils.getMetaDataInApp(context, "ChartboostAppId");
        String appSignature = AppUtils.getMetaDataInApp(context, "ChartboostAppSignature");
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSignature)) {
            LogUtils.e("helium: app id or signature is missing.");
            return;
        }
        HeliumSdk.start(context, appId, appSignature, new HeliumSdk.HeliumSdkListener() {
            @Override
            public void didInitialize(Error error) {
                initialized = error == null;
            }
        });
    }

    private HeliumSdkInit() {
    }
}
