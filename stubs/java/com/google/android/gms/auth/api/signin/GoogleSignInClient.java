/* Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms.auth.api.signin). */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The account picker's intent. Its result carries the picked account under "account". */
    public Intent getSignInIntent() {
        return new Intent(context, SignInHubActivity.class).putExtra("serverClientId", options.serverClientId);
    }

    /** The stand-in keeps no session to end. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
