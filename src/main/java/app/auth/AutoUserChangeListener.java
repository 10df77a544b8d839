/*
 * Callback interface receiving the previous and new YFAutoUser; registered through
 * AuthManager.addAutoUserListener.
 */
package app.auth;

import com.zenratra.auth.m.YFAutoUser;

public interface AutoUserChangeListener{
    void onAutoUserChanged(YFAutoUser oldUser, YFAutoUser newUser);
}
