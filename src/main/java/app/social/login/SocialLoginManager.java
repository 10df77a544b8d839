/*
 * Routes social login by SType to one provider per platform, using static shared state.
 * currentInstance is the provider picked most recently, and loginInstances holds every provider
 * picked so far, without duplicates. login and logout both go through getLoginInstance, which
 * reuses the current provider when it has the right class. Otherwise it takes the platform's
 * getInstance result if that platform's SDK class is found. onActivityResult forwards to every
 * registered provider, so a provider only receives results after it has been picked once.
 */
package app.social.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.auth.AuthManager;
import app.googlelogin.GoogleLogin;
import com.zenratra.auth.m.SType;
import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.social.login.wechat.WeChatLoginManager;
import com.zenratra.utils.DLog;
import fblogin.FacebookAuth;
import qq.QqLoginProvider;
import reflect.LibraryChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * Login manager
 */
public class SocialLoginManager {
    private static String LOG_TAG = "Northwind_"+"[SocialLogin] ";
    private static LoginProvider currentInstance;
    private static List<LoginProvider> loginInstances;

    /**
     * Login
     * @param st Third party login category
     * @param login_listener Callback listener for login results
     */
    public static void login(Activity activity, SType st, LoginListener login_listener) {
        // Overwrites the shared currentInstance, so the next lookup for a different SType replaces
        // it.
        currentInstance = getLoginInstance(st);
        if (currentInstance != null) {
            DLog.d(LOG_TAG+"login Instace "+currentInstance.hashCode());
        }

        if (currentInstance != null) {
            currentInstance.login(activity, login_listener);
        } else if (login_listener != null) {
            // Code 3 is reported both for an unknown SType and for a platform whose SDK class is
            // missing. With a null listener the failure goes unreported.
            login_listener.onFailed(st, 3, "The SType is not supported");
        }
    }

    /**
     * Log out
     * @return true:Successfully logged out; otherwise, the logout failed
     */
    public static boolean logout(Context activity) {
        // With no user or no SType, every provider registered so far is called; otherwise only the
        // one matching the user's SType is called.
        YFAutoUser user = AuthManager.getCurrentAutoUser();
        if (user == null || user.getStype() == null) {
            // With nothing registered there is nothing to call, so the result is true.
            if (loginInstances == null) return true;
            try {
                for (LoginProvider instance : loginInstances) {
                    instance.isAvailable(activity);
                }
                // The per-provider return values are discarded; only an exception turns the result
                // false.
                return true;
            } catch (Exception e) {
                DLog.e(e);
                return false;
            }
        }

        // This lookup also replaces currentInstance and may register a provider that was not
        // picked before.
        LoginProvider instance = getLoginInstance(user.getStype());
        if (instance != null) {
            return instance.isAvailable(activity);
        }

        // An unsupported SType, or one whose SDK class is missing, still returns true.
        return true;
    }

    /**
     * Method to distribute onActivityResult
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null until getLoginInstance registers its first provider.
        if (loginInstances == null) return;
        for (LoginProvider instance : loginInstances) {
            instance.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * To obtain the instance, instantiate it if it is empty
     */
    private static LoginProvider getLoginInstance(SType st) {
        // st must not be null, because a switch on a null enum reference throws
        // NullPointerException.
        switch (st) {
            case QQ:
                // The reuse test is by class, so a QQ request after a WeChat request replaces the
                // provider, while repeated QQ requests keep the same object.
                if (currentInstance == null || !(currentInstance instanceof QqLoginProvider)) {
                    // If the platform's SDK class is missing, the provider is cleared and nothing
                    // is registered; otherwise the platform's getInstance result becomes current.
                    if (!LibraryChecker.isClassAvailable("com.tencent.tauth.Tencent")) {
                        DLog.e(LOG_TAG+"App has not integrated QQ 'open_sdk_xxx_lite.jar' SDK");
                        currentInstance = null;
                        // This break leaves the whole switch, which skips the debug log that would
                        // otherwise dereference the null instance.
                        break;
                    } else {
                        currentInstance = QqLoginProvider.getInstance();
                    }
                }
                if (DLog.isDebug()) {
                    DLog.d(LOG_TAG+"getLoginInstance QQ "+currentInstance.hashCode());
                }
                break;
            // WECHAT, FACEBOOK and GOOGLE repeat the QQ pattern, each with its own provider class
            // and SDK class name.
            case WECHAT:
                if (currentInstance == null || !(currentInstance instanceof WeChatLoginManager)) {
                    if (!LibraryChecker.isClassAvailable("com.tencent.mm.opensdk.openapi.IWXAPI")) {
                        DLog.e(LOG_TAG+"App has not integrated WeChat 'wechat-sdk-android-with-mta' SDK");
                        currentInstance = null;
                        break;
                    } else {
                        currentInstance = WeChatLoginManager.getInstance();
                    }
                }
                if (DLog.isDebug()) {
                    DLog.d(LOG_TAG+"getLoginInstance WECHAT "+currentInstance.hashCode());
                }
                break;
            case FACEBOOK:
                if (currentInstance == null || !(currentInstance instanceof FacebookAuth)) {
                    if (!LibraryChecker.isClassAvailable("com.facebook.login.LoginManager")) {
                        DLog.e(LOG_TAG+"App has not integrated 'facebook-login' SDK");
                        currentInstance = null;
                        break;
                    } else {
                        currentInstance = FacebookAuth.getInstance();
                    }
                }
                if (DLog.isDebug()) {
                    DLog.d(LOG_TAG+"getLoginInstance FACEBOOK "+currentInstance.hashCode());
                }
                break;
            case GOOGLE:
                if (currentInstance == null || !(currentInstance instanceof GoogleLogin)) {
                    if (!LibraryChecker.isClassAvailable("com.google.android.gms.auth.api.signin.GoogleSignIn")) {
                        DLog.e(LOG_TAG+"App has not integrated google 'play-services-auth' SDK");
                        currentInstance = null;
                        break;
                    } else {
                        currentInstance = GoogleLogin.getInstance();
                    }
                }
                if (DLog.isDebug()) {
                    DLog.d(LOG_TAG+"getLoginInstance GOOGLE "+currentInstance.hashCode());
                }
                break;
            default:
                // Any other SType clears currentInstance, so the caller gets null.
                currentInstance = null;
                break;
        }
        if (currentInstance != null) {
            if (loginInstances == null) {
                loginInstances = new ArrayList<>();
            }
            // contains uses equals, so a provider picked many times is registered once, and the
            // list only ever grows.
            if (!loginInstances.contains(currentInstance)) {
                loginInstances.add(currentInstance);
            }
        }
        return currentInstance;
    }

}
