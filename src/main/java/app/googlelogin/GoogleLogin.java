/*
 * Signs a user in with Google as a LoginProvider singleton. login stores the listener, builds
 * sign-in options that request email, keeps the resulting client in a static field and starts the
 * sign-in activity with request code 9001. The host activity must then forward its result to
 * onActivityResult. That method reads the account from the returned intent, then either builds a
 * LoginResult2 for onSuccess or reports a failure or cancel through the stored listener.
 */
package app.googlelogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.social.login.LoginListener;
import app.social.login.LoginResult2;
import app.social.login.LoginProvider;

import com.zenratra.auth.m.SType;
import com.zenratra.utils.DLog;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;

public class GoogleLogin implements LoginProvider {
    /**
     * Static, so it outlives individual calls; it is null until the first login.
     */
    private static GoogleSignInClient signInClient;


    /**
     * The holder class creates the instance through class initialization on the first getInstance
     * call.
     */
    static class SingletonHolder {
        static GoogleLogin instance = new GoogleLogin();
    }

    private GoogleLogin() {}

    public static GoogleLogin getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public boolean isAvailable(Context context) {
        if (DLog.isDebug())
            DLog.d(logTag + "logout");
        try {
            if (signInClient != null)
                signInClient.signOut();
            loginResult = null;
            return true;
        } catch (Exception e) {
            DLog.e(e);
        }
        return false;
    }

    private String logTag = "YiFans_[GoogleLogin] ";

    private LoginResult2 loginResult = null;
    /**
     * Only the listener from the most recent login call receives results.
     */
    private LoginListener callback;

    @Override
    public void login(Activity context, LoginListener callback) {
        this.callback = callback;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        signInClient = GoogleSignIn.getClient(context.getApplicationContext(), gso);
        // 9001 is the request code checked in onActivityResult
        context.startActivityForResult(signInClient.getSignInIntent(), 9001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored, so one activity can route all its results
        // here.
        if (requestCode == 9001) {
            if (DLog.isDebug())
                DLog.d(logTag + "onActivityResult");

            try {
                // getResult throws ApiException when sign-in did not succeed, which sends control
                // to the catch block.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data)
                        .getResult(ApiException.class);
                DLog.d(logTag + "_account: " + account.getDisplayName() + "_" + account.getEmail() + "_" + account.getId());

                // An account without an id is reported as failure code 3, and no new result is
                // stored.
                if (TextUtils.isEmpty(account.getId())) {
                    if (callback != null) {
                        callback.onFailed(SType.GOOGLE, 3, "Can't get google account");
                    }
                    return;
                }
                GoogleAccountInfo info = new GoogleAccountInfo(account);
                loginResult = new LoginResult2();
                loginResult.user = info;
                loginResult.type = SType.GOOGLE;
                loginResult.displayName = account.getDisplayName();
                loginResult.userId = account.getId();
                loginResult.accessToken = account.getId();
                if (callback != null) {
                    callback.onSuccess(loginResult);
                }
            } catch (ApiException e) {
                if (DLog.isDebug())
                    DLog.d(logTag + " error: " + e.getStatusCode());
                // status codes 12501 and 16 are reported as a cancel, everything else as a failure
                if (e.getStatusCode() == 12501 || e.getStatusCode() == 16) {
                    // Every callback call is null-checked, so a result that arrives with no
                    // listener set is dropped.
                    if (callback != null) {
                        callback.onCancel(SType.GOOGLE);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailed(SType.GOOGLE, e.getStatusCode(), e.getMessage());
                    }
                }
            }
        }
    }

}
