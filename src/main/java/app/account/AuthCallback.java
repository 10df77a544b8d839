package app.account;

/**
 * Each sign-in or sign-up ends in exactly one call: signSuccessed, or signFailed with the reason.
 */
public interface AuthCallback {
    void signSuccessed();
    void signFailed(String message);
}
