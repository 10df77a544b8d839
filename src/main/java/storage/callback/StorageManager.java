/*
 * Static facade over the app.storage.StorageManager singleton, which has the same simple name and
 * is therefore written out in full throughout. Reads fetch the current ArchiveData snapshot from
 * the singleton and return the caller's default whenever that snapshot is null. Writes, queries,
 * saves and syncs are passed on with their callbacks unchanged. onApplicationCreated is the only
 * public method here that reaches the singleton's init.
 */
package storage.callback;

import android.app.Application;

import com.zenratra.utils.DLog;

import archive.ArchiveData;

/**
 * 开发者工具类
 */
public class StorageManager {
    public static boolean containsKey(String key) {
        // With no snapshot loaded yet, every key is reported absent.
        final ArchiveData localData = app.storage.StorageManager.getInstance().getStorage();
        if (localData == null) {
            return false;
        } else {
            return localData.containsKey(key);
        }
    }

    /**
     * Forwards the key, value and callback to the singleton's destroy, and the outcome arrives on
     * the DestroyCallback.
     */
    public static void query(String key, int value, DestroyCallback callback) {
        app.storage.StorageManager.getInstance().destroy(key, value, callback);
    }

    public static void clearCache() {
        app.storage.StorageManager.getInstance().onExit();
    }

    /**
     * Each typed getter returns the given default when no snapshot is loaded; otherwise the
     * snapshot answers, using the same default.
     */
    public static boolean getBoolean(String key, boolean value) {
        final ArchiveData localData = app.storage.StorageManager.getInstance().getStorage();
        if (localData == null) {
            return value;
        } else {
            return localData.getBooleanValue(key, value);
        }
    }

    public static float getFloat(String key, float value) {
        final ArchiveData localData = app.storage.StorageManager.getInstance().getStorage();
        if (localData == null) {
            return value;
        } else {
            return localData.getFloatValue(key, value);
        }
    }

    public static int getInt(String key, int value) {
        final ArchiveData localData = app.storage.StorageManager.getInstance().getStorage();
        if (localData == null) {
            return value;
        } else {
            return localData.getIntValue(key, value);
        }
    }

    public static String getString(String key, String value) {
        final ArchiveData localData = app.storage.StorageManager.getInstance().getStorage();
        if (localData == null) {
            return value;
        } else {
            return localData.getStringValue(key, value);
        }
    }

    /**
     * Readiness is the result of the singleton's isLoggedIn.
     */
    public static boolean isReady() {
        return app.storage.StorageManager.getInstance().isLoggedIn();
    }


    private static void initStorage(Application application, int interval) {
        app.storage.StorageManager.getInstance().init(application, interval);
    }

    public static void setDebug(boolean debug) {
        // The debug flag is passed on to setCloudEnabled.
        app.storage.StorageManager.getInstance().setCloudEnabled(debug);
    }

    /**
     * 查询版本号
     */
    public static void queryVer(String version, int publisherCount, QueryVerCallback callback) {
        app.storage.StorageManager.getInstance().queryVersion(version, publisherCount, callback);
    }

    /**
     * 设定更新监听器
     */
    public static void setVerListener(QueryVerCallback verListener) {
        // Passes the listener straight to the singleton's queryLatest.
        app.storage.StorageManager.getInstance().queryLatest(verListener);
    }

    public static void syncWithKeys(String path, int retryMax, String[] title, QueryCallback qListener) {
        app.storage.StorageManager.getInstance().queryRemote(path, retryMax, title, qListener);
    }

    public static void syncKeys(String tag, String[] queryKeys, QueryCallback qListener) {
        app.storage.StorageManager.getInstance().queryOld(tag, queryKeys, qListener);
    }

    public static void save(String tag, int userId, SaveCallback callback) {
        app.storage.StorageManager.getInstance().save(tag, userId, callback);
    }

    /**
     * 初始化
     */
    public static void onApplicationCreated(Application application) {
        // Initializes the singleton, passing 10 as the interval to init.
        initStorage(application, 10);
    }

    /**
     * 可以存任何数据
     */
    public static boolean put(String key, Object value) {
        final boolean succeeded;
        // A null value is refused with false, plus a log line in debug builds. Any other value is
        // stored as String.valueOf(value), so put("level", 3) stores "3" and put("on", true)
        // stores "true", and the singleton's set result is returned.
        if (value == null) {
            if (DLog.isDebug()) {
                DLog.d("Nimbus_Storage_[set] Failed, value is null ");
            }
            succeeded = false;
        } else {
            succeeded = app.storage.StorageManager.getInstance().set(key, String.valueOf(value));
        }
        return succeeded;
    }

    public static void setSyncEnabled(boolean saveToServer) {
        // The flag is passed on to setInChina.
        app.storage.StorageManager.getInstance().setInChina(saveToServer);
    }

    public static void saveSnapshot(ArchiveData data, SaveCallback callback) {
        // Hands the snapshot to the singleton's setStorage, and completion is reported on the
        // SaveCallback.
        app.storage.StorageManager.getInstance().setStorage(data, callback);
    }

    public static void sync(String tag, int level, SyncCallback callback) {
        // The outcome arrives on the SyncCallback, which gets both the local and the remote data
        // on success.
        app.storage.StorageManager.getInstance().syncStorage(tag, level, callback);
    }
}
