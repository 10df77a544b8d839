/*
 * Singleton that keeps one in-memory ArchiveData for the current user, writes it to a local cache
 * on a shared executor, and reconciles it with a cloud archive. init must run first: it sets up
 * auth, cache and cloud, registers a background listener that flushes changes and an account
 * listener that reloads and resets sync state, then loads the cache. set writes single entries and
 * coalesces local saves. syncStorage compares local and remote timestamps and reports a code,
 * after which the caller picks a side through setStorage. saveToCloud and save upload the archive,
 * and the cloudSaving flag allows only one upload at a time.
 */
package app.storage;

import android.app.Application;
import android.text.TextUtils;

import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.utils.DLog;

import java.util.HashMap;

import archive.ArchiveData;
import archive.StorageEntry;
import app.auth.AuthManager;
import app.auth.AutoUserChangeListener;
import storage.callback.DestroyCallback;
import storage.callback.QueryCallback;
import storage.callback.QueryVerCallback;
import storage.callback.SaveCallback;
import storage.callback.SyncCallback;
import appusage.AppLifecycleMonitor;
import threading.SharedExecutor;

public class StorageManager {
    /**
     * String.matches requires the whole key to match, so a key is exactly one ASCII letter then
     * one digit: "a1" passes, "ab" and "a12" fail.
     */
    private final String keyPattern = "[a-zA-Z][0-9]";
    private ArchiveData storage;
    boolean cloudChosen = false;
    /**
     * Every local load, save and removal in this class is keyed by this field, not by the userId
     * parameters the public methods receive.
     */
    String userId = "userid_default";
    private SyncCallback listener = null;
    private boolean inChina = false;
    /**
     * Together with savePending, lets set() coalesce overlapping local saves; archiveSaving guards
     * saveArchive and cloudSaving guards saveToCloud, each independently.
     */
    boolean saving = false;
    private boolean savePending = false;
    boolean archiveSaving = false;
    boolean cloudSaving = false;
    // 应用退出时，需要将缓存里修改的数据存储到本地
    private void saveOnExit() {
        if (isLoggedIn()) {
            // 用户已登录，保存存档数据
            saveArchive();
        }
    }

    /**
     * Holder idiom: the instance is created on the first getInstance call, and the JVM's class
     * initialization makes that creation thread-safe.
     */
    private static class Holder {
        private static final StorageManager INSTANCE = new StorageManager();
    }

    boolean initialized = false;

    private StorageManager() {

    }

    public static StorageManager getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Downloads the remote archive and hands both the current local storage and the remote copy to
     * the callback with the given code, so the caller can decide which to keep; query failures are
     * forwarded unchanged.
     */
    private void fetchRemoteNews(String userid, int slot, final int code, String[] keys, final SyncCallback callback){
        if (DLog.isDebug())
            DLog.d("GameKit_Storage_[getRemoteNews] code=" + code + " userid:" + userid + " archiveId:" + slot);
        queryRemote(userid, slot, keys, new QueryCallback() {
            @Override
            public void onQueryFinished(ArchiveData remoteArchive) {
                if (DLog.isDebug())
                    DLog.d("GameKit_Storage_[syncCompareStorage] code=" + code + ";  remoteStorage is new, let user to choose ");
                if (null != callback)
                    callback.onSyncSuccess(code, storage, remoteArchive);
            }

            @Override
            public void onQueryFailed(String message) {
                if (null != callback)
                    callback.onSyncFailed(message);
            }
        });
    }

    /**
     * Clears the cloud-chosen mark and replaces the in-memory archive with whatever the cache
     * holds for the field userId.
     */
    private void reloadStorage() {
        cloudChosen = false;
        storage = loadStorage(userId);
    }

    /**
     * Marks the local entries as changed and sets their time to 0, then persists without a
     * callback; the save is queued even when storage is null.
     */
    private void resetSyncState(){
        if (DLog.isDebug()) DLog.d("GameKit_Storage_[resetStorageState2Chanded] 重置本地存档同步状态");
        if (null != storage) {
            storage.resetStorageState2Chanded();
            storage.updateStorageTime(0);
            if (DLog.isDebug())
                DLog.d("updateStorageTime 重置本地存档时间为0");
        } else {
            if (DLog.isDebug())
                DLog.d("重置本地存档同步状态，本地存档为空");
        }
        saveAllCachedStorages(storage, null);
    }

