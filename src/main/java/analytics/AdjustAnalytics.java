/*
 * Starts the Adjust SDK from app meta-data when its switch is on, forwards each attribution change
 * as a JSON string, and relays activity pause and resume to Adjust through a lifecycle callback
 * registered on the application. init must run before trackToken, trackEvent or
 * getAttributionNetwork have anything to act on. Those helpers keep no state of their own and read
 * or write Adjust's SDK state directly.
 */
package analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class AdjustAnalytics {

    /**
     * 初始化
     */
    public static void init() {

        // A false flag skips all Adjust setup, so no attribution listener or lifecycle callback is
        // registered.
        boolean switchFlag = com.zenratra.utils.AppUtils.getMetaDataBoolean(
                AppContextHolder.application, "ADJUST_SWITCH");
        LogUtils.d("ADJUST_SWITCH" + "==>" + switchFlag);

        if(switchFlag){
            try {
                String APPTOKEN = com.zenratra.utils.AppUtils.getMetaDataInApp(
                        AppContextHolder.application, "ADJUST_APPTOKEN");
                String ENV = com.zenratra.utils.AppUtils.getMetaDataInApp(
                        AppContextHolder.application, "ADJUST_ENVIRONMENT");
                // Only a value equal to one of the two SDK constants is passed through. An empty
                // value or any other string, such as a typo, becomes sandbox.
                if (TextUtils.isEmpty(ENV)){
                    LogUtils.d("AndroidManifest.xml ADJUST_ENVIRONMENT is null.");
                    ENV = AdjustConfig.ENVIRONMENT_SANDBOX;
                } else  if(!ENV.equals(AdjustConfig.ENVIRONMENT_SANDBOX) && !ENV.equals(AdjustConfig.ENVIRONMENT_PRODUCTION) ){
                    LogUtils.d(" ADJUST_ENVIRONMENT is not valid!!! ADJUST_ENVIRONMENT==>"+ENV+", ADJUST_ENVIRONMENT will be set to "+AdjustConfig.ENVIRONMENT_SANDBOX+"!");
                    ENV = AdjustConfig.ENVIRONMENT_SANDBOX;
                }

                LogUtils.d(" ADJUST_APPTOKEN="+APPTOKEN);
                AdjustConfig config = new AdjustConfig(AppContextHolder.application, APPTOKEN, ENV);
                // Verbose logging is set whichever environment was chosen.
                config.setLogLevel(LogLevel.VERBOSE);
                // The attribution reaches the game as JSON.
                config.setOnAttributionChangedListener(attribution -> com.dalnezo.playcity.bridge.yifan
                        .AnalyticsManager.setAdjustCampaign(toJson(attribution)));
                // Lifecycle callbacks only see transitions after they are registered. An activity
                // that is already resumed when init runs is not reported to Adjust until its next
                // resume.
                Adjust.onCreate(config);
                AppContextHolder.application
                        .registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
            } catch (Exception e ){
                // The exception is logged and not rethrown, so steps after the failing one are
                // skipped silently.
                LogUtils.e(e.getMessage());
            }
        }
    }

    /**
     *
     * @return network
     */
    public static String getAttributionNetwork() {
        // Returns "Organic" only when Adjust has no attribution object yet. An attribution whose
        // network field is null is returned as null.
        AdjustAttribution attr = Adjust.getAttribution();
        if (attr != null) {
            return attr.network;
        }
        return "Organic";
    }

    private static String toJson(AdjustAttribution attribution) {
        // Builds a flat map with five keys. Since it is a HashMap, the key order in the JSON text
        // is not fixed.
        Map<String, String> campaign = new HashMap<>();
        campaign.put("trackerName", attribution.trackerName);
        campaign.put("network", attribution.network);
        campaign.put("campaign", attribution.campaign);
        campaign.put("adgroup", attribution.adgroup);
        campaign.put("creative", attribution.creative);
        return new JSONObject(campaign).toString();
    }

    public static void trackEvent(AdjustEvent adjustEvent) {
        // Only events that report isValid reach Adjust. Others are logged and dropped without an
        // exception.
        if ( adjustEvent.isValid()) {
            Adjust.trackEvent(adjustEvent);
        } else {
            LogUtils.d("_trackEvent eventToken is invalid");
        }
    }

    /**
     * Tracks an event by its token.
     * @param eventToken
     */
    public static void trackToken(String eventToken) {
        // The token is not checked here; trackEvent's isValid check decides whether the event is
        // sent.
        AdjustEvent adjustEvent = new AdjustEvent(eventToken);
        trackEvent(adjustEvent);
    }

    /**
     * Forwards only pause and resume, so Adjust follows foreground time per activity. Failures are
     * logged and never propagate into the activity.
     */
    public final static class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            try {
                Adjust.onPause();
            } catch (Exception e ){
                LogUtils.e(e.getMessage());
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            try {
                Adjust.onResume();
            } catch (Exception e ){
                LogUtils.e(e.getMessage());
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

    }

}
