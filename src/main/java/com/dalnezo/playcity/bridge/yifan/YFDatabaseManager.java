/*
 * Bridges a game's native layer to a StorageManager-backed archive store. Static methods called
 * from native code write and read typed key/value records. Asynchronous operations report back
 * either through the declared native callbacks or through AndroidCommon.callbackCPPFunction, which
 * gets a JSON string and the caller-supplied funcId. init must run first, because it builds the
 * single SyncCallback that CheckYiFanRecord hands to StorageManager.sync. A successful sync stores
 * the cached and remote ArchiveData snapshots in static fields; forced-cloud reads,
 * ExistYiFanRecordKey and UpdateYiFanRecord work from those snapshots, while other reads and
 * writes go straight to StorageManager.
 */
package com.dalnezo.playcity.bridge.yifan;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.CTLogger;
import com.dalnezo.playcity.bridge.utils.JSONUtils;

import java.util.List;

import storage.callback.DestroyCallback;
import storage.callback.QueryCallback;
import storage.callback.QueryVerCallback;
import storage.callback.SaveCallback;
import storage.callback.SyncCallback;
import storage.callback.StorageManager;

import archive.ArchiveData;

public class YFDatabaseManager {
    /**
     * Result codes passed as the first argument of CheckYiFanRecordCallback; the sync callback
     * maps StorageManager's type codes onto these.
     */
    private static final int ECheckRecordResultType_Not = 0;
    private static final int ECheckRecordResultType_Local = 1;
    private static final int ECheckRecordResultType_Online = 2;
    private static final int ECheckRecordResultType_Error = -1;
    /**
     * Snapshots from the most recent successful sync; both stay null until onSyncSuccess runs, and
     * nothing in this class resets them afterwards.
     */
    private static ArchiveData cachedStorage_;
    private static ArchiveData remoteStorage_;
    /**
     * Shared by every CheckYiFanRecord call and null until init runs, so init has to come first.
     */
    private static SyncCallback syncCallBack_;
    static final String TAG = "YFDatabaseManager";

    /**
     * Calling init again only replaces the callback object; the stored snapshots are kept.
     */
    public static void init() {
        CTLogger.devWithTag(TAG, "init");
        syncCallBack_ = new SyncCallback() {
            @Override
            public void onSyncFailed(String msg) {
                CTLogger.devWithTag(TAG, "onSyncSuccess ECheckRecordResultType_Error msg = " + msg);
                // The native side gets Error with value 0, and the library's msg is only logged,
                // not forwarded.
                YFDatabaseManager.CheckYiFanRecordCallback(ECheckRecordResultType_Error, 0, "onSyncFailed");
            }

            @Override
            public void onSyncSuccess(int type, ArchiveData cachedStorage, ArchiveData remoteStorage) {
                // Snapshots are stored before the type is examined, so even an unrecognised type
                // updates them.
                cachedStorage_ = cachedStorage;
                remoteStorage_ = remoteStorage;
                CTLogger.devWithTag(TAG, "onSyncSuccess code = " + type);
                // Type mapping: 0 gives Not, 1 and 3 give Local, 2 gives Online; for example type
                // 3 sends CheckYiFanRecordCallback(1, 0, "").
                if (type == 0) {
                    CTLogger.devWithTag(TAG, "onSyncSuccess ECheckRecordResultType_Not");
                    YFDatabaseManager.CheckYiFanRecordCallback(ECheckRecordResultType_Not, 0, "");
                } else if (type == 1) {
                    CTLogger.devWithTag(TAG, "onSyncSuccess ECheckRecordResultType_Local");
                    YFDatabaseManager.CheckYiFanRecordCallback(ECheckRecordResultType_Local, 0, "");
                } else if (type == 2) {
                    CTLogger.devWithTag(TAG, "onSyncSuccess ECheckRecordResultType_Online");
                    YFDatabaseManager.CheckYiFanRecordCallback(ECheckRecordResultType_Online, 0, "");
                } else if (type == 3) {
                    // code 3 is reported to the game as a local record
                    CTLogger.devWithTag(TAG, "onSyncSuccess ECheckRecordResultType_Local");
                    YFDatabaseManager.CheckYiFanRecordCallback(ECheckRecordResultType_Local, 0, "");
                } else {
                    // Any other type only logs, so the native side receives no check result for
                    // that sync.
                    CTLogger.devWithTag(TAG, "onSyncSuccess Others");
                }
            }
        };

    }

