/*
 * Stand-in for QQ's sign-in screen: the device's one QQ user agrees as soon as it shows; backing
 * out cancels.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Intent;

public class AuthActivity extends Activity {

    private static final String OPEN_ID = "qq-openid-7731";

    @Override
    protected void onResume() {
        super.onResume();
        String response = "{\"openid\":\"" + OPEN_ID + "\",\"access_token\":\"qq-token-" + OPEN_ID + "\",\"expires_in\":7776000}";
        setResult(RESULT_OK, new Intent().putExtra("response", response));
        finish();
    }
}
