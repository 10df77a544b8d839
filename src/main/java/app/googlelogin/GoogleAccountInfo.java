/*
 * Holds a signed-in Google account so it can be handed back as the user in a login result.
 */
package app.googlelogin;

import app.social.login.AccountInfo;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class GoogleAccountInfo implements AccountInfo {
    GoogleSignInAccount account;

    public GoogleAccountInfo(GoogleSignInAccount account) {
        this.account = account;
    }
}
