package ad.callback;

/**
 * Callback interface for ad SDK actions.
 */
public interface AdResultCallback {
    /**
     * Receives the response body on success.
     */
    void onSuccess(String body);
    /**
     * Receives a failure code and message.
     */
    void onFail(int code, String error);
}
