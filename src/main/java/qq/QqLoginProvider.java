/*
 * Logs in with QQ through Tencent's SDK. login stores the listener, builds a Tencent client and
 * starts the login. The QQ screen's result returns through onActivityResult into one shared
 * IUiListener, which turns it into success, failure or cancel. The single instance means the
 * latest login's listener receives every answer.
 */
package qq;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.zenratra.auth.m.SType;
import com.zenratra.utils.AppUtils;

import org.json.JSONObject;

import app.social.login.LoginProvider;
import app.social.login.LoginListener;
import app.social.login.LoginResult2;

/**
 * QQ login, as SocialLoginManager drives each provider: login logs in (app id from meta-data
 * QQ_APPID), isAvailable logs out. The QQ openid is the social id (accessToken), as WeChat's is.
 */
public class QqLoginProvider implements LoginProvider {

    private static final QqLoginProvider instance = new QqLoginProvider();

    private Tencent tencent;
    /**
     * Null until the first login; each login replaces it.
     */
    private LoginListener callback;

    private final IUiListener uiListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            String openId = ((JSONObject) response).optString("openid");
            // optString yields "" for a missing openid, which is reported as failure 104 rather
            // than passed on as an empty id.
            if (openId.isEmpty()) {
                callback.onFailed(SType.QQ, 104, "no openid");
                return;
            }
            LoginResult2 result = new LoginResult2();
            result.type = SType.QQ;
            result.accessToken = openId;
            callback.onSuccess(result);
        }

        @Override
        public void onError(UiError error) {
            callback.onFailed(SType.QQ, error.errorCode, error.errorMessage);
        }

        @Override
        public void onCancel() {
            callback.onCancel(SType.QQ);
        }
    };

    private QqLoginProvider() {
    }

    public static QqLoginProvider getInstance() {
        return instance;
    }

    @Override
    public boolean isAvailable(Context context) {
        // Ends any earlier QQ session and always answers true.
        if (tencent != null) tencent.logout(context);
        return true;
    }

    @Override
    public void login(Activity activity, LoginListener listener) {
        callback = listener;
        // A fresh client is built for each login, with the app id from the QQ_APPID meta-data.
        tencent = Tencent.createInstance(AppUtils.getMetaDataInApp(activity, "QQ_APPID"), activity.getApplicationContext());
        tencent.login(activity, "get_simple_userinfo", uiListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Before any login there is no listener to answer, so the result is dropped.
        if (callback != null) Tencent.onActivityResultData(requestCode, resultCode, data, uiListener);
    }
}
