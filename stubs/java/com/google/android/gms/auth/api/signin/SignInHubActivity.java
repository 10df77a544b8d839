/*
 * Stand-in for Google Sign-In's account picker (its SignInHubActivity): the device has one Google
 * account, which the user picks as soon as the picker shows; backing out cancels (no result data).
 * It hands back the client id it was asked for.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {

    private static final String ACCOUNT = "city.player@example.com";

    @Override
    protected void onResume() {
        super.onResume();
        setResult(RESULT_OK, new Intent().putExtra("account", ACCOUNT)
                .putExtra("serverClientId", getIntent().getStringExtra("serverClientId")));
        finish();
    }
}
