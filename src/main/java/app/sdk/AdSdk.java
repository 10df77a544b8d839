/*
 * A static entry point that sets up local storage and advertising ID access once, switches
 * analytics on or off, and forwards the host's lifecycle events to AnalyticsManager. Call init or
 * start first: start calls init when it has not run yet and then passes the debug flag to
 * AnalyticsManager.setEnabled. flush is a separate step that registers lifecycle callbacks and
 * then initializes AnalyticsManager. Static flags guard init and onCreate so that each runs only
 * once per process.
 */
package app.sdk;

import appusage.AppLifecycleMonitor;
import appusage.AppUsageTracker;
import appusage.CacheStore;
import ad.eval.AdvertisingIdProvider;
import analytics.AnalyticsManager;
import android.content.Context;
import com.zenratra.core.plugin.AppContextHolder;

import java.util.HashMap;

public class AdSdk {
    /**
     * Maps ad type names to numeric string codes; "interstitial_video" is 100 rather than the next
     * value after 10.
     */
    private static final HashMap<String, String> adTypeCodes = new HashMap<String, String>() {{
        put("icon","1");
        put("banner", "2");
        put("interstitial", "3");
        put("native","4");
        put("video","5");
        put("offer","6");
        put("more","7");
        put("push","8");
        put("selfnative","9");
        put("gift","10");
        put("interstitial_video","100");
    }};
    /**
     * Maps event names to numeric string codes; the two "_in" events are 100 and 101.
     */
    private static final HashMap<String, String> eventCodes = new HashMap<String, String>() {{
        put("show", "1");
        put("click","2");
        put("install","3");
        put("close", "4");
        put("init","5");
        put("load","6");
        put("fetched","7");
        put("failed","8");
        put("close_in","100");
        put("click_in","101");
    }};

    private static boolean consentGiven = false;
    private static boolean created = false;
    protected static boolean initialized = false;

    public static long timeoutSeconds = 60L;

    /**
     * Returns AppUsageTracker's install duration.
     */
    public static long getSessionTimeout() {
        return AppUsageTracker.getInstallDuration();
    }

    /**
     * Returns AppUsageTracker's used time.
     */
    public static long getFlushInterval() {
        return AppUsageTracker.getUsedTime();
    }

    /**
     * The flag is set before setup runs, so a later call returns early even if setup threw.
     * CacheStore gets the passed context, while AdvertisingIdProvider gets
     * AppContextHolder.appContext.
     */
    public static void init(Context context) {
        if (initialized) return;
        initialized = true;
        CacheStore.init(context);
        AdvertisingIdProvider.init(AppContextHolder.appContext);
    }

    public static void start(Context context, boolean debug) {
        if (!initialized) {
            init(context);
        }
        AnalyticsManager.setEnabled(debug);
    }

    public static void flush() {
        AppLifecycleMonitor.getInstance().registerCallbacks();
        AnalyticsManager.init();
    }

    public static void setConsentGiven(boolean allowed) {
        consentGiven = allowed;
    }

    /* ------------------- 事件监听 ------------------- */

    public static void onCreate(Context context) {
        // Only the first call reaches AnalyticsManager.onCreate; later calls return at once.
        if (created) return;
        created = true;
        AnalyticsManager.onCreate(context);
    }



    public static void onExit(Context context) {
        AnalyticsManager.onExit(context);
    }

    public static void onPause(Context context) {
        AnalyticsManager.onPause(context);
    }

    public static void onResume(Context context) {
        AnalyticsManager.onResume(context);
    }

}
