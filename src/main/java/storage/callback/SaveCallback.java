/*
 * Reports whether a save succeeded, or gives an error message explaining why it failed.
 */
package storage.callback;

//保存回调
public interface SaveCallback {
    void onSavedSuccess();

    void onSavedFailed(String error);
}
