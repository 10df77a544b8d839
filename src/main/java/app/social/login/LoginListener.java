/*
 * Callbacks for one social login attempt: a success result, a cancel, or a failure with the login
 * type, a numeric code and a message.
 */
package app.social.login;

import com.zenratra.auth.m.SType;

public interface LoginListener {
    public void onSuccess(LoginResult2 loginResult);

    public void onCancel(SType stype);

    public void onFailed(SType stype, int code, String msg);
}
