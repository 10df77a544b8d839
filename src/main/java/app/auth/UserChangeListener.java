/*
 * Callback interface that receives the previous and new YFUser when notified.
 */
package app.auth;

import com.zenratra.auth.m.YFUser;

public interface UserChangeListener {

    void onUserChanged(YFUser oldUser, YFUser newUser);
}
