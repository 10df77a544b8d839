/*
 * Reports whether an asynchronous database write succeeded or failed.
 */
package app.account;

public interface WriteCallback {
    void onComplete();
    void onFailed();
}
