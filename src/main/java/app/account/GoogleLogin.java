/*
 * Signs in to Firebase with a Google account in two steps. signIn launches Google's sign-in
 * activity with the ID token request read from the manifest. onActivityResult, forwarded by the
 * host activity, then turns the returned account's ID token into a Firebase credential. The
 * AuthCallback and GoogleSignInClient sit in static fields between those calls, so only one
 * sign-in is tracked at a time and a newer signIn replaces the callback of an older one.
 */
package app.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

public class GoogleLogin {

    private static GoogleSignInClient signInClient;
    /**
     * Set by signIn before the activity starts and read later by onActivityResult and
     * signInWithAccount; null until the first signIn.
     */
    private static AuthCallback callback;

    private static void signInWithAccount(GoogleSignInAccount account)
    {
        // The ID token exists because signIn asked for it with requestIdToken; the access token
        // argument is passed as null.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if(task.isSuccessful()){
                            if(callback != null) {
                                callback.signSuccessed();
                            }
                        }
                        else {
                            if(callback != null) {
                                callback.signFailed(task.getException().getMessage());
                            }
                        }
                    }
                });
    }

    public static void signIn(@NonNull Activity activity, @NonNull final AuthCallback authCallback)
    {
        // The manifest value is passed to requestIdToken; when it is missing the call fails early
        // and never starts the activity.
        String requestToken = AppUtils.getMetaDataInApp(AppContextHolder.appContext, "GOOGLE_REQUEST_TOKEN");
        if(TextUtils.isEmpty(requestToken)) {
            LogUtils.e("GOOGLE_REQUEST_TOKEN had not set in AndroidManifest.xml");
            if(authCallback != null) {
                authCallback.signFailed("GOOGLE_REQUEST_TOKEN had not set in AndroidManifest.xml");
            }
            return;
        }

        // Stored before launching so that onActivityResult, which runs later from the activity,
        // reports to the same caller.
        callback = authCallback;

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(requestToken)
                .requestEmail()
                .build();

        signInClient = GoogleSignIn.getClient(AppContextHolder.appContext, gso);
        // 9001 is the request code, and onActivityResult checks the same value, so both must
        // change together.
        activity.startActivityForResult(signInClient.getSignInIntent(), 9001);
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Results with other request codes are ignored, so the host can forward every result here.
        if (requestCode == 9001) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Google Sign In was successful, authenticate with Firebase
                GoogleSignInAccount account = task.getResult(ApiException.class);
                signInWithAccount(account);
            } catch (ApiException e) {
                // Google Sign In failed, notify the callback
                if(callback != null) {
                    // The status code and message are joined with a single space into one failure
                    // string.
                    callback.signFailed(e.getStatusCode() + " " + e.getMessage());
                }
            }
        }

    }

    public static void signOut()
    {
        // Only a client created by signIn in this process can be signed out; before any signIn
        // this does nothing.
        if(signInClient != null) {
            signInClient.signOut();
        }
    }
}
