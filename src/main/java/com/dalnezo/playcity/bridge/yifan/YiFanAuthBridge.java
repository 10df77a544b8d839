/*
 * Static bridge through which native C++ game code drives the account and storage SDK: each
 * operation parses its inputs (often a JSON string carrying a funcId), calls an AuthManager or
 * StorageManager method, and reports the outcome by serializing a JSONObject and passing it to
 * AndroidCommon.callbackCPPFunction with that funcId. Replies come from SDK callbacks, not from
 * the return value, so each call completes asynchronously. Static fields hold the session state
 * (current user id, archive id, bound socials, old account info); setters fill them, logoutYiFan
 * resets them together, and getOldUserId derives a value from them. getDID lazily builds and
 * persists a device id that both registration paths send to the SDK.
 */
package com.dalnezo.playcity.bridge.yifan;

import app.auth.AuthManager;

import com.alibaba.fastjson.JSONObject;
import com.zenratra.auth.m.SType;
import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.auth.m.YFUser;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import auth.callback.DestroyCallback;
import auth.callback.LoginCallback;
import auth.callback.ResultCallback;
import auth.callback.UserLoginCallback;

import java.util.UUID;

import org.cocos2dx.cpp.Common;
import org.cocos2dx.cpp.SharedPreferencesUtil;

import app.social.login.LoginListener;
import app.social.login.LoginResult2;

import storage.callback.QueryVerCallback;
import storage.callback.StorageManager;

public final class YiFanAuthBridge {
    private static final String TAG = "YiFanAuthBridge";

    /**
     * In-memory copy of the device id; empty means not loaded yet, and the persisted copy lives
     * under the "uuid" key of AndroidCommon.shared.
     */
    private static String cached_did_ = "";
    private static String current_yifan_user_id_ = "";

    /**
     * Old account info written only by setOldBoundSocialInfo and reset to empty by logoutYiFan.
     */
    private static String old_user_id_ = "", old_social_type_ = "", old_social_id_ = "";
    /**
     * Zero both before any setter call and after logoutYiFan.
     */
    private static int current_archive_id_ = 0;
    private static String bound_socials_ = "";

    /**
     * Clears both the memory and the persisted copy, so the next getDID call finds nothing and
     * generates a new id from its sources.
     */
    public static void cleanDID() {
        CTLogger.devWithTag(TAG, "CleanDID");
        cached_did_ = "";
        AndroidCommon.shared.putString("uuid", cached_did_);
    }

    /**
     * The reply always carries is_success; error_msg is added only on failure, from the SDK's
     * message.
     */
    public static void deleteUserAccount(String user_id, int funcId) {
        CTLogger.devWithTag(TAG, "deleteUserAccount user_id = " + user_id);
        AuthManager.queryUserInfo(user_id, new DestroyCallback() {
            @Override
            public void onDestroyFailed(String error_msg) {
                CTLogger.devWithTag(TAG, "deleteUserAccount failed, error_msg = " + error_msg);

                var retMap =  new JSONObject();
                retMap.put("is_success", false);
                retMap.put("error_msg", error_msg);

                AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
            }

            @Override
            public void onDestroySuccess() {
                CTLogger.devWithTag(TAG, "deleteUserAccount success");
                // Local storage is wiped before the C++ callback fires, so by the time the native
                // side sees success the local data is already gone.
                YFDatabaseManager.CleanYiFanLocalStorage();

                var retMap =  new JSONObject();
                retMap.put("is_success", true);

                AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
            }
        });
    }

    public static int getCurrentArchiveId() {
        return current_archive_id_;
    }

    public static String getCurrentBoundSocials() {
        return bound_socials_;
    }

    public static String getCurrentUserId() { return current_yifan_user_id_; }

