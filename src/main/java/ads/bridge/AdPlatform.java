package ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.social.login.LoginListener;

/**
 * Contract for an ad source: availability check, showing with a login callback, and result
 * forwarding.
 */
public interface AdPlatform {
    public boolean isAvailable(Context context);
    public void showAd(Activity activity, LoginListener callback);
    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
