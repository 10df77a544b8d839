/*
 * Stand-in for the Facebook SDK's login screen (com.facebook.FacebookActivity): the device's one
 * Facebook user logs in as soon as it shows, giving an access token ("token") and the user's id
 * ("user_id"); backing out cancels.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;

public class FacebookActivity extends Activity {

    private static final String USER_ID = "100042";

    @Override
    protected void onResume() {
        super.onResume();
        setResult(RESULT_OK, new Intent().putExtra("token", "token-" + USER_ID).putExtra("user_id", USER_ID));
        finish();
    }
}
