/*
 * Reads and writes the system clipboard for native code. Each read is answered by passing funcId
 * to CallbackCPPFunction with a JSON object whose "text" key holds the clip text, or "" when
 * nothing can be read. getString reads once; if there is no primary clip yet, it hands over to
 * CheckStringFromClipboard, which polls on the main looper every 500 ms. setString writes on the
 * UI thread and reports a success string. These methods call the native CallbackCPPFunction
 * directly rather than the callbackCPPFunction wrapper, so the native-enabled flag is not
 * consulted.
 */
package com.dalnezo.playcity.bridge.androidnative;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

public final class AndroidNativeClipboard {

    /**
     * Polls until a primary clip appears or checkClipboardCount runs out, posting each retry 500
     * ms later with the count lowered by one. Started from getString with 20, it checks 21 times,
     * the last about 10.5 s after the request, and answers "" if no clip appeared.
     */
    private static void CheckStringFromClipboard(final int funcId, final int checkClipboardCount) {
        ClipboardManager clipboardManager = (ClipboardManager) AndroidCommon.appActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (!clipboardManager.hasPrimaryClip()) {
            if (checkClipboardCount > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CheckStringFromClipboard(funcId, checkClipboardCount - 1);
                    }
                }, 500);
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("text", "");
                AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(jsonObject));
            }
            return;
        }

        ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            // Unlike getString, this path uses coerceToText, so an item holding a URI or intent is
            // still turned into a string.
            String value = clipData.getItemAt(0).coerceToText(AndroidCommon.appActivity).toString();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("text", value);
            AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(jsonObject));
        } else {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("text", "");
            AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(jsonObject));
        }
    }

    public static void getString(final int funcId) {
        if (AndroidCommon.appActivity == null) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("text", "");
            AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(jsonObject));
            return;
        }

        try {
            Activity activity = AndroidCommon.appActivity;
            ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

            if(clipboardManager != null) {
                ClipData clip = clipboardManager.getPrimaryClip();
                // A null primary clip counts as not yet available, so the answer is deferred to
                // the polling path instead of being sent now.
                if (clip == null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CheckStringFromClipboard(funcId, 20);
                        }
                    }, 500);
                } else {
                    if (clip.getItemCount() > 0) {
                        ClipData.Item item = clip.getItemAt(0);
                        if (item != null) {
                            // getText is null for items without text, which falls through to the
                            // empty answer below.
                            CharSequence itemText = item.getText();
                            if (itemText != null) {
                                String value = itemText.toString();
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("text", value);
                                AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(jsonObject));
                                return;
                            }
                        }
                    }

                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("text", "");
                    AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(jsonObject));
                }
            } else {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("text", "");
                AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(jsonObject));
            }
        } catch(Exception e) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("text", "");
            AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(jsonObject));

            e.printStackTrace();
        }
    }

    /**
     * Returns without any callback when no activity is set, so native code waiting on funcId gets
     * no reply in that case.
     */
    public static void setString(final String value, final int funcId) {
        Activity activity = AndroidCommon.appActivity;
        if (activity == null)
            return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ClipboardManager clipboardManager = (ClipboardManager) AndroidCommon.appActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip label is fixed; only value is the copied content.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("Copied Text", value));
                AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.getSuccessJSONString());
            }
        });
    }
}