    public static void SetYiFanUserID(final String deviceId) {
    }

    public static void SetYiFanUserUUID(final String deviceId) {

    }

    public static void SetYiFanUserFacebookID(final String facebookId) {

    }

    public static void SetYiFanUserCampaign(final String campaignId) {

    }

    public static void SetYiFanUserTag(final String userTag) {

    }

    public static void SetYiFanCloudUpdateInterval(final int minutes) {

    }

    /**
     * The flag goes to StorageManager.setDebug, while IsYiFanCloudEnabled reads isReady, so this
     * call does not decide whether writes are accepted.
     */
    public static void SetYiFanCloudEnabled(boolean isDebug) {
        CTLogger.devWithTag(TAG, "SetYiFanCloudEnabled is_enabled = " + isDebug);
        StorageManager.setDebug(isDebug);
    }

    /**
     * Writes are dropped silently while StorageManager is not ready, and no callback reports the
     * skipped write.
     */
    public static void SetYiFanIntRecord(String key, int value) {
        if (!IsYiFanCloudEnabled()) {
            return;
        }
        if (AndroidCommon.isDev) {
            CTLogger.devWithTag(TAG, "SetYiFanIntRecord key = " + key + ", value = " + value);
        }
        StorageManager.put(key, value);
    }

    /**
     * Same readiness gate and dev-only logging as the int setter.
     */
    public static void SetYiFanFloatRecord(String key, float value) {
        if (!IsYiFanCloudEnabled()) {
            return;
        }
        if (AndroidCommon.isDev) {
            CTLogger.devWithTag(TAG, "SetYiFanFloatRecord key = " + key + ", value = " + value);
        }
        StorageManager.put(key, value);
    }

    /**
     * In dev builds the full string value is written to the log.
     */
    public static void SetYiFanStringRecord(String key, String value) {
        if (!IsYiFanCloudEnabled()) {
            return;
        }
        if (AndroidCommon.isDev) {
            CTLogger.devWithTag(TAG, "SetYiFanStringRecord key = " + key + ", value = " + value);
        }
        StorageManager.put(key, value);
    }

    public static void SetYiFanBoolRecord(String key, boolean value) {
        if (!IsYiFanCloudEnabled()) {
            return;
        }
        if (AndroidCommon.isDev) {
            CTLogger.devWithTag(TAG, "SetYiFanBoolRecord key = " + key + " value = " + value);
        }
        StorageManager.put(key, value);
    }

    /**
     * Reads are not gated on IsYiFanCloudEnabled. With force_cloud the value comes from the remote
     * snapshot of the last sync, and before any successful sync the default is returned unchanged;
     * otherwise StorageManager answers. Example: GetYiFanIntRecord("coins", 7, true) before any
     * sync returns 7.
     */
    public static int GetYiFanIntRecord(String key, int default_value, boolean force_cloud) {
        int result = default_value;
        if (force_cloud) {
            if (remoteStorage_ != null) {
                result = remoteStorage_.getIntValue(key, default_value);
            }
        } else {
            result = StorageManager.getInt(key, default_value);
        }
        // Logged through android.util.Log instead of CTLogger, and only when AndroidCommon.isDev
        // is set.
        if (AndroidCommon.isDev) {
            Log.d(TAG, "GetYiFanIntRecord is_force_cloud = " + force_cloud + ", key = " + key + ", value = " + result);
        }
        return result;
    }

    /**
     * Same source choice as GetYiFanIntRecord, using the float accessors.
     */
    public static float GetYiFanFloatRecord(String key, float default_value, boolean force_cloud) {
        float result = default_value;
        if (force_cloud) {
            if (remoteStorage_ != null) {
                result = remoteStorage_.getFloatValue(key, default_value);
            }
        } else {
            result = StorageManager.getFloat(key, default_value);
        }
        if (AndroidCommon.isDev) {
            Log.d(TAG, "GetYiFanFloatRecord is_force_cloud = " + force_cloud + ", key = " + key + ", value = " + result);
        }
        return result;
    }

