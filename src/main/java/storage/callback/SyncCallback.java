/*
 * Receives the sync type with the local and remote data, or an error message.
 */
package storage.callback;

import archive.ArchiveData;

//同步回调
public interface SyncCallback {
    void onSyncSuccess(int type, ArchiveData localData, ArchiveData remoteData);

    void onSyncFailed(String error);
}
