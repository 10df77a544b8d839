/*
 * Signs in to Firebase with a Facebook account. signInWithFacebook starts the Facebook login and
 * registers a callback that exchanges the Facebook access token for a Firebase credential. The
 * result comes back through onActivityResult, which the host activity must forward into the static
 * CallbackManager created by the latest sign-in. signOut logs out of Facebook only.
 */
package app.account;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

public class FacebookLogin {

    /**
     * Replaced on each sign-in, so only the latest attempt's callback receives forwarded activity
     * results; it is null until the first sign-in, which makes onActivityResult do nothing.
     */
    private static CallbackManager callbackManager;

    public static void signInWithFacebook(@NonNull Activity activity, @NonNull final AuthCallback authCallback)
    {
        callbackManager = CallbackManager.Factory.create();

        LoginManager loginManager = LoginManager.getInstance();
        // The login asks the user for two read permissions: email and public profile.
        List<String> permissions = new ArrayList<>(2);
        permissions.add("email");
        permissions.add("public_profile");
        loginManager.reauthorizeDataAccess(activity);
        loginManager.logInWithReadPermissions(activity, permissions);
        // The callback is registered on the new manager and fires only when forwarded activity
        // results reach that manager.
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Facebook success is not the end: the access token becomes a Firebase credential,
                // and AuthCallback fires only after the Firebase sign-in completes.
                AuthCredential credential = FacebookAuthProvider.getCredential(loginResult.getAccessToken().getToken());
                FirebaseAuth mAuth = FirebaseAuth.getInstance();

                mAuth.signInWithCredential(credential)
                        .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if(task.isSuccessful()){
                                    if(authCallback != null) {
                                        authCallback.signSuccessed();
                                    }
                                }
                                else {
                                    if(authCallback != null) {
                                        authCallback.signFailed(task.getException().getMessage());
                                    }
                                }
                            }
                        });

            }

            @Override
            public void onCancel() {
                if(authCallback != null) {
                    // A user cancel is reported as a failure with the literal message "cancel".
                    authCallback.signFailed("cancel");
                }
            }

            @Override
            public void onError(FacebookException error) {
                if(authCallback != null) {
                    authCallback.signFailed(error.getMessage());
                }
            }
        });

    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public static void signOut()
    {
        LoginManager.getInstance().logOut();
    }

}
