package app.social.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Contract for a social login provider (SocialLoginManager): availability check, login with a
 * callback, and result forwarding.
 */
public interface LoginProvider {
    public boolean isAvailable(Context context);
    public void login(Activity activity, LoginListener callback);
    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
