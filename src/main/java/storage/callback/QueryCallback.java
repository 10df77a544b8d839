/*
 * Receives the ArchiveData a storage query produced, or an error message.
 */
package storage.callback;

import archive.ArchiveData;

//查询存储回调
public abstract class QueryCallback {
    public abstract void onQueryFinished(ArchiveData data);

    public abstract void onQueryFailed(String error);
}
