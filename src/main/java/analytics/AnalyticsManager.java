/*
 * Probes the classpath for each supported analytics SDK, records the result in static flags, and
 * routes app lifecycle calls to the matching helper classes. init must run first: until then every
 * availability flag is false, so onCreate, onPause, onResume and onExit do nothing. For the Umeng
 * lifecycle calls, the game agent takes precedence over the plain agent, and only one of them is
 * notified per call.
 */
package analytics;

import android.app.Activity;
import android.content.Context;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.AppUtils;
import com.zenratra.core.plugin.AppContextHolder;

import static reflect.LibraryChecker.isClassAvailable;

public class AnalyticsManager {
    protected static boolean umengAvailable;
    protected static boolean umengGameAvailable;
    protected static boolean gameAnalyticsAvailable;
    protected static boolean appsFlyerAvailable;
    public static boolean adjustAvailable;

    /**
     * Starts true, but init overwrites it from meta-data.
     */
    protected static boolean umengSwitch = true;
    /**
     * Only changes GameAnalyticsHelper.enabled, and only if init already found the SDK. Called
     * before init, or when the SDK is absent, it does nothing.
     */
    public static void setEnabled(boolean enabled){
        if (gameAnalyticsAvailable) {
            GameAnalyticsHelper.enabled = enabled;
        }
    }

    public static void init(){
        adjustAvailable = isSdkAvailable("adjust");
        umengAvailable = isSdkAvailable("umeng");
        umengGameAvailable = isSdkAvailable("umeng_game");
        gameAnalyticsAvailable = isSdkAvailable("game_analytics");
        appsFlyerAvailable = isSdkAvailable("appsflyer_analytics");

        umengSwitch  = AppUtils.getMetaDataBoolean(AppContextHolder.application, "UMENG_SWITCH");
        // Umeng needs both its switch and its SDK here. Adjust and AppsFlyer check their own
        // meta-data switches inside their init methods.
        if(umengSwitch && umengAvailable) UmengAnalytics.init();
        if(adjustAvailable) AdjustAnalytics.init();
        if(appsFlyerAvailable) AppsFlyerAnalytics.init2();
    }

    public static boolean isSdkAvailable(String sdk){
        boolean result = false;
        // An unknown name falls to the default and yields false, e.g. "Adjust" with a capital
        // letter.
        switch (sdk){
            case "adjust":
                result = isClassAvailable("com.adjust.sdk.Adjust");
                break;
            case "umeng":
                result = isClassAvailable("com.umeng.analytics.MobclickAgent");
                break;
            case "umeng_game":
                result = isClassAvailable("com.umeng.analytics.game.UMGameAgent");
                break;
            case "game_analytics":
                result = isClassAvailable("com.gameanalytics.sdk.GameAnalytics");
                break;
            case "appsflyer_analytics":
                result = isClassAvailable("com.appsflyer.AppsFlyerLib");
                break;
            default:
                break;
        }
        return result;
    }

    private static void initUmengGame(Context context){
        if(umengSwitch && umengGameAvailable) UmengGameAnalytics.onCreate(context);
    }

    /**
     * The Umeng game agent and GameAnalytics are started here rather than in init because they
     * need a Context or an Activity.
     */
    public static void onCreate(Context context){
        initUmengGame(context);
        if(gameAnalyticsAvailable) {
            if (context instanceof Activity) {
                GameAnalyticsHelper.init((Activity) context);
            } else {
                // When a non-activity context is passed, this falls back to GdprManager's current
                // activity. If that is null, GameAnalyticsHelper.init logs the problem and
                // returns.
                GameAnalyticsHelper.init(GdprManager.currentActivity);
            }
        }

    }

    /**
     * If both Umeng SDKs are present, only UmengGameAnalytics is notified. The same rule holds in
     * onPause and onResume.
     */
    public static void onExit(Context context){
        if(umengSwitch){
            if(umengGameAvailable){
                UmengGameAnalytics.onExit(context);
            } else if(umengAvailable){
                UmengAnalytics.onExit(context);
            }
        }
    }

    public static void onPause(Context context){
        if(umengSwitch){
            if(umengGameAvailable){
                UmengGameAnalytics.onPause(context);
            } else if(umengAvailable){
                UmengAnalytics.onPause(context);
            }
        }
    }

    public static void onResume(Context context){
        if(umengSwitch){
            if(umengGameAvailable){
                UmengGameAnalytics.onResume(context);
            } else if(umengAvailable){
                UmengAnalytics.onResume(context);
            }
        }
    }
}
