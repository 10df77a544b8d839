/*
 * Wraps a Facebook AccessToken as AccountInfo so a LoginResult2 can carry it.
 */
package fblogin;

import com.facebook.AccessToken;

import app.social.login.AccountInfo;

public class FacebookToken implements AccountInfo {

    AccessToken token;

    public FacebookToken(AccessToken token) {
        this.token = token;
    }
}
