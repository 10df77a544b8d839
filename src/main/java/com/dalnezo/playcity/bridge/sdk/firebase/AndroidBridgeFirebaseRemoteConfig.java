/*
 * Drives Firebase Remote Config for native code. fetch downloads values without applying them,
 * activate makes the last fetched set visible to configValueForKey, and fetchAndActivate does both
 * in one task. Each asynchronous call replies to funcId with {"result": boolean}, which is false
 * on any failure. setDefault supplies values used until something is activated, and setSetting
 * controls fetch throttling and timeout.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.Map;

public final class AndroidBridgeFirebaseRemoteConfig {
    public static void activate(final int funcId) {
        // The task's Boolean is true only when this call applied newly fetched values; if they
        // were already active it is false, so false here does not by itself mean an error.
        AndroidFirebaseUtils.defaultRemoteConfig().activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                JSONObject retObj = new JSONObject();
                if (task.isSuccessful()) {
                    boolean visible = task.getResult();
                    retObj.put("result",visible);
                }
                else{
                    retObj.put("result",false);
                }
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.toObjectJSONString(retObj));
            }
        });
    }

    /**
     * Reads from the active values, then the defaults, then an empty string, so a key that was
     * never configured returns "".
     */
    public static String configValueForKey(String key) {
        String result = AndroidFirebaseUtils.defaultRemoteConfig().getString(key);
        return result == null ? "" : result;
    }

    /**
     * Fetched values stay pending until activate runs, so configValueForKey keeps returning the
     * old ones after a successful fetch.
     */
    public static void fetch(final int funcId) {
        AndroidFirebaseUtils.defaultRemoteConfig().fetch().addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                JSONObject retObj = new JSONObject();
                if (task.isSuccessful()) {
                    retObj.put("result",true);
                }
                else{
                    retObj.put("result",false);
                }
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.toObjectJSONString(retObj));
            }
        });
    }

    public static void fetchAndActivate(final int funcId) {
        AndroidFirebaseUtils.defaultRemoteConfig().fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                JSONObject retObj = new JSONObject();
                if (task.isSuccessful()) {
                        boolean visible = task.getResult();
                        retObj.put("result",visible);
                }
                else{
                    retObj.put("result",false);
                }
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.toObjectJSONString(retObj));
            }
        });
    }

    /**
     * Values cached less than durationInSeconds ago are reused instead of contacting the server,
     * and 0 asks for a fresh fetch.
     */
    public static void fetchWithExpirationDuration(long durationInSeconds,final int funcId) {
        AndroidFirebaseUtils.defaultRemoteConfig().fetch(durationInSeconds).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                JSONObject retObj = new JSONObject();
                if (task.isSuccessful()) {
                    retObj.put("result",true);
                }
                else{
                    retObj.put("result",false);
                }
                AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.toObjectJSONString(retObj));
            }
        });
    }

    public static void setDefault(String jsonStr) {
        // The JSON object's keys become default parameter names. setDefaultsAsync returns a task
        // that is not awaited here, so a read issued right after may still miss these defaults.
        Map<String, Object> map = JSONUtils.toMap(jsonStr);
        AndroidFirebaseUtils.defaultRemoteConfig().setDefaultsAsync(map);
    }

    public static void setSetting(String data) {
        FirebaseRemoteConfig rc= AndroidFirebaseUtils.defaultRemoteConfig();
        // The builder starts from library defaults, so each call resets any setting not named in
        // data; {"fetchTimeout":10} alone also restores the default minimum fetch interval.
        FirebaseRemoteConfigSettings.Builder config = new FirebaseRemoteConfigSettings.Builder();
        JSONObject retObj = JSONUtils.toObject(data);
        if(retObj.containsKey("minimumFetchInterval")) {
            long minimumFetchInterval = retObj.getLong("minimumFetchInterval");
            config.setMinimumFetchIntervalInSeconds(minimumFetchInterval);
        }
        if(retObj.containsKey("fetchTimeout")) {
            long fetchTimeout = retObj.getLong("fetchTimeout");
            config.setFetchTimeoutInSeconds(fetchTimeout);
        }
        rc.setConfigSettingsAsync(config.build());
    }
}
