/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook.login). A login starts the login screen
 * (FacebookActivity) for a result (request code 64206, as the SDK's), which carries the access token
 * under "token" and the user id under "user_id". Cancelled: onCancel; no token: onError.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

public class LoginManager {

    private static final int REQUEST_CODE = 64206;
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class).putStringArrayListExtra("permissions", new ArrayList<>(permissions)), REQUEST_CODE);
    }

    public void reauthorizeDataAccess(Activity activity) {
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class), REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra("token");
            if (resultCode == Activity.RESULT_CANCELED) callback.onCancel();
            else if (token == null) callback.onError(new FacebookException("no access token"));
            else callback.onSuccess(new LoginResult(new AccessToken(token, data.getStringExtra("user_id"))));
            return true;
        });
    }

    /** The stand-in keeps no session to end. */
    public void logOut() {
    }
}