    /**
     * Same source choice as GetYiFanIntRecord; with force_cloud and no snapshot yet, even a null
     * default is returned as is.
     */
    public static String GetYiFanStringRecord(String key, String default_value, boolean force_cloud) {
        String result = default_value;
        if (force_cloud) {
            if (remoteStorage_ != null) {
                result = remoteStorage_.getStringValue(key, default_value);
            }
        } else {
            result = StorageManager.getString(key, default_value);
        }
        if (AndroidCommon.isDev) {
            Log.d(TAG, "GetYiFanStringRecord is_force_cloud = " + force_cloud + ", key = " + key + ", value = " + result);
        }
        return result;
    }

    public static boolean GetYiFanBoolRecord(String key, boolean default_value, boolean force_cloud) {
        boolean result = default_value;
        if (force_cloud) {
            if (remoteStorage_ != null) {
                result = remoteStorage_.getBooleanValue(key, default_value);
            }
        } else {
            result = StorageManager.getBoolean(key, default_value);
        }
        if (AndroidCommon.isDev) {
            Log.d(TAG, "GetYiFanBoolRecord is_force_cloud = " + force_cloud + ", key = " + key + ", value = " + result);
        }
        return result;
    }

    /**
     * Readiness comes from StorageManager.isReady. The setters, CheckYiFanRecord and
     * SaveYiFansStorage check it; the getters and the JSON archive queries do not.
     */
    public static boolean IsYiFanCloudEnabled() {
        return StorageManager.isReady();
    }

    public static void RegistYiFanAllKeys(String json_keys) {
    }

    /**
     * Expects a JSON object with string fields archive_id and user_id. The result arrives later
     * through syncCallBack_, or at once as Error when storage is not ready.
     */
    public static void CheckYiFanRecord(String param) {
        CTLogger.devWithTag(TAG, "CheckYiFanRecord");
        if (!IsYiFanCloudEnabled()) {
            CTLogger.devWithTag(TAG, "CheckYiFanRecord failed case 1");
            CheckYiFanRecordCallback(ECheckRecordResultType_Error, 0, "IsYiFanCloudEnabled False");
            return;
        }
        String archive_id;
        String user_id;
        JSONObject json_object = JSONUtils.toObject(param);
        archive_id = JSONUtils.getString(json_object, "archive_id");
        user_id = JSONUtils.getString(json_object, "user_id");
        CTLogger.devWithTag(TAG, "CheckYiFanRecord archive_id = " + archive_id + ", user_id = " + user_id);
        // archive_id must be a decimal integer string: a missing or non-numeric value makes
        // Integer.parseInt throw NumberFormatException, and then no callback reaches the native
        // side.
        StorageManager.sync(user_id, Integer.parseInt(archive_id), syncCallBack_);
    }

    /**
     * Implemented in native code; type is one of the ECheckRecordResultType constants and value is
     * 0 at every call site in this class.
     */
    native static public void CheckYiFanRecordCallback(int type, int value, String msg);

    /**
     * Unlike the JSON-driven methods, this takes user_id and a numeric archive_id directly. When
     * storage is not ready the failure callback fires at once; otherwise the result comes from
     * whichever SaveCallback method StorageManager invokes.
     */
    public static void SaveYiFansStorage(String user_id, int archive_id) {
        CTLogger.devWithTag(TAG, "SaveYiFansStorage");
        if (!IsYiFanCloudEnabled()) {
            CTLogger.devWithTag(TAG, "SaveYiFansStorage failed case 1");
            SaveYiFansStorageFailedCallBack("云存档功能关闭");
            return;
        }
        CTLogger.devWithTag(TAG, "SaveYiFansStorage start user_id = " + user_id + ", archive_id = " + archive_id);
        StorageManager.save(user_id, archive_id, new SaveCallback() {
            @Override
            public void onSavedFailed(String msg) {
                CTLogger.devWithTag(TAG, "SaveYiFansStorage failed, error_msg = " + msg);
                YFDatabaseManager.SaveYiFansStorageFailedCallBack(msg);
            }

            @Override
            public void onSavedSuccess() {
                CTLogger.devWithTag(TAG, "SaveYiFansStorage success");
                YFDatabaseManager.SaveYiFansStorageSuccessCallBack();
            }
        });
    }

    native static public void SaveYiFansStorageSuccessCallBack();

