/*
 * Provides Facebook login as a LoginProvider through one shared instance. login creates a
 * CallbackManager, registers a callback, and starts the login flow with the public_profile
 * permission. The result reaches the callback only when the host activity forwards its activity
 * results to onActivityResult. On success, if the SDK has no cached Profile, a Graph "me" request
 * fetches the name first. buildUser then turns the access token into a LoginResult2 using the
 * profile name or that fetched name. isAvailable logs the user out and clears the cached user and
 * name.
 */
package fblogin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.zenratra.auth.m.SType;
import com.zenratra.utils.DLog;

import java.util.ArrayList;

import org.json.JSONObject;

import app.social.login.LoginProvider;
import app.social.login.LoginListener;
import app.social.login.LoginResult2;

public class FacebookAuth implements LoginProvider {
    /**
     * Last result built by buildUser; reset to null by isAvailable.
     */
    private LoginResult2 currentUser;
    /**
     * Name from the Graph response, used by buildUser only when no cached Profile exists.
     */
    private String userName;
    private CallbackManager callbackManager;
    private String logPrefix = "Acme_[FBLogin] ";

    /**
     * Returns null for a null or expired token, and in that case the listener's onSuccess receives
     * null.
     */
    private LoginResult2 buildUser(AccessToken accessToken) {
        boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
        LoginResult2 result = null;
        if (isLoggedIn) {
            result = new LoginResult2();
            result.type = SType.FACEBOOK;
            // The accessToken field receives the token's getUserId value.
            result.accessToken = accessToken.getUserId();
            result.user = new FacebookToken(accessToken);
            Profile profile = Profile.getCurrentProfile();
            if (profile != null) {
                // The cached profile name takes precedence; userName is used only when there is no
                // profile, and with neither, userId stays unset.
                result.userId = profile.getName();
            } else if (!TextUtils.isEmpty(userName)) {
                result.userId = userName;
            } else if (DLog.isDebug()) {
                DLog.d(logPrefix + "profile is null ");
            }
        } else if (DLog.isDebug()) {
            DLog.d(logPrefix + "isLoggedIn: " + isLoggedIn);
        }
        return result;
    }

    /**
     * The holder class delays creating the instance until getInstance first touches it, and class
     * initialization runs that once.
     */
    static class InstanceHolder {
        static FacebookAuth instance = new FacebookAuth();
    }

    public static FacebookAuth getInstance() {
        return InstanceHolder.instance;
    }

    private FacebookAuth() {
    }

    private void requestProfile(final AccessToken token, final LoginListener listener) {
        DLog.d(logPrefix + " [requestProfile] start ");
        // The callback always builds the user and reports success, even when the response object
        // is null and no name was read.
        GraphRequest request = GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                // optString yields an empty string when "name" is absent, which buildUser treats
                // as no name.
                if (object != null) {
                    userName = object.optString("name");
                    if (DLog.isDebug()){
                        DLog.d(logPrefix+"graphRequest object: "+object.toString());
                    }
                }
                currentUser = buildUser(token);
                if (listener != null) {
                    listener.onSuccess(currentUser);
                }
            }
        });
        Bundle parameters = new Bundle();
        // Only id and name are requested, and only name is read from the response.
        parameters.putString("fields", "id,name");
        request.setParameters(parameters);
        // Runs asynchronously; the listener is called from the completion callback, not before
        // this method returns.
        request.executeAsync();
    }

    @Override
    public boolean isAvailable(Context context) {
        try {
            if (DLog.isDebug()) {
                DLog.d(logPrefix + "logout");
            }
            // Checking availability logs out and clears cached state, returning true unless
            // logging out throws.
            LoginManager.getInstance().logOut();
            currentUser = null;
            userName = null;
            return true;
        } catch (Exception e) {
            DLog.e(e);
            return false;
        }
    }

    @Override
    public void login(Activity activity, final LoginListener listener) {
        // Each login replaces the CallbackManager, so onActivityResult feeds only the most recent
        // login's callback.
        callbackManager = CallbackManager.Factory.create();
        LoginManager loginManager = LoginManager.getInstance();
        loginManager.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                // hashCode here belongs to the anonymous callback object, not to FacebookAuth.
                DLog.d(logPrefix + hashCode() + " loginManager:onCancel-");
                if (listener != null) {
                    listener.onCancel(SType.FACEBOOK);
                }
            }

            @Override
            public void onError(FacebookException error) {
                DLog.e(logPrefix + "loginManager:onError\n" + error.getMessage());
                if (listener != null) {
                    // Login errors are reported with failure code 4 and the exception's message.
                    listener.onFailed(SType.FACEBOOK, 4, error.getMessage());
                }
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                DLog.d(logPrefix + hashCode() + " loginManager:onSuccess- " + loginResult.getAccessToken());
                // A cached Profile lets the user be built at once; otherwise the Graph request
                // supplies the name first.
                if (Profile.getCurrentProfile() == null) {
                    requestProfile(loginResult.getAccessToken(), listener);
                } else {
                    currentUser = buildUser(loginResult.getAccessToken());
                    if (listener != null) {
                        listener.onSuccess(currentUser);
                    }
                }
            }
        });
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add("public_profile");
        loginManager.logInWithReadPermissions(activity, permissionList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results that arrive before login has run are dropped.
        if (callbackManager != null) {
            if (DLog.isDebug()){
                DLog.d(logPrefix+"onActivityResult");
            }
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