    /**
     * Lookup order is memory, then preferences, then analytics ids chosen by channel, then a
     * random UUID; only the generation path writes back to preferences. Example: on the Google
     * Play channel with an empty getAdjustID() and an empty GAID, the result is a random UUID,
     * which later calls then read back from memory or preferences.
     */
    public static String getDID() {

        if (cached_did_ == null || cached_did_.isEmpty()) {

            cached_did_ = AndroidCommon.shared.getString("uuid", "");

            // A persisted id wins over every fresh source, which keeps the device id stable across
            // launches until cleanDID runs.
            if (cached_did_.isEmpty()) {
                // On the two Google channels the getAdjustID() value is tried first and the GAID
                // is the fallback; other channels use only GetAdjustID().
                if (Common.isGooglePlayChannel() || Common.isGooglePCChannel()) {
                    cached_did_ = AnalyticsManager.getAdjustID();

                    if (cached_did_.isEmpty()) {
                        CTLogger.devWithTag(TAG, "generate use GoogleGAID");
                        cached_did_ = AnalyticsManager.GetGoogleGAID();
                    } else {
                        CTLogger.devWithTag(TAG, "generate use Adjust");
                    }
                } else {
                    CTLogger.devWithTag(TAG, "generate use Adjust");
                    cached_did_ = AnalyticsManager.GetAdjustID();
                }

                // Whichever branch ran, a null or empty result ends here with a random UUID, so a
                // freshly generated id is never empty.
                if (cached_did_ == null || cached_did_.isEmpty()) {
                    CTLogger.devWithTag(TAG, "generate use UUID");
                    cached_did_ = UUID.randomUUID().toString();
                }

                CTLogger.devWithTag(TAG, "generate DID = " + cached_did_);

                // When shared is null the new id is not persisted and lives only in memory for
                // this process.
                SharedPreferencesUtil sharedPreferencesUtil = AndroidCommon.shared;
                if ( sharedPreferencesUtil != null ) {
                    sharedPreferencesUtil.putString("uuid", cached_did_);
                }
            }
        }

        return cached_did_;
    }

    public static String getOldSocialId() { return old_social_id_; }

    public static String getOldSocialType() { return old_social_type_; }

    /**
     * An explicit old id from setOldBoundSocialInfo takes precedence; otherwise it is composed
     * from the current session, e.g. user "abc" with archive 3 gives "abc-3", and with no current
     * user the result is empty.
     */
    public static String getOldUserId() {
        if (old_user_id_.isEmpty()) {
            if (current_yifan_user_id_.isEmpty()) {
                return "";
            } else {
                return current_yifan_user_id_ + "-" + current_archive_id_;
            }
        } else {
            return old_user_id_;
        }
    }