    native static public void SaveYiFansStorageFailedCallBack(String error_msg);

    /**
     * Reads archive_id, user_id and funcId from the JSON param and replies to funcId with
     * {"is_success":true}, or with is_success false plus error_msg carrying the library's message.
     */
    public static void DeleteArchiveWithArchiveId(String param) {
        String user_id;
        String archive_id;
        // The initial 0 is overwritten by the JSON value before it is used.
        int funcId = 0;
        JSONObject json_object = JSONUtils.toObject(param);
        archive_id = JSONUtils.getString(json_object, "archive_id");
        user_id = JSONUtils.getString(json_object, "user_id");
        funcId = JSONUtils.getInt(json_object, "funcId");
        CTLogger.devWithTag(TAG, String.format("DeleteArchiveWithArchiveId archive_id = %s, user_id = %s", archive_id, user_id));
        // Copied into a final local so the anonymous callback can capture it.
        final int finalFuncId = funcId;
        // archive_id follows the same parsing rule as in CheckYiFanRecord: a missing or
        // non-numeric value throws before any reply is sent.
        StorageManager.query(user_id, Integer.parseInt(archive_id), new DestroyCallback() {
            @Override
            public void onDestroySuccess() {
                CTLogger.devWithTag(TAG, "DeleteArchiveWithArchiveId success");
                JSONObject result = new JSONObject();
                result.put("is_success", true);
                AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
            }

            @Override
            public void onDestroyFailed(String msg) {
                CTLogger.devWithTag(TAG, "DeleteArchiveWithArchiveId failed, error_msg = " + msg);
                JSONObject result = new JSONObject();
                result.put("is_success", false);
                result.put("error_msg", msg);
                AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
            }
        });
    }

    /**
     * Replies to funcId with is_success and a timestamp. On failure the timestamp is 0 and the
     * message is only logged, so callers should check is_success rather than treat 0 as a real
     * version.
     */
    public static void GetArchiveVersion(String param) {
        String user_id;
        String archive_id;
        int funcId = 0;
        JSONObject json_object = JSONUtils.toObject(param);
        archive_id = JSONUtils.getString(json_object, "archive_id");
        user_id = JSONUtils.getString(json_object, "user_id");
        funcId = JSONUtils.getInt(json_object, "funcId");
        CTLogger.devWithTag(TAG, "GetArchiveVersion archive_id = " + archive_id + ", user_id = " + user_id);
        final int finalFuncId = funcId;
        StorageManager.queryVer(user_id, Integer.parseInt(archive_id), new QueryVerCallback() {
            @Override
            public void onQueryVerFailed(final String msg) {
                CTLogger.devWithTag(TAG, "GetArchiveVersion failed, error_msg = " + msg);
                JSONObject result = new JSONObject();
                result.put("is_success", false);
                result.put("timestamp", 0);
                AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
            }

            @Override
            public void onQueryVerFinished(long timestamp) {
                CTLogger.devWithTag(TAG, "GetArchiveVersion success, timestamp = " + timestamp);
                JSONObject result = new JSONObject();
                result.put("is_success", true);
                result.put("timestamp", timestamp);
                AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
            }
        });
    }

