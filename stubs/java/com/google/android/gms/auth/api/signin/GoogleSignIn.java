/*
 * Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignIn). The sign-in
 * intent opens SignInHubActivity, the account picker, which puts the picked account in its result
 * under "account"; no account there means the user cancelled (status 12501). The ID token names the
 * account and the client id it was asked for.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignIn {

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String account = data == null ? null : data.getStringExtra("account");
        if (account == null) return Tasks.forException(new ApiException(12501));
        String clientId = data.getStringExtra("serverClientId");
        return Tasks.forResult(new GoogleSignInAccount(account, clientId == null ? null : account + "@" + clientId));
    }
}