    /**
     * Expects social_type, social_id and funcId in the JSON; the type string is mapped by
     * YiFanCommon.getSocialType, so an unrecognised name is sent as OTHERS. On success the reply
     * echoes the input type and id next to the user id the SDK returned; on failure it carries the
     * SDK's code and message.
     */
    public static void getOldUserInfo(String json) {
        var retMap = JSONUtils.toObject(json);

        var social_type = JSONUtils.getString(retMap, "social_type");
        var social_id = JSONUtils.getString(retMap, "social_id");
        var funcId = JSONUtils.getInt(retMap, "funcId");

        CTLogger.devWithTag(TAG, String.format("getOldUserInfo social_type = %s, social_id = %s",social_type, social_id));

        var stype = YiFanCommon.getSocialType(social_type);

        AuthManager.bindAccount(stype, social_id, Common.getAreaCode(), new UserLoginCallback() {
            @Override
            public void onFailed(int i, String s) {
                CTLogger.devWithTag(TAG, String.format("getOldUserInfo failed, error_code = %d, error_msg = %s",i, s));

                var ret = new JSONObject();
                ret.put("is_success", false);
                ret.put("error_code", i);
                ret.put("error_msg", s);
                AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(ret) );
            }

            @Override
            public void onSuccess(YFUser yfUser) {
                CTLogger.devWithTag(TAG, String.format("getOldUserInfo success, user_id = %s", yfUser.getUserid()));

                var ret = new JSONObject();
                ret.put("is_success", true);
                ret.put("social_type", social_type);
                ret.put("social_id", social_id);
                ret.put("user_id", yfUser.getUserid());
                AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(ret) );
            }
        });
    }

    /**
     * The social login is started on the UI thread with the app activity. There are three
     * outcomes: cancel replies with is_success false, error_code 0 and "Cancel"; failure passes
     * through the SDK's code and message; success returns the original socialType string and
     * loginResult2.accessToken as social_id.
     */
    public static void getSocialInfo(String socialType, int funcId)  {
        CTLogger.devWithTag(TAG, "getSocialInfo socialType = " + socialType);

        AndroidCommon.appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AuthManager.startSocialLogin(AndroidCommon.appActivity, YiFanCommon.getSocialType(socialType), new LoginListener() {
                    @Override
                    public void onCancel(SType sType) {
                        var retMap =  new JSONObject();
                        retMap.put("is_success", false);
                        retMap.put("error_code", 0);
                        retMap.put("error_msg", "Cancel");

                        AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
                    }

                    @Override
                    public void onFailed(SType sType, int errorCode, String s) {
                        var retMap =  new JSONObject();
                        retMap.put("is_success", false);
                        retMap.put("error_code", errorCode);
                        retMap.put("error_failed", s);

                        AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
                    }

                    @Override
                    public void onSuccess(LoginResult2 loginResult2) {
                        var retMap =  new JSONObject();
                        retMap.put("is_success", true);
                        retMap.put("social_type", socialType);
                        retMap.put("social_id", loginResult2.accessToken);

                        AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
                    }
                });
            }
        });
    }

    /**
     * Branches on current_social_id: when it is empty only user_id is sent via
     * loginWithSocialAccount, otherwise loginWithSocial receives both. current_social_type is read
     * and logged but not passed to the SDK. Both branches reply with the same shape.
     */
    public static void loginYiFanForId(String json, int funcId) {
        var retMap = JSONUtils.toObject(json);

        var user_id = JSONUtils.getString(retMap, "user_id");
        var current_bind_social_type = JSONUtils.getString(retMap, "current_social_type");
        var current_bind_social_id = JSONUtils.getString(retMap, "current_social_id");

        CTLogger.devWithTag(TAG, "loginYiFanForId: userId = " + user_id
                + ", current_social_type = " + current_bind_social_type
                + ", current_social_id = " + current_bind_social_id);

        // An absent key is expected to come back as an empty string here; isEmpty is called
        // directly on the value.
        if ( current_bind_social_id.isEmpty() ) {
            CTLogger.devWithTag(TAG, "loginWithUserid");
            AuthManager.loginWithSocialAccount(user_id , new ResultCallback() {
                @Override
                public void onFailed(int i,String s) {
                    CTLogger.devWithTag(TAG,"loginWithUserid failed, error_code = " + i + ", error_msg = " + s);

                    var retMap =  new JSONObject();
                    retMap.put("is_success", false);
                    retMap.put("error_code", i);
                    retMap.put("error_msg", s);

                    AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
                }

                @Override
                public void onSuccess() {
                    CTLogger.devWithTag(TAG,"loginWithUserid success");

                    var retMap =  new JSONObject();
                    retMap.put("is_success", true);
                    retMap.put("error_code", 0);
                    retMap.put("error_msg", "");

                    AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );

                    // The analytics user id is set only on success and only after the native
                    // callback has been sent.
                    AnalyticsManager.SetUserUniqueID(user_id);
                }
            });
        } else {
            CTLogger.devWithTag(TAG, "loginWithSocial");
            AuthManager.loginWithSocial(user_id , current_bind_social_id, new ResultCallback() {
                @Override
                public void onFailed(int i,String s) {
                    CTLogger.devWithTag(TAG,"loginWithSocial failed, error_code = " + i + ", error_msg = " + s);

                    var retMap =  new JSONObject();
                    retMap.put("is_success", false);
                    retMap.put("error_code", i);
                    retMap.put("error_msg", s);

                    AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
                }

                @Override
                public void onSuccess() {
                    CTLogger.devWithTag(TAG,"loginWithSocial success");

                    var retMap =  new JSONObject();
                    retMap.put("is_success", true);
                    retMap.put("error_code", 0);
                    retMap.put("error_msg", "");

                    AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );

                    AnalyticsManager.SetUserUniqueID(user_id);
                }
            });
        }
    }

    /**
     * Resets every session field to its initial value; cached_did_ is left alone, so the device id
     * survives a logout.
     */
    public static void logoutYiFan() {
        CTLogger.devWithTag(TAG, "logoutYiFan");
        current_yifan_user_id_ = "";
        old_user_id_ = "";
        old_social_type_ = "";
        old_social_id_ = "";

        current_archive_id_ = 0;
        bound_socials_ = "";

        AuthManager.isLogin();
    }

    /**
     * Two stages: registerSocialUser is called with the device id, user id, archive id, related
     * social id, current bind type and id, and area code, and the final reply comes only from the
     * StorageManager version callback installed on success. The reply keys are overloaded:
     * error_code_or_archive_id holds an error code on failure and the archive id on success, and
     * error_msg_or_social_id holds the message or the bound social id.
     */
    public static void registerSocialIdToYiFan(String json) {
        var retMap = JSONUtils.toObject(json);

        var archive_id = JSONUtils.getInt(retMap, "archive_id");

        var user_id = JSONUtils.getString(retMap, "user_id");

        var current_bind_social_type = JSONUtils.getString(retMap, "current_bind_social_type");
        var current_bind_social_type_enum = YiFanCommon.getSocialType(current_bind_social_type);

        var current_bind_social_id = JSONUtils.getString(retMap, "current_bind_social_id");
        var related_social_type = JSONUtils.getString(retMap, "related_social_type");
        var related_social_type_enum = YiFanCommon.getSocialType(related_social_type);
        var related_social_id = JSONUtils.getString(retMap, "related_social_id");

        var funcId = JSONUtils.getInt(retMap, "funcId");

        CTLogger.devWithTag(TAG, "registerSocialIdToYiFan archive_id = " + archive_id +
                ", user_id = " + user_id +
                ", current_bind_social_type = " + current_bind_social_type +
                ", current_bind_social_id = " + current_bind_social_id +
                ", related_social_type = " + related_social_type +
                ", related_social_id = " + related_social_id
        );

        AuthManager.registerSocialUser(YiFanAuthBridge.getDID(), user_id, archive_id,
                related_social_id, current_bind_social_type_enum, current_bind_social_id, Common.getAreaCode(), new LoginCallback() {
            @Override
            public void onFailed(int i, String error_msg) {
                var retMap =  new JSONObject();
                retMap.put("is_success", false);
                retMap.put("error_code_or_archive_id", i);
                retMap.put("error_msg_or_social_id", error_msg);
                retMap.put("timestamp", 0);
                retMap.put("user_id", "");

                AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
            }

            @Override
            public void onSuccess(YFAutoUser yfAutoUser) {
                CTLogger.devWithTag(TAG, "registerSocialIdToYiFan registWithSocial success, user_id = " + yfAutoUser.getUserid()
                        +", archive_id = " + yfAutoUser.getArchive_id()
                );

                // Registration success is not reported here; this installs the listener, and the
                // native side hears back only when StorageManager calls onQueryVerFailed or
                // onQueryVerFinished.
                StorageManager.setVerListener(new QueryVerCallback() {
                    @Override
                    public void onQueryVerFailed(String s) {
                        CTLogger.devWithTag(TAG, "registerSocialIdToYiFan onQueryVerFailed error_msg = " + s);

                        var retMap =  new JSONObject();
                        retMap.put("is_success", false);
                        // The version query reports only a message, so the code slot is 0 in this
                        // failure path.
                        retMap.put("error_code_or_archive_id", 0);
                        retMap.put("error_msg_or_social_id", s);
                        retMap.put("timestamp", 0);
                        retMap.put("user_id", "");

                        AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
                    }

                    @Override
                    public void onQueryVerFinished(long l) {
                        CTLogger.devWithTag(TAG, "registerSocialIdToYiFan queryArchive_time success, archiveId = "
                                + yfAutoUser.getArchive_id() + ", archiveTime = " + l);

                        var retMap =  new JSONObject();
                        retMap.put("is_success", true);
                        retMap.put("error_code_or_archive_id", yfAutoUser.getArchive_id());
                        retMap.put("error_msg_or_social_id", current_bind_social_id);
                        // The version value is stored as a double, so the JSON carries it as a
                        // floating-point number rather than a long.
                        retMap.put("timestamp", (double) l);
                        retMap.put("user_id", yfAutoUser.getUserid());

                        AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );

                        AnalyticsManager.SetUserUniqueID(user_id);
                    }
                });
            }
        });
    }

    /**
     * Before registering, it reads the SDK's stored social type and account; when the stored type
     * is IDFA it calls AuthManager.isLogin() first. The device is then registered with getDID()
     * and the area code. On success the reply puts the archive id and user id into the overloaded
     * keys.
     */
    public static void registerYiFan(int funcId) {
        CTLogger.devWithTag(TAG, "registerYiFan");
        SType oldType = AuthManager.getSType();
        String oldSocialId = AuthManager.getUserSaccount();
        if(oldType!=null && oldSocialId!=null) {
            CTLogger.devWithTag(TAG,String.format("registerYiFan oldSocialType = %s, oldSocialId = %s",oldType.getName(),oldSocialId));
            if(oldType == SType.IDFA) {
                AuthManager.isLogin();
            }
        }

        AuthManager.registerDevice(YiFanAuthBridge.getDID(), Common.getAreaCode(), new LoginCallback() {
            @Override
            public void onFailed(int i, String s) {
                CTLogger.devWithTag(TAG, "registerYiFan failed, error_code = " + i + ", error_msg = " + s);

                var retMap =  new JSONObject();
                retMap.put("is_success", false);
                retMap.put("error_code_or_archive_id", i);
                retMap.put("error_msg_or_user_id", s);

                AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
            }

            @Override
            public void onSuccess(YFAutoUser yfAutoUser) {
                CTLogger.devWithTag(TAG, "registerYiFan success, user_id = " +yfAutoUser.getUserid()
                        + ", archive_id = " + yfAutoUser.getArchive_id());

                var retMap =  new JSONObject();
                retMap.put("is_success", true);
                retMap.put("error_code_or_archive_id", yfAutoUser.getArchive_id());
                retMap.put("error_msg_or_user_id", yfAutoUser.getUserid());
                // The SType and social account are read again when the callback runs rather than
                // reused from the earlier locals, and each key is left out when its value is null.
                if(AuthManager.getSType() != null){
                    retMap.put("old_social_type", AuthManager.getSType().getName());
                }
                if(AuthManager.getUserSaccount() != null){
                    retMap.put("old_social_id", AuthManager.getUserSaccount());
                }

                AndroidCommon.callbackCPPFunction( funcId, JSONUtils.toObjectJSONString(retMap) );
            }
        });
    }

    /**
     * No validation is done; zero is also the value logoutYiFan restores.
     */
    public static void setCurrentArchiveId(int archiveId) {
        current_archive_id_ = archiveId;
    }

    public static void setCurrentBoundSocials(String boundSocials) {
        bound_socials_ = boundSocials;
    }

    public static void setCurrentUserId(String userId) { current_yifan_user_id_ = userId; }

    /**
     * All three old-account fields are overwritten from the JSON; a non-empty user_id set here
     * takes precedence over the composed value in getOldUserId.
     */
    public static void setOldBoundSocialInfo(String json) {
        var retMap = JSONUtils.toObject(json);

        old_user_id_ = JSONUtils.getString(retMap, "user_id");
        old_social_type_ = JSONUtils.getString(retMap, "social_type");
        old_social_id_ = JSONUtils.getString(retMap, "social_id");
    }
}