    /**
     * Fetches the named keys of one archive and replies to funcId with is_success, vm and
     * timestamp. Every failure path sends an empty vm and timestamp 0.
     */
    public static void GetArchive(String param) {
        String user_id;
        String archive_id;
        int funcId = 0;
        String[] keys = null;
        JSONObject json_object = JSONUtils.toObject(param);
        archive_id = JSONUtils.getString(json_object, "archive_id");
        user_id = JSONUtils.getString(json_object, "user_id");
        funcId = JSONUtils.getInt(json_object, "funcId");
        // keys must be a JSON array of strings: each element is cast to String, so a number in the
        // array throws ClassCastException before the query starts.
        List<Object> json_list = JSONUtils.toList(json_object.getJSONArray("keys"));
        String[] all = new String[json_list.size()];
        for (int i = 0; i < json_list.size(); ++i) {
            all[i] = (String) json_list.get(i);
        }
        keys = all;
        CTLogger.devWithTag(TAG, "GetArchive archive_id = " + archive_id + ", user_id = " + user_id);
        final int finalFuncId = funcId;
        final String[] finalKeys = keys;
        StorageManager.syncWithKeys(user_id, Integer.parseInt(archive_id), keys, new QueryCallback() {
            @Override
            public void onQueryFinished(ArchiveData gameStorage) {
                CTLogger.devWithTag(TAG, "GetArchive success");
                if (gameStorage != null) {
                    CTLogger.devWithTag(TAG, "GetArchive success case 1 gameStorage.timestamp = " + gameStorage.getTime());
                    JSONObject result = new JSONObject();
                    result.put("is_success", true);
                    JSONObject value_map = new JSONObject();
                    // Only requested keys that the returned archive contains go into vm. For
                    // example, keys ["coins","level"] against an archive holding only coins gives
                    // a vm with just coins; level is left out rather than set to null.
                    for (String key : finalKeys) {
                        if (gameStorage.containsKey(key)) {
                            value_map.put(key, gameStorage.getAllArchives().get(key));
                        }
                    }
                    result.put("vm", value_map);
                    // The timestamp comes from the returned ArchiveData itself, not from a
                    // separate version query.
                    result.put("timestamp", gameStorage.getTime());
                    AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
                } else {
                    // A null archive from a finished query is reported exactly like onQueryFailed.
                    CTLogger.devWithTag(TAG, "GetArchive gameStorage == null");
                    JSONObject result = new JSONObject();
                    result.put("is_success", false);
                    result.put("vm", new JSONObject());
                    result.put("timestamp", 0);
                    AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
                }
            }

            @Override
            public void onQueryFailed(final String msg) {
                CTLogger.devWithTag(TAG, "GetArchive failed, error_msg = " + msg);
                JSONObject result = new JSONObject();
                result.put("is_success", false);
                result.put("vm", new JSONObject());
                result.put("timestamp", 0);
                AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
            }
        });
    }

    /**
     * Queries by user_id alone, with no archive_id, through StorageManager.syncKeys. Replies use
     * the same is_success and vm fields as GetArchive but carry no timestamp.
     */
    public static void GetOldArchiveWithOldUserId(String param) {
        String user_id;
        int funcId = 0;
        String[] keys = null;
        JSONObject json_object = JSONUtils.toObject(param);
        user_id = JSONUtils.getString(json_object, "user_id");
        funcId = JSONUtils.getInt(json_object, "funcId");
        // Same string-only keys rule as GetArchive: a non-string element throws
        // ClassCastException.
        List<Object> json_list = JSONUtils.toList(json_object.getJSONArray("keys"));
        String[] all = new String[json_list.size()];
        for (int i = 0; i < json_list.size(); ++i) {
            all[i] = (String) json_list.get(i);
        }
        keys = all;
        CTLogger.devWithTag(TAG, "GetOldArchiveWithOldUserId user_id = " + user_id);
        final int finalFuncId = funcId;
        final String[] finalKeys = keys;
        StorageManager.syncKeys(user_id, keys, new QueryCallback() {
            @Override
            public void onQueryFinished(ArchiveData gameStorage) {
                CTLogger.devWithTag(TAG, "GetOldArchiveWithOldUserId success");
                if (gameStorage != null) {
                    CTLogger.devWithTag(TAG, "GetOldArchiveWithOldUserId success case 1, gameStorage.timestamp = " + gameStorage.getTime());
                    JSONObject result = new JSONObject();
                    result.put("is_success", true);
                    JSONObject value_map = new JSONObject();
                    // Same filtering as GetArchive: requested keys absent from the archive are
                    // omitted from vm.
                    for (String key : finalKeys) {
                        if (gameStorage.containsKey(key)) {
                            value_map.put(key, gameStorage.getAllArchives().get(key));
                        }
                    }
                    result.put("vm", value_map);
                    AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
                } else {
                    CTLogger.devWithTag(TAG, "GetOldArchiveWithOldUserId gameStorage == null");
                    JSONObject result = new JSONObject();
                    result.put("is_success", false);
                    result.put("vm", new JSONObject());
                    AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
                }
            }

            @Override
            public void onQueryFailed(final String msg) {
                // The failure message is neither logged nor forwarded; the native side sees only
                // is_success false and an empty vm.
                CTLogger.devWithTag(TAG, "GetOldArchiveWithOldUserId failed case 2");
                JSONObject result = new JSONObject();
                result.put("is_success", false);
                result.put("vm", new JSONObject());
                AndroidCommon.callbackCPPFunction(finalFuncId, JSONUtils.toObjectJSONString(result));
            }
        });
    }

