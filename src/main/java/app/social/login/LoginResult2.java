/*
 * Plain holder for what a successful login reports: the account, user id, access token, display
 * name and login type.
 */
package app.social.login;

import com.zenratra.auth.m.SType;

public class LoginResult2 {
    public AccountInfo user;
    public String userId;
    public String accessToken;
    public String displayName;
    public SType type;
}
