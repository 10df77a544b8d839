package fblogin;

import com.facebook.AccessToken;

import ads.bridge.AccountInfo;

/**
 * Carries the Facebook access token as the account info of a login result.
 */
public class FacebookToken implements AccountInfo {

    AccessToken token;

    public FacebookToken(AccessToken token) {
        this.token = token;
    }
}