    /**
     * 获取所有用户的缓存存档
     */
    private ArchiveData loadStorage(String userId) {
        if (DLog.isDebug()) DLog.d("GameKit_Storage_[getAllCachedStorages]");
        ArchiveData gStorage = ArchiveStorage.getGameArchives(userId);
        if (null == gStorage || gStorage.isEmpty()) {
            HashMap<String, StorageEntry> storages = ArchiveStorage.getStorages(userId);
            if (null != storages && storages.containsKey("1_1")) {
                StorageEntry storageEntry = storages.get("1_1");
                if (null != storageEntry && !storageEntry.isEmpty()) {
                    gStorage = new ArchiveData(storageEntry.getAllArchives());
                    gStorage.lastSynTime = storageEntry.lastSynTime;
                    if (DLog.isDebug())
                        DLog.e("GameKit_Storage_[getAllCachedStorages] saveAllCachedStorages" + gStorage.getTime());
                    saveAllCachedStorages(gStorage, null);
                    if (DLog.isDebug())
                        DLog.d("GameKit_Storage_[getAllCachedStorages] copy GStorage to GameStorage");
                }

            }
        }
        return null != gStorage ? gStorage : new ArchiveData();
    }


    /**
     * 保存所有存档数据到本地文件中
     */
    private boolean saveAllCachedStorages(final ArchiveData gStorage, final SaveCallback callback) {
        if (DLog.isDebug()) DLog.d("GameKit_Storage_[saveAllCachedStorages]");
        if (DLog.isDebug())
            DLog.d("saveAllCachedStorages 保存存档到default_userid缓存中");
        try {
            SharedExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    boolean ret = ArchiveStorage.saveGameArchives(userId, gStorage);
                    if (ret) {
                        if (null != callback)
                            callback.onSavedSuccess();
                    } else {
                        if (null != callback)
                            callback.onSavedFailed("Failed");
                    }
                }
            });

            return true;
        } catch (Exception e) {
            DLog.e(e);
            if (callback != null) {
                callback.onSavedFailed(e.getMessage());
            }
        }
        return false;
    }

    /**
     * Set key-value
     */
    public boolean set(String key, String value) {
        // TextUtils.isEmpty treats null as empty, so a null or "" key or value is rejected before
        // any change.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            if (!key.matches(keyPattern)) {
                if (DLog.isDebug())
                    DLog.e("GameKit_Storage_[set] Failed, the key must be two words, the first is a letter, the second is a number ");
                return false;
            }

            // Created lazily so set works even if no archive was loaded.
            if (null == storage)
                storage = new ArchiveData();
            storage.putArchive(key, value);

            if (DLog.isDebug()) DLog.d("GameKit_Storage_[set] key: " + key + " - value: " + value);

            // 保存到游戏缓存
            synchronized (this) {
                if (saving) {
                    savePending = true;
                    if (DLog.isDebug())
                        DLog.e("GameKit_Storage_[saveAllCachedStorages] Processing, will save again after the current save");
                    return true;
                }
                saving = true;
            }
            saveAllCachedStorages(storage, new SaveCallback() {

                @Override
                public void onSavedSuccess() {
                    if (DLog.isDebug())
                        DLog.e("GameKit_Storage_[saveAllCachedStorages] onSavedSuccess");
                    // Passing this callback on makes the follow-up save reuse it, so saves chain
                    // until no write is pending.
                    resaveIfPending(this);

                }

                @Override
                public void onSavedFailed(String message) {
                    if (DLog.isDebug())
                        DLog.e("GameKit_Storage_[saveAllCachedStorages] onSavedFailed");
                    resaveIfPending(this);
                }
            });

            return true;
        } else {
            if (DLog.isDebug()) DLog.e("GameKit_Storage_[set] Failed, key or value is null");
            return false;
        }
    }

    /**
     * saving is cleared only when nothing is pending, under the same lock set uses. A set racing
     * with completion therefore either sees saving still true and flags pending, or starts its own
     * save.
     */
    private void resaveIfPending(SaveCallback cb) {
        synchronized (this) {
            if (!savePending) {
                saving = false;
                return;
            }
            savePending = false;
        }
        saveAllCachedStorages(storage, cb);
    }

    /**
     * 是否在国内
     */
    public void setInChina(boolean china) {
        this.inChina = china;
    }

    /**
     * Used after the user picks an archive. A non-null cloudArchive that differs from the current
     * one is adopted and cached, and any cache failure is reported with a fixed message. Otherwise
     * the local archive is kept: sync state and stored time are reset to 0 and it is uploaded
     * without the update-time check. A null userId falls back to AuthManager.getUid() and a slot
     * of -1 to AuthManager.getArchiveId().
     */
    public void setStorage(final String userId, final int slot, ArchiveData cloudArchive, final SaveCallback callback) {
        // 此接口由玩家选择存档后使用，在本地设置上线存档的标志
        setCloudEnabled(true);
        this.cloudChosen = true;
        if (null != cloudArchive && !cloudArchive.equals(this.storage)) {
            if (DLog.isDebug()) DLog.d("GameKit_Storage_[setStorage] the user choose cloud storage");
            this.storage = cloudArchive;
            if (DLog.isDebug())
                DLog.d("重置本地存档为线上存档，并且保存存档到缓存中");
            if (DLog.isDebug())
                DLog.e("GameKit_Storage_[setStorage] saveAllCachedStorages 缓存中的时间：" + this.storage.getTime());
            saveAllCachedStorages(this.storage, new SaveCallback() {
                @Override
                public void onSavedSuccess() {
                    if (null != callback)
                        callback.onSavedSuccess();
                }

                @Override
                public void onSavedFailed(String message) {
                    if (null != callback) callback.onSavedFailed("504, set failed");
                }
            });

        } else {
            if (DLog.isDebug()) DLog.d("GameKit_Storage_[setStorage] the user choose cached storage");
            if (DLog.isDebug())
                DLog.d("用户选择本地存档，将本地存档更新到云端存档");
            resetSyncState();
            String tmpUserId = userId;
            if (null == tmpUserId) {
                tmpUserId = AuthManager.getUid();
            }
            int tmpSlot = slot;
            if (-1 == slot) {
                tmpSlot = AuthManager.getArchiveId();
            }
            ArchiveStorage.saveStoragesTime(tmpUserId, 0);
            if (DLog.isDebug()) DLog.d("直接更新选择的本地存档到线上");
            saveToCloud(tmpUserId, tmpSlot, callback, false);
        }
    }

    /**
     * Passes null and -1 so the user id and slot come from AuthManager.
     */
    public void setStorage(ArchiveData cloudArchive, final SaveCallback callback) {
        setStorage(null, -1, cloudArchive, callback);
    }

    /**
     * 同步两份存档到内存中
     */
    public void syncStorage(final String userId, final int slot, final SyncCallback callback) {
        // 获取远程存档最新时间
        queryVersion(userId, slot, new QueryVerCallback() {


            @Override
            public void onQueryVerFinished(long archiveTime) {
                // 本地存档和远程数据比较
                int code = 0;
                boolean cacheNull = null == storage || storage.isEmpty();
                // A remote time of 0 is treated as no remote archive.
                boolean remoteNull = archiveTime == 0;
                if (remoteNull) {
                    if (!cacheNull) {
                        // 有缓存，无线上
                        code = 3;
                        if (DLog.isDebug()) DLog.d("当前用户无云存档，但是有本地存档");
                        if (DLog.isDebug())
                            DLog.d("GameKit_Storage_[syncCompareStorage] code=" + code + "; has cacheStorage but no remoteStorage, switch to cacheStorage");
                        resetSyncState();
                    } else {
                        // 无缓存，无线上
                        if (DLog.isDebug()) DLog.d("当前用户即无云存档，又无本地存档，不处理");
                        if (DLog.isDebug())
                            DLog.d("GameKit_Storage_[syncCompareStorage] code=" + code + "; no cacheStorage and no remoteStorage");
                    }
                } else {
                    if (cacheNull) {
                        // 当线上存在存档，本地无存档，让用户选择
                        if (DLog.isDebug()) DLog.d("当前用户存在云存档，又无本地存档");
                        // code is still 0 here, so the callback receives 2.
                        fetchRemoteNews(userId, slot, code + 2, null, callback);
                        return;
                    } else {
                        // 线上与缓存都有数据，比较时间
                        if (DLog.isDebug())
                            DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮mGameStorage_time:" + storage.getTime() + " archive_time:" + archiveTime);
                        if (storage.getTime() < archiveTime) {
                            if (DLog.isDebug())
                                DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，云存档更新");
                            fetchRemoteNews(userId, slot, code + 2, null, callback);
                            return;
                        } else {
                            if (DLog.isDebug())
                                DLog.d("当前用户存在云存档，有本地存档，开始比较时间撮，本地存档更新");
                            // 本地数据已更新
                            code = 1;

                            if (DLog.isDebug())
                                DLog.d("GameKit_Storage_[syncCompareStorage] code=" + code + "; cacheStorage is new, switch to cacheStorage");
                        }
                    }
                }
                // Reached only for codes 0, 1 and 3; on code 2 the method returns before this
                // line, and cloudChosen is set later by setStorage.
                cloudChosen = true;
                if (null != callback) {
                    // A throwing callback is logged instead of propagating back into the
                    // version-query callback.
                    try {
                        callback.onSyncSuccess(code, storage, null);
                    } catch (Exception e) {
                        DLog.e(e);
                    }
                }

            }

            @Override
            public void onQueryVerFailed(String message) {
                if (null != callback)
                    callback.onSyncFailed(message);
            }
        });

    }

    /**
     * Local data is cleared only after the cloud delete succeeds: in-memory entries are emptied
     * and the cache for the field userId is removed, whatever userId was passed.
     */
    public void destroy(final String userId, final int slot, final DestroyCallback callback) {
        CloudArchive.destroyArchive(userId, slot, new DestroyCallback() {
            @Override
            public void onDestroyFailed(String message) {
                if (null != callback)
                    callback.onDestroyFailed(message);
            }

            @Override
            public void onDestroySuccess() {
                // 清除缓存
                ArchiveData archiveData = StorageManager.getInstance().getStorage();
                if (null != archiveData)
                    archiveData.removeAllArchives();
                ArchiveStorage.removeGameArchives(StorageManager.this.userId);
                if (null != callback)
                    callback.onDestroySuccess();
            }
        });
    }

    /**
     * When quit app, you should use it to save the storage, or it will be lost!
     */
    public void onExit() {
        if (DLog.isDebug()) DLog.d("GameKit_Storage_[exitApp]");
        saveOnExit();
    }

    /**
     * Null only before init, since loadStorage never returns null.
     */
    public ArchiveData getStorage() {
        return this.storage;
    }


    /**
     * 是否在国内
     *
     * @return 在国内时true；否则false
     */
    public boolean isInChina() {
        return this.inChina;
    }

    /**
     * 是否已经登录云存档
     *
     * @return 已经登录时true；否则false
     */
    public boolean isLoggedIn() {
        return CloudArchive.isEnabled();
    }

    /**
     * Init the storage module, needs to be added to Application's Oncreate
     */
    public void init(Application app, int slot) {
        DLog.d("[GameKit_GKAuth] onApploctionCreated2023032401");
        if (app == null) throw new RuntimeException("Application is null!");
        AuthManager.setSdkEnabled(inChina);
        AuthManager.onApploctionCreated(app);
        ArchiveStorage.initCache(app);
        CloudArchive.init(app);
        AppLifecycleMonitor.getInstance().addForegroundListener(new AppLifecycleMonitor.ForegroundListener() {
            @Override
            public void onForeToBackground() {


                if (DLog.isDebug()) DLog.d("GameKit_Storage_[foreToBackground] ");

                // 应用退出到后台时：
                // 1. 将修改的内存数据，写入磁盘
                saveOnExit();
            }
        });

        DLog.d("TEST--GameKit_Storage_[addAuthStateChangedListener] ");
        AuthManager.addAutoUserListener(new AutoUserChangeListener() {

            @Override
            public void onAutoUserChanged(YFAutoUser fromUser, YFAutoUser toUser) {
                DLog.d("TEST--GameKit_Storage_[AuthStateListener]");
                reloadStorage();
                boolean isUserNull = toUser == null;
                if (isUserNull) {
                    if (DLog.isDebug()) DLog.d("GameKit_Storage_[AuthStateListener] user logout");
                }

                // 匿名/普通==》登录
                // 登录 ==》 登录
                boolean isChangeAccount = fromUser != null && toUser != null && !TextUtils.isEmpty(toUser.getS_user_id()) && !toUser.getS_user_id().equals(fromUser.getS_user_id());
                if (isChangeAccount) {
                    if (DLog.isDebug())
                        DLog.d("GameKit_Storage_[AuthStateListener] user login other account");
                }
                if (isUserNull || isChangeAccount) {
                    resetSyncState();
                }
            }
        });

        reloadStorage();


    }

    public void setCloudEnabled(boolean enabled) {
        CloudArchive.setEnabled(enabled);
    }

    public void queryRemote(String userId, int slot, String[] keys, QueryCallback query) {
        CloudArchive.queryArchive(userId, slot, keys, query);
    }

    public void queryVersion(String userId, int slot, QueryVerCallback verCallback) {
        CloudArchive.queryArchiveVersion(userId, slot, verCallback);
    }

    /**
     * Uses the current auth uid, trimmed, and the current archive id.
     */
    public void queryLatest(QueryVerCallback verCallback) {
        CloudArchive.queryArchiveVersion(AuthManager.getUid().trim(), AuthManager.getArchiveId(), verCallback);
    }

    /**
     * A null userId falls back to AuthManager.getOldUserId().
     */
    public void queryOld(String userId, String[] keys, QueryCallback queryCallback) {
        if (null == userId) {
            userId = AuthManager.getOldUserId();
            DLog.d("[queryOld] 当前传入的userid为空，使用本地的userid");
        }
        CloudArchive.queryOldArchive(userId, keys, queryCallback);
    }

    /**
     * 保存存档到本地
     */
    public boolean saveArchive() {
        if (archiveSaving) {
            if (DLog.isDebug())
                DLog.e("GameKit_Storage_[saveArchive] 保存存档到本地文件 Failed. Processing, please saveArchive again later");
            return false;
        }
        HashMap<String, String> changed = storage.getChangedArchives();
        if (changed == null || changed.isEmpty()) {
            if (DLog.isDebug()) DLog.d("GameKit_Storage_[save] no changed archives!");
            return false;
        } else {
            archiveSaving = true;
            saveAllCachedStorages(storage, new SaveCallback() {

                @Override
                public void onSavedSuccess() {
                    if (DLog.isDebug())
                        DLog.e("GameKit_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedSuccess");
                    archiveSaving = false;

                }

                @Override
                public void onSavedFailed(String message) {
                    if (DLog.isDebug())
                        DLog.e("GameKit_Storage_[saveAllCachedStorages] 保存存档到本地文件 onSavedFailed");
                    archiveSaving = false;
                }
            });
            return true;
        }
    }

    /**
     * 保存存档到线上
     */
    public boolean saveToCloud(String userId, int slot, final SaveCallback callback, final boolean checkUpdateTime) {
        if (cloudSaving) {
            DLog.e("GameKit_Storage_[save] Can't save to cloud. Processing, please submit again later");
            if (callback != null) {
                callback.onSavedFailed("Processing, please submit again later.");
            }
            return false;
        }
        if (null != storage) {
            cloudSaving = true;
            CloudArchive.saveArchive(userId, slot, storage, new SaveCallback() {

                @Override
                public void onSavedSuccess() {
                    cloudSaving = false;
                    if (DLog.isDebug()) DLog.e("GameKit_Storage_[saveToCloud] onSavedSuccess, 缓存中的时间:" + storage.getTime());
                    saveAllCachedStorages(storage, null);
                    if (callback != null) {
                        callback.onSavedSuccess();
                    }

                }

                @Override
                public void onSavedFailed(String message) {
                    cloudSaving = false;
                    if (DLog.isDebug()) DLog.e("GameKit_Storage_[saveToCloud] onSavedFailed, 缓存中的时间:" + storage.getTime());
                    if (callback != null) {
                        callback.onSavedFailed(message);
                    }
                }
            }, checkUpdateTime);
            return true;
        } else {
            cloudSaving = false;
            if (DLog.isDebug())
                DLog.e("GameKit_Storage_[save] Failed, has no data to save, please set the data!");
            if (callback != null) {
                callback.onSavedFailed("Failed, has no data to save, please set the data!");
            }
            return false;
        }
    }

    /**
     * Uploads only when some entries are marked changed; a null storage or no changes is reported
     * to the callback as a failure.
     */
    public void save(String userId, int slot, SaveCallback callback) {
        if (null == storage) {
            if (DLog.isDebug()) DLog.d("GameKit_Storage_[save] storage is null!");
            if (callback != null) {
                callback.onSavedFailed("[save] storage is null!");
            }
            return;
        }
        HashMap<String, String> changed = storage.getChangedArchives();
        if (changed == null || changed.isEmpty()) {
            if (DLog.isDebug()) DLog.d("GameKit_Storage_[save] no changed archives!");
            if (callback != null) {
                callback.onSavedFailed("[save] no changed archives!");
            }
        } else {
            saveToCloud(userId, slot, callback, false);
        }
    }
}
