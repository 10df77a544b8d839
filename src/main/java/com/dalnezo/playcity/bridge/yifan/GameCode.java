/*
 * Connects the game's native side to GameCodeManager so codes can be looked up and redeemed. Each
 * entry point takes a funcId and answers through AndroidCommon.CallbackCPPFunction with a JSON
 * string. On success it holds result true with code and content; on failure it holds result false
 * with msg and error_code. useGameCode chains two asynchronous calls, query and then activate for
 * the current user id, so the activation reply can include the content found by the query.
 */
package com.dalnezo.playcity.bridge.yifan;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import gamecode.ActivateCallback;
import gamecode.GameCodeInfo;
import gamecode.GameCodeManager;
import gamecode.QueryCallback;

public class GameCode {
    private static final String TAG = "GameCode-Java";
    /**
     * Sent when a query completes but returns no info, so the caller still gets a failure reply.
     */
    private static final int ERROR_CODE_9102 = 9102;
    private static final String ERROR_MSG_EMPTY = "the query result is empty";

    public static void init() {
        Log.d(TAG, "init");
        GameCodeManager.init(AndroidCommon.appActivity);
    }

    private static void queryGameCode(String gameCode, int funcId) {
        GameCodeManager.query(gameCode, new QueryCallback() {
            @Override
            public void onCompleted(GameCodeInfo gameCodeInfo) {
                // A null result sends no callback, so the caller waiting on funcId gets no reply
                // in this case.
                if (gameCodeInfo == null) {
                    return;
                }

                JSONObject root = new JSONObject();
                root.put("result", Boolean.valueOf(true));
                root.put("code", gameCodeInfo.getCdkey());
                root.put("content", gameCodeInfo.getContent());

                AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(root));
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                JSONObject root = new JSONObject();
                root.put("result", Boolean.valueOf(false));
                root.put("msg", msg);
                root.put("error_code", Integer.valueOf(errorCode));

                AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(root));
            }
        });
    }

    public static void useGameCode(String gameCode, int funcId) {
        GameCodeManager.query(gameCode, new QueryCallback() {
            @Override
            public void onCompleted(GameCodeInfo gameCodeInfo) {
                // Unlike queryGameCode, a null result here becomes a failure reply with error code
                // 9102.
                if (gameCodeInfo == null) {
                    JSONObject root = new JSONObject();
                    root.put("result", Boolean.valueOf(false));
                    root.put("msg", ERROR_MSG_EMPTY);
                    root.put("error_code", Integer.valueOf(ERROR_CODE_9102));

                    AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(root));
                    return;
                }

                // The content is carried forward because the activation callback does not provide
                // it.
                activeGameCode(gameCode, gameCodeInfo.content, funcId);
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                JSONObject root = new JSONObject();
                root.put("result", Boolean.valueOf(false));
                root.put("msg", msg);
                root.put("error_code", Integer.valueOf(errorCode));

                AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(root));
            }
        });
    }

    private static void activeGameCode(final String gameCode, final String content, final int funcId) {
        // The user id is read when the query completes, not when useGameCode was called.
        GameCodeManager.activate(YiFanAuthBridge.getCurrentUserId(), gameCode, new ActivateCallback() {
            @Override
            public void onCompleted(String s) {
                JSONObject root = new JSONObject();
                root.put("result", Boolean.valueOf(true));
                root.put("code", gameCode);
                root.put("content", content);

                // The reply reports the code the caller passed, together with the content from the
                // earlier query.
                AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(root));
            }

            @Override
            public void onError(String s, int errorCode, String msg) {
                // Activation errors use the same reply shape as query failures, so native code can
                // handle both the same way.
                JSONObject root = new JSONObject();
                root.put("result", Boolean.valueOf(false));
                root.put("msg", msg);
                root.put("error_code", Integer.valueOf(errorCode));

                AndroidCommon.CallbackCPPFunction(funcId, JSONUtils.toObjectJSONString(root));
            }
        });
    }
}
