/*
 * Receives the latest version code a query found, or an error message.
 */
package storage.callback;

//查询最新版本回调
public interface QueryVerCallback {
    void onQueryVerFinished(long verCode);

    void onQueryVerFailed(String error);
}
