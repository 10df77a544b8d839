/*
 * Initializes GameAnalytics using the app's version name as the build, with game and secret keys
 * read from meta-data. A static switch guards the whole step.
 */
package analytics;

import android.app.Activity;
import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;
import com.gameanalytics.sdk.GameAnalytics;

public class GameAnalyticsHelper {
    /**
     * Checked only inside init, so turning it off after initialization does not stop an SDK that
     * is already running.
     */
    public static boolean enabled = true;

    public static void init(Activity activity) {
        if(!enabled){
            LogUtils.d(" can not init, beacause switch is off.");
            return;
        }
        if(activity == null){
            LogUtils.e(" init error, activity is null.");
            return;
        }

        String gameKey = AppUtils.getMetaDataInApp(AppContextHolder.application, "GA_KEY");
        String secretKey = AppUtils.getMetaDataInApp(AppContextHolder.application, "GA_SECRET");
        // Both keys must be non-empty; otherwise no GameAnalytics call is made.
        if (TextUtils.isEmpty(gameKey) || TextUtils.isEmpty(secretKey)) {
            LogUtils.d(" init error, GA_KEY or GA_SECRET is null.");
        } else {
            try {
                // configureBuild runs before initialize so the build version is already set when
                // the SDK starts.
                GameAnalytics.configureBuild(AppUtils.getVersionName(AppContextHolder.application));
                GameAnalytics.initialize(activity, gameKey, secretKey);
            } catch (Exception e){
                LogUtils.e(e.getMessage());
            }
        }
    }

}
