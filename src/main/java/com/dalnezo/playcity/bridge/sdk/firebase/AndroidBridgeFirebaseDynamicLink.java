/*
 * Holds a deep-link Uri and answers host and query-parameter lookups from it, returning empty
 * strings while none is set. createDynamicLinksWithShort replies to native callbacks keyed by
 * funcId. It ignores repeat requests for an id still pending and answers after a fixed
 * seven-second wait.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import android.net.Uri;
import android.os.Handler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.HashSet;

public class AndroidBridgeFirebaseDynamicLink {
    private static Uri deepLink;
    /**
     * funcIds whose delayed reply has not been sent yet. Access is guarded by the set's own
     * monitor, since entries are added on the calling thread and removed on the GL thread.
     */
    private static final HashSet<Integer> funcIds = new HashSet<>();
    static void fetchDynamicLink() {
    }

    public static String getHost(){
        if (deepLink == null) {
            return "";
        }
        return deepLink.getHost();
    }

    public static String getQueryValue(String key) {
        String val = "";
        if (deepLink != null) {
            String tmp = deepLink.getQueryParameter(key);
            if(tmp != null) {
                val = tmp;
            }
        }
        return val;
    }

    /**
     * Reads a JSON array of parameter names and returns a JSON array of their values in the same
     * order, with "" for any name the link lacks; for example ["a","b"] against ?a=1 gives
     * ["1",""].
     */
    public static String getQueryValues(String paramArray) {
        JSONArray params = JSONUtils.toArray(paramArray);
        JSONArray ret = new JSONArray();
        String[] strArray = params.toArray(new String[0]);
        for(String param : strArray) {
            String str = AndroidBridgeFirebaseDynamicLink.getQueryValue(param);
            ret.add(str);
        }
        return JSONUtils.toArrayJSONString(ret);
    }

    public static String createDynamicLinks(String url){
        return "";
    }

    public static void createDynamicLinksWithShort(final String url,final int funcId) {
        synchronized (funcIds) {
            if(funcIds.contains(funcId)) {
                // a callback for this funcId is still pending; ignore the repeated request
                return;
            }
            funcIds.add(funcId);
        }
        final String short_url =  AndroidBridgeFirebaseDynamicLink.createDynamicLinks(url);
        AndroidCommon.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AndroidCommon.appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                boolean pending;
                                synchronized (funcIds) {
                                    // remove returns true only for the first removal, so the
                                    // callback fires at most once per registered funcId. After
                                    // that, a new request with the same id can register again.
                                    pending = funcIds.remove(funcId);
                                }
                                if(pending) {
                                    //还有短链没有回调！
                                    JSONObject retJson = new JSONObject();
                                    retJson.put("longurl",short_url);
                                    AndroidCommon.CallbackCPPFunction(funcId,JSONUtils.toObjectJSONString(retJson));
                                }
                            }
                        });
                    }
                }, 7*1000);
            }
        });
    }

}