    /**
     * Saves a new, empty ArchiveData through saveSnapshot. The outcome is only logged, so the
     * native side gets no confirmation either way.
     */
    public static void CleanYiFanLocalStorage() {
        CTLogger.devWithTag(TAG, "CleanYiFanLocalStorage");
        StorageManager.saveSnapshot(new ArchiveData(), new SaveCallback() {
            @Override
            public void onSavedFailed(final String msg) {
                CTLogger.devWithTag(TAG, "CleanYiFanLocalStorage onSavedFailed");
            }

            @Override
            public void onSavedSuccess() {
                CTLogger.devWithTag(TAG, "CleanYiFanLocalStorage onSavedSuccess");
            }
        });
    }

    /**
     * Clears StorageManager's cache only. cachedStorage_ and remoteStorage_ keep the last sync's
     * snapshots, so forced-cloud reads still return those values afterwards.
     */
    public static void Exit() {
        CTLogger.devWithTag(TAG, "Exit");
        StorageManager.clearCache();
    }

    /**
     * Uses the same source choice as the getters: the remote snapshot when forced, otherwise
     * StorageManager. Before any successful sync a forced check returns false.
     */
    public static boolean ExistYiFanRecordKey(String key, boolean is_force_cloud) {
        boolean result = false;
        if (is_force_cloud) {
            if (remoteStorage_ != null) {
                result = remoteStorage_.containsKey(key);
            }
        } else {
            result = StorageManager.containsKey(key);
        }
        return result;
    }

    /**
     * Saves one of the two snapshots from the last sync through saveSnapshot: the remote one when
     * is_online is true, the cached one otherwise. If the chosen snapshot is null, only a warning
     * is logged and neither native update callback fires.
     */
    public static void UpdateYiFanRecord(boolean is_online) {
        CTLogger.devWithTag(TAG, "UpdateYiFanRecord online = " + is_online);
        // These null checks only log; the branch below decides whether anything is saved.
        if (remoteStorage_ == null) {
            CTLogger.devWithTag(TAG, "UpdateYiFanRecord remoteStorage_ is null");
        }
        if (cachedStorage_ == null) {
            CTLogger.devWithTag(TAG, "UpdateYiFanRecord cachedStorage_ is null");
        }

        if (is_online) {
            if (remoteStorage_ != null) {
                CTLogger.devWithTag(TAG, "UpdateYiFanRecord online data");
                StorageManager.saveSnapshot(remoteStorage_, new SaveCallback() {
                    @Override
                    public void onSavedFailed(final String msg) {
                        CTLogger.devWithTag(TAG, "UpdateYiFanRecord online data failed, msg = " + msg);
                        YFDatabaseManager.UpdateYiFanRecordFailedCallBack(msg);
                    }

                    @Override
                    public void onSavedSuccess() {
                        CTLogger.devWithTag(TAG, "UpdateYiFanRecord online data success");
                        YFDatabaseManager.UpdateYiFanRecordSuccessCallBack();
                    }
                });
            }
        } else {
            if (cachedStorage_ != null) {
                CTLogger.devWithTag(TAG, "UpdateYiFanRecord local data");
                StorageManager.saveSnapshot(cachedStorage_, new SaveCallback() {
                    @Override
                    public void onSavedFailed(final String msg) {
                        CTLogger.devWithTag(TAG, "UpdateYiFanRecord local data failed, msg = " + msg);
                        YFDatabaseManager.UpdateYiFanRecordFailedCallBack(msg);
                    }

                    @Override
                    public void onSavedSuccess() {
                        CTLogger.devWithTag(TAG, "UpdateYiFanRecord local data success");
                        YFDatabaseManager.UpdateYiFanRecordSuccessCallBack();
                    }
                });
            }
        }
    }

    /**
     * Native callbacks for UpdateYiFanRecord; neither fires when the selected snapshot is null.
     */
    native static public void UpdateYiFanRecordSuccessCallBack();

    native static public void UpdateYiFanRecordFailedCallBack(String msg);


}
