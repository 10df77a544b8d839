/*
 * Reports whether clearing stored data succeeded, or gives an error message when it failed.
 */
package storage.callback;

//清除文件回调
public interface DestroyCallback {
    void onDestroySuccess();

    void onDestroyFailed(String error);
}
