/*
 * Routes the game's analytics calls through static methods to several backends: the Facebook
 * app-events logger, Firebase Analytics, Adjust, Firebase Crashlytics and AnalyticsBridge. Static
 * flags set by the set...Active methods decide which backends a call reaches, while Firebase
 * logging in the parameter events has no flag at all. init must run first, because it creates the
 * Facebook logger and the Firebase instance that most event methods use without a null check.
 * Parameter events arrive as JSON arrays of {key, value} objects. These become a Bundle for
 * Facebook and Firebase and, separately, a map sent through AnalyticsBridge under an eas id.
 */
package com.dalnezo.playcity.bridge.yifan;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import ad.eval.AdvertisingIdProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.analytics.AnalyticsBridge;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsManager {
    private static final String TAG = "AnalyticsManager-Java";

    /**
     * Assigned only in init. AnalysisEvent, AnalysisSumEvent and the parameter events call it
     * whenever is_fb_analytic_active_ is true, so that flag must not be set before init has run.
     */
    private static AppEventsLogger fb_logger_;

    /**
     * Assigned only in init. logEvent checks it for null; FirebasePurchaseLogEvent,
     * AnalysisParmsEvent and AnalysisSumParmsEvent do not.
     */
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static boolean is_adjust_analytic_active_ = false;
    private static boolean is_yunbu_analytic_active_ = false;
    private static boolean is_fb_analytic_active_ = false;
    private static boolean is_umeng_analytic_active_ = false;
    /**
     * Gates every send through AnalyticsBridge.logEvent and AnalyticsBridge.setUserData.
     */
    private static boolean is_yifan_eas_pro_analytic_active_ = false;

    /**
     * When true, the EAS branches write their full payloads to Log.d. setAnalysisDebug also passes
     * the value to FacebookSdk and AnalyticsBridge.
     */
    public static boolean is_dev_mode_ = false;

    public static void PerformanceAnalyticInit(String id){
    }
    public static void PerformanceAnalyticStart(String id){
    }
    public static void PerformanceAnalyticEnd(String id){
    }
    public static void PerformanceAnalyticStep(String id, String attribute, int value){

    }

    public static void onCreate(){

    }

    public static void onDestroy(){

    }

    public static void onResume(){
        // Activates the Facebook app-events session again on every resume, in addition to the
        // activation done in init.
        AppEventsLogger.activateApp(AndroidCommon.appActivity.getApplication());
    }

    public static void onPause(){

    }

    public static void init(){
        Log.d(TAG, "init");
        AppEventsLogger.activateApp(AndroidCommon.appActivity.getApplication());
        // Makes the Facebook SDK log its app-event traffic, which helps when checking that events
        // are sent.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
        fb_logger_ = AppEventsLogger.newLogger(AndroidCommon.appActivity);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(AndroidCommon.appActivity);

        // onCreate runs last, after both loggers exist.
        AnalyticsManager.onCreate();
    }

    public static void setGAAnalyticActive(boolean value) {
    }

    public static void setFBAnalyticActive(boolean value) {
        is_fb_analytic_active_ = value;
    }

    public static void setUmengAnalyticActive(boolean value) {
        is_umeng_analytic_active_ = value;
    }

    public static void setAdjustAnalyticActive(boolean value) {
        is_adjust_analytic_active_ = value;
    }

    public static void setYunbuAnalyticActive(boolean value) {
        is_yunbu_analytic_active_ = value;
    }

    public static void SetYiFanAliYunAnalyticActive(boolean value) {
    }

    public static void setYiFanEasProAnalyticActive(boolean value) {
        is_yifan_eas_pro_analytic_active_ = value;
    }

    public static void setAnalysisDebug(boolean value) {
        is_dev_mode_ = value;

        // FB_analytic_active is read at call time, so setFBAnalyticActive(true) must come before
        // setAnalysisDebug(true) for Facebook debug output to turn on. In any other order,
        // Facebook debug stays off.
        if (is_fb_analytic_active_) {
            FacebookSdk.setIsDebugEnabled(is_dev_mode_);
        } else {
            FacebookSdk.setIsDebugEnabled(false);
        }

        // AnalyticsBridge gets the dev flag whether or not its analytics are active.
        AnalyticsBridge.setDebugMode(is_dev_mode_);
    }

    public static void SetUserUniqueID(String value) {
    }

    public static void LoginDataAccount(String account_id, String channel_id) {
        AnalyticsBridge.login(account_id, channel_id);
    }

    public static void AnalysisEvent(String analysisKey){
        if (is_fb_analytic_active_){
            // Logs a bare event name with no parameters or value.
            fb_logger_.logEvent(analysisKey);
        }
    }

    public static void AnalysisSumEvent(String analysisKey, String easId, int analysisValue){
        if (is_fb_analytic_active_){
            // The int is widened to the double valueToSum, so an analysisValue of 5 is logged as
            // 5.0 summed on analysisKey.
            fb_logger_.logEvent(analysisKey, analysisValue);
        }

        if (is_yifan_eas_pro_analytic_active_){
            // The EAS payload carries only custom_event = analysisKey. analysisValue is not sent
            // to AnalyticsBridge.
            Map<String, String> maps = new HashMap<String, String>();
            maps.put("custom_event", analysisKey);

            if (is_dev_mode_) {
                String log = "AnalysisSumEvent\n";
                log += "id: " + analysisKey + "\n";
                log += "eas_id: " + easId + "\n";
                log += "params: " + maps.toString() + "\n";
                Log.d(TAG, log);
            }

            // Sent under easId, not under analysisKey.
            AnalyticsBridge.logEvent(easId, maps);
        }
    }

    /**
     * Implemented in native code. It receives the campaign JSON that setAdjustCampaign forwards.
     */
    public static native void HandleAdjustCampaignCallback(String campaignJSONStr);

    public static void AnalyticResourceProduct(String resourceType, String resourceName,
                                               String currency, double amount){

    }

    public static void AnalyticResourceConsume(String resourceType, String resourceName,
                                               String currency, double amount){

    }

    public static void SetPaymentOnTrackingIo(String orderId, String payment, String currency, float price){

    }

    public static void SetOrderOnTrackingIo(String orderId, String currency, float amount){

    }

    public static void AnalyticUserLevel(int level_id){

    }

    /**
     * Firebase 付款事件记录
     */
    public static void FirebasePurchaseLogEvent() {
        Bundle bundle = new Bundle();
        // Sends the standard purchase event with an empty Bundle. It needs init to have run, since
        // mFirebaseAnalytics is used without a null check.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
    }

    public static String GetGoogleGAID() {
        // A null advertising id becomes "", so the native caller always gets a string back.
        String result = AdvertisingIdProvider.getAdvertisingId(AppActivity._activity);
        if (result != null) {
            return result;
        }
        return "";
    }

    public static void AnalysisLevelStartEvent(String analysisKey, String jsonStr, String easId, int analysisValue){

    }

    public static void AnalysisLevelSuccessEvent(String analysisKey, String jsonStr, String easId, int analysisValue){

    }

    public static void AnalysisLevelFailedEvent(String analysisKey, String jsonStr, String easId, int analysisValue){

    }

    public static void AnalysisLevelStartEvent(String analysisKey, String jsonStr, String easId, String easParams){
        // All three level overloads that take String easParams forward their arguments unchanged
        // to AnalysisParmsEvent. Start, success and failure differ only in the analysisKey and
        // data the caller passes.
        AnalysisParmsEvent(analysisKey, jsonStr, easId, easParams);
    }

    public static void AnalysisLevelSuccessEvent(String analysisKey, String jsonStr, String easId, String easParams){
        AnalysisParmsEvent(analysisKey, jsonStr, easId, easParams);
    }

    public static void AnalysisLevelFailedEvent(String analysisKey, String jsonStr, String easId, String easParams){
        AnalysisParmsEvent(analysisKey, jsonStr, easId, easParams);
    }

    public static void AnalysisParmsEvent(String analysisKey, String jsonStr, String easId, String easParams){
        try {
            // jsonStr must be a JSON array. Malformed text, or an element that is not an object
            // (getJSONObject throws), jumps to the catch and skips both Facebook and Firebase
            // logging for this call.
            JSONArray jsonArray = new JSONArray(jsonStr);
            int array_size = jsonArray.length();

            if (array_size > 0) {
                Bundle bundle = new Bundle();
                Map<String, String> maps;
                ConcurrentHashMap<String, String> gamemaps = new ConcurrentHashMap<String, String>(array_size+1);

                maps = new HashMap<String, String>(array_size);
                gamemaps.put("custom_event", analysisKey);
                for (int i = 0; i < array_size; i++) {
                    final JSONObject object = jsonArray.getJSONObject(i);
                    if (object == null) continue;

                    // optString yields "" for a missing key or value. For example, {"key":"level"}
                    // is stored as level = "".
                    String keyStr = object.optString("key");
                    String valStr = object.optString("value");

                    // If the same key appears twice, the later value replaces the earlier one in
                    // the Bundle.
                    bundle.putString(keyStr, valStr);

                    if (is_umeng_analytic_active_) {
                        maps.put(keyStr, valStr);
                    }

                    if (is_yunbu_analytic_active_) {
                        maps.put(keyStr, valStr);
                    }
                }

                if (is_fb_analytic_active_) {
                    fb_logger_.logEvent(analysisKey, bundle);
                }

                // Firebase is logged whatever the flags are. Only Facebook depends on
                // is_fb_analytic_active_.
                mFirebaseAnalytics.logEvent(analysisKey, bundle);
            } else {
                // An empty array still records the event in Firebase, with no parameters. Facebook
                // gets nothing in this case.
                Bundle bundle = new Bundle();
                mFirebaseAnalytics.logEvent(analysisKey, bundle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The EAS payload comes only from easParams, not from jsonStr, so the two arrays can hold
        // different keys.
        if (is_yifan_eas_pro_analytic_active_) {
            if (is_dev_mode_) {
                String log = "AnalysisParmsEvent\n";
                log += "id: " + analysisKey + "\n";
                log += "json: " + jsonStr + "\n";
                log += "eas_id: " + easId + "\n";
                log += "eas_params: " + easParams + "\n";
                Log.d(TAG, log);
            }

            try {
                JSONArray jsonArray = new JSONArray(easParams);
                int array_size = jsonArray.length();

                // An empty easParams array sends nothing to AnalyticsBridge, unlike the Firebase
                // path, which still logs.
                if (array_size > 0) {
                    HashMap<String, Object> map = new HashMap<>(array_size);

                    for (int i = 0; i < array_size; i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        if (object == null) continue;

                        String keyStr = object.optString("key");
                        String valStr = object.optString("value");

                        map.put(keyStr, valStr);
                    }

                    AnalyticsBridge.logEvent(easId, map);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void AnalysisSumParmsEvent(String analysisKey, String jsonStr, String easId, String easParams, double analysisValue) {
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            int array_size = jsonArray.length();

            if (array_size > 0) {
                Bundle bundle = new Bundle();
                Map<String, String> maps;
                ConcurrentHashMap<String, String> gamemaps = new ConcurrentHashMap<String, String>(array_size+1);

                maps = new HashMap<String, String>(array_size);
                gamemaps.put("custom_event", analysisKey);
                for (int i = 0; i < array_size; i++) {
                    final JSONObject object = jsonArray.getJSONObject(i);
                    if (object == null) continue;

                    String keyStr = object.optString("key");
                    String valStr = object.optString("value");

                    bundle.putString(keyStr, valStr);

                    if (is_umeng_analytic_active_) {
                        maps.put(keyStr, valStr);
                    }

                    if (is_yunbu_analytic_active_) {
                        maps.put(keyStr, valStr);
                    }

                    gamemaps.put(keyStr, valStr);
                }

                if (is_fb_analytic_active_) {
                    // Facebook gets analysisValue as valueToSum. This runs before "value" is added
                    // below, so the Facebook Bundle holds only the caller's pairs.
                    fb_logger_.logEvent(analysisKey, analysisValue, bundle);
                }

                // Added after the Facebook call, and it overwrites any caller pair keyed "value".
                // For example, analysisValue 2.5 reaches Firebase as value = 2.5 (a double) next
                // to the string parameters.
                bundle.putDouble("value", analysisValue);
                mFirebaseAnalytics.logEvent(analysisKey, bundle);
            } else {
                Bundle bundle = new Bundle();
                // With no pairs, Firebase still gets the event with only the numeric value.
                bundle.putDouble("value", analysisValue);
                mFirebaseAnalytics.logEvent(analysisKey, bundle);
            }
        } catch (JSONException e) {
            // Logs the event id so a failed parse can be traced to its event.
            Log.d(TAG, "AnalysisSumParmsEvent id: " + analysisKey);
            e.printStackTrace();
        }

        if (is_yifan_eas_pro_analytic_active_) {

            try {
                JSONArray jsonArray = new JSONArray(easParams);
                int array_size = jsonArray.length();

                if (array_size > 0) {
                    HashMap<String, Object> map = new HashMap<>(array_size);

                    for (int i = 0; i < array_size; i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        if (object == null) continue;

                        String keyStr = object.optString("key");
                        String valStr = object.optString("value");

                        map.put(keyStr, valStr);
                    }

                    // The dev log here is written only after easParams parses into at least one
                    // pair.
                    if (is_dev_mode_) {
                        String log = "AnalysisSumParmsEvent\n";
                        log += "id: " + analysisKey;
                        log += "eas_id: " + easId;
                        log += "map: " + map.toString();
                        Log.d(TAG, log);
                    }

                    AnalyticsBridge.logEvent(easId, map);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void AnalyticParmsEventForGA(String jsonStr){

    }

    public static void AnalyticSumParmsEventForGA(String category, int amount){

    }

    public static void SetDimensions01(String text){

    }

    public static void SetDimensions02(String text){

    }

    public static void SetDimensions03(String text){

    }

    public static String GetAdjustID() {
        // Returns whatever Adjust returns, which may be null. getAdjustID below turns null into
        // "".
        return Adjust.getAdid();
    }

    public static String getAdjustID() {
        String value = Adjust.getAdid();
        if (value == null) {
            value = "";
        }
        return value;
    }

    public static void setAdjustCampaign(final  String attrJSONStr){
        // The campaign reaches native code only once the activity exists. Earlier calls are
        // dropped, not queued.
        if (AndroidCommon.appActivity != null) {
            HandleAdjustCampaignCallback(attrJSONStr);
        }
    }

    public static void AnalyticEventForAdjust(String eventId) {
        if (is_adjust_analytic_active_) {
            // Tracks a bare event token with no revenue or parameters, and only while Adjust
            // analytics are active.
            AdjustEvent adjustEvent = new AdjustEvent(eventId);
            Adjust.trackEvent(adjustEvent);
        }
    }

    public static void AnalyticBusinessEvent(String jsonStr) {
        final com.alibaba.fastjson.JSONObject _obj = JSONUtils.toObject(jsonStr);
        String currency = JSONUtils.getString(_obj, "currency");
        int amount = JSONUtils.getInt(_obj, "amount");
        String item_type = JSONUtils.getString(_obj, "item_type");
        String item_id = JSONUtils.getString(_obj, "item_id");
        String cart_type = JSONUtils.getString(_obj, "cart_type");
    }

    public static void AnalyticPropReward(String jsonStr) {
        final com.alibaba.fastjson.JSONObject _obj = JSONUtils.toObject(jsonStr);
        String item = JSONUtils.getString(_obj, "item");
        int amount = JSONUtils.getInt(_obj, "amount");
        double price = JSONUtils.getDouble(_obj, "price");
        int source = JSONUtils.getInt(_obj, "source");

    }

    public static void AnalyticCoinProduct(String jsonStr) {
        final com.alibaba.fastjson.JSONObject _obj = JSONUtils.toObject(jsonStr);
        int coin = JSONUtils.getInt(_obj, "coin");
        int source = JSONUtils.getInt(_obj, "source");

    }

    public static void AnalyticPropBuy(String jsonStr) {
        final com.alibaba.fastjson.JSONObject _obj = JSONUtils.toObject(jsonStr);
        String item = JSONUtils.getString(_obj, "item");
        int amount = JSONUtils.getInt(_obj, "amount");
        double price = JSONUtils.getDouble(_obj, "price");
    }

    public static void AnalyticPropUse(String jsonStr) {
        final com.alibaba.fastjson.JSONObject _obj = JSONUtils.toObject(jsonStr);
        String item = JSONUtils.getString(_obj, "item");
        int amount = JSONUtils.getInt(_obj, "amount");
        double price = JSONUtils.getDouble(_obj, "price");

    }

    public static void SetCrashlyStringValue(String name, String value)
    {
        try {
            // Errors from Crashlytics are caught and printed, so a failure in setting a key never
            // reaches the caller.
            if (FirebaseCrashlytics.getInstance() != null) {
                FirebaseCrashlytics.getInstance().setCustomKey(name, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void SetCrashlyIntValue(String name, int value)
    {
        try {
            if (FirebaseCrashlytics.getInstance() != null) {
                FirebaseCrashlytics.getInstance().setCustomKey(name, value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void AnalyticSetUserData(HashMap params) {
        if (is_yifan_eas_pro_analytic_active_) {
            HashMap<String, String> map = new HashMap<>();

            String log = "";

            // The raw map is treated as String to String. A non-String key or value makes the loop
            // throw ClassCastException.
            @SuppressWarnings("unchecked")
            Set<Map.Entry<String, String>> entrys = params.entrySet();

            for (Map.Entry<String, String> entry : entrys) {
                String key = entry.getKey();
                log += "key: " + key + ", val: " + entry.getValue() + "\n";
                map.put(key, entry.getValue());
            }

            // Written at every call while EAS is active, not only in dev mode.
            Log.d(TAG, "AnalyticSetUserData\n" + log);

            AnalyticsBridge.setUserData(map);
        }
    }

    public static void logEvent(String eventName, @Nullable Bundle params) {
        // The null check lets this run before init without failing. Events sent that early are
        // dropped.
        if (mFirebaseAnalytics != null) {
            mFirebaseAnalytics.logEvent(eventName, params);
        }
    }
}
