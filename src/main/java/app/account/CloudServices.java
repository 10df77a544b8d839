/*
 * Static entry point that gates every account, login, realtime database and remote config call
 * behind feature flags read from the app manifest. Once a call passes its gate, the work goes to
 * EmailAuthHelper, FacebookLogin, GoogleLogin, RealtimeDbHelper or RemoteConfigHelper. init() must
 * run first, after AppContextHolder.appContext is set; until then every flag is false and each
 * call takes its disabled branch. Each method catches exceptions thrown while starting the work
 * and turns them into the caller's failure callback or a false or null return. Results otherwise
 * reach callers through AuthCallback, QueryCallback, WriteCallback or RemoteConfigCallback,
 * usually later and asynchronously.
 */
package app.account;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;

import java.util.Map;

public class CloudServices {

    //**************************** 邮箱用户帐号相关 *******************************************

    public static void signUpWithEmail(@NonNull String email, @NonNull String pwd, @NonNull AuthCallback callback)
    {
        // Email auth needs only the auth flag, which init sets whenever the manifest list is
        // non-empty; the failure text also goes to the callback so the caller still gets an
        // answer.
        if(!authEnabled)
        {
            LogUtils.e(" 未集Firebase Auth相關SDK or 未开启该模块的配置");
            if(callback!= null) {
                callback.signFailed("未集Firebase Auth相關SDK or 未开启该模块的配置");
            }
            return;
        }

        try {
            // Only exceptions thrown synchronously while starting the request are caught here; a
            // rejected sign-up arrives later through the callback that EmailAuthHelper registers.
            EmailAuthHelper.signUp(email, pwd, callback);
        }
        catch (Exception e)
        {
            LogUtils.e("_createUserWithEmailAndPassword Exception: " + e.getMessage());
            if(callback != null) {
                callback.signFailed(e.getMessage());
            }
        }
    }

    public static void signInWithEmail(@NonNull String email, @NonNull String pwd, @NonNull AuthCallback callback)
    {
        if(!authEnabled)
        {
            LogUtils.e(" 未集Firebase Auth相關SDK or 未开启该模块的配置");
            if(callback!= null) {
                callback.signFailed("未集Firebase Auth相關SDK or 未开启该模块的配置");
            }
            return;
        }

        try {
            // Wrong credentials are reported asynchronously by EmailAuthHelper, not by this catch.
            EmailAuthHelper.signIn(email, pwd, callback);
        }
        catch (Exception e)
        {
            LogUtils.e("_signInWithEmailAndPassword Exception: " + e.getMessage());
            if(callback != null) {
                callback.signFailed(e.getMessage());
            }
        }
    }

    //**************************** 登录相关 *******************************************

    public static void signInWithFacebook(@NonNull Activity activity, @NonNull AuthCallback callback)
    {
        // Facebook sign-in runs only when both the auth and realtime database flags are set; the
        // facebook flag itself is consulted only by signOut.
        if(!authEnabled || !realtimeDbEnabled) {
            LogUtils.e("未集成Facebook 登录相關SDK or 未开启该模块的配置");
            if(callback!= null) {
                callback.signFailed("未集成Facebook 登录相關SDK or 未开启该模块的配置");
            }
            return;
        }

        try {
            FacebookLogin.signInWithFacebook(activity, callback);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
            if(callback!= null) {
                callback.signFailed(e.getMessage());
            }
        }
    }

    /**
     * Must be called from the host activity's onActivityResult; without it the Facebook result
     * never reaches FacebookLogin's CallbackManager and the AuthCallback is never invoked.
     */
    public static void onFacebookActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(!authEnabled || !realtimeDbEnabled) {
            LogUtils.e("未集成Facebook 登录相關SDK or 未开启该模块的配置");
            return;
        }

        try {
            FacebookLogin.onActivityResult(requestCode, resultCode, data);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
        }
    }

    public static void signInWithGoogle(@NonNull Activity activity, @NonNull AuthCallback callback)
    {
        if(!authEnabled || !realtimeDbEnabled) {
            LogUtils.e("未集成Google 登录相關SDK or 未开启该模块的配置");
            if(callback!= null) {
                callback.signFailed("未集成Google 登录相關SDK or 未开启该模块的配置");
            }
            return;
        }

        try {
            // Starts Google's sign-in activity; the outcome arrives only after
            // onGoogleActivityResult is forwarded from the same activity.
            GoogleLogin.signIn(activity, callback);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
            if(callback!= null) {
                callback.signFailed(e.getMessage());
            }
        }
    }

    /**
     * Every onActivityResult can be forwarded here, because GoogleLogin drops results whose
     * request code is not its own.
     */
    public static void onGoogleActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(!authEnabled || !realtimeDbEnabled) {
            LogUtils.e("未集成Google 登录相關SDK or 未开启该模块的配置");
            return;
        }

        try {
            GoogleLogin.onActivityResult(requestCode, resultCode, data);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
        }
    }

    public static void signOut()
    {
        if(!authEnabled)
        {
            LogUtils.e(" 未集Firebase相關SDK or 未开启该模块的配置");
            return;
        }

        try {
            // Signs out of Firebase first, then of each provider whose manifest flag is set; one
            // shared try means an exception from an earlier step skips the later ones.
            if(authEnabled) {
                EmailAuthHelper.signOut2();
            }
            if(facebookEnabled){
                FacebookLogin.signOut();
            }
            if(googleEnabled){
                GoogleLogin.signOut();
            }
        }
        catch (Exception e)
        {
            LogUtils.e("_signOut Exception: " + e.getMessage());
        }
    }

    //************************* 用戶数据库相關 *********************************
    public static UserInfo getCurrentUser()
    {
        // Returns null both when auth is disabled and when nobody is signed in, so callers cannot
        // tell the two apart from the result.
        if(!authEnabled)
        {
            LogUtils.e(" 未集Firebase Auth相關SDK or 未开启该模块的配置");
            return null;
        }

        try {
            UserInfo userInfo = EmailAuthHelper.getCurrentUser2();
            return userInfo;
        }
        catch (Exception e)
        {
            LogUtils.e("_CurrentUser Exception:" + e.getMessage());
        }

        return null;
    }

    public static <T> void queryCurrentUserData(@NonNull Class<T> modelClass, @NonNull QueryCallback callback)
    {
        // Error 400 marks the disabled-module path and 401 an exception while starting the query;
        // RealtimeDbHelper adds 202 for no signed-in user, 204 for a failed conversion, and
        // database error codes on cancellation.
        if(!authEnabled || !realtimeDbEnabled) {
            if(callback!= null) {
                callback.queryFailed(400, "未集实时数据库成相關SDK or 未开启该模块的配置");
            }
            return;
        }

        try {
            // Reads users/<uid> once and converts it to modelClass; the converted object, or null
            // when the node is empty, arrives through queryComplete.
            RealtimeDbHelper.queryCurrentUserObject(modelClass, callback);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
            if(callback!= null) {
                callback.queryFailed(401, e.getMessage());
            }
        }
    }

    public static void queryCurrentUser(@NonNull QueryCallback callback)
    {
        if(!authEnabled || !realtimeDbEnabled) {
            if(callback!= null) {
                callback.queryFailed(400, "未集实时数据库成相關SDK or 未开启该模块的配置");
            }
            return;
        }

        try {
            // Same users/<uid> read, but it delivers the untyped snapshot value instead of a model
            // object.
            RealtimeDbHelper.queryCurrentUserRaw(callback);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
            if(callback!= null) {
                callback.queryFailed(401, e.getMessage());
            }
        }
    }

    public static <T> void queryData(@NonNull String refName, @NonNull String key, @NonNull Class<T> modelClass, @NonNull QueryCallback callback)
    {
        if(!authEnabled || !realtimeDbEnabled) {
            if(callback!= null) {
                callback.queryFailed(400, "未集成实时数据库相關SDK or 未开启该模块的配置");
            }
            return;
        }

        try {
            // Reads the single child refName/key, e.g. refName "users" and key "abc" reads
            // users/abc.
            RealtimeDbHelper.queryObject(refName, key, modelClass, callback);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
            if(callback!= null) {
                callback.queryFailed(401, e.getMessage());
            }
        }
    }

    public static void queryValue(@NonNull String refName, @NonNull String key, @NonNull QueryCallback callback)
    {
        if(!authEnabled || !realtimeDbEnabled) {
            if(callback!= null) {
                callback.queryFailed(400, "未集成实时数据库相關SDK or 未开启该模块的配置");
            }
            return;
        }

        try {
            RealtimeDbHelper.queryRaw(refName, key, callback);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
            if(callback!= null) {
                callback.queryFailed(401, e.getMessage());
            }
        }
    }

    public static boolean writeConfigs(@NonNull String refName, @NonNull String key, @NonNull Object configs, @NonNull WriteCallback callback)
    {
        if(!authEnabled || !realtimeDbEnabled) {
            LogUtils.e("未集成实时数据库相關SDK or 未开启该模块的配置");
            if(callback!= null) {
                callback.onFailed();
            }
            return false;
        }

        try {
            // A true result means only that the write was started; the server outcome comes later
            // through WriteCallback, so a true return can still be followed by onFailed.
            return RealtimeDbHelper.writeValue(refName, key, configs, callback);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
            if(callback!= null) {
                callback.onFailed();
            }
            return false;
        }
    }

    public static boolean writeCurrentUserConfigs(@NonNull Object configs, @NonNull WriteCallback callback)
    {
        if(!authEnabled || !realtimeDbEnabled) {
            LogUtils.e(" 未集成实时数据库相關SDK or 未开启该模块的配置");
            if(callback!= null) {
                callback.onFailed();;
            }
            return false;
        }

        try {
            // Writes to users/<uid> of the signed-in user; returns false with onFailed when no
            // user is signed in.
            return RealtimeDbHelper.writeCurrentUserValue(configs, callback);
        }
        catch (Exception e)
        {
            LogUtils.e("_writeCurrentUserConfigs  Exception: " + e.getMessage());
            if(callback!= null) {
                callback.onFailed();;
            }
            return false;
        }
    }

    public static boolean updateRemoteConfigs(@NonNull Map<String, Object> defaultConfigs)
    {
        // Remote config needs the auth flag plus the remoteconfigs entry; false is returned both
        // for a disabled module and for an exception.
        if(!authEnabled || !remoteConfigEnabled) {
            LogUtils.e("未集成 RemoteConfigs 相關SDK or 未开启该模块的配置");
            return false;
        }

        try {
            RemoteConfigHelper mRemoteConfigHelper = RemoteConfigHelper.getInstance();
            return mRemoteConfigHelper.updateConfigs(defaultConfigs);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
        }

        return false;
    }

    public static void fetchRemoteConfigs(@NonNull RemoteConfigHelper.RemoteConfigCallback callback)
    {
        if(!authEnabled || !remoteConfigEnabled) {
            if(callback!= null) {
                callback.onFail("未集成 RemoteConfigs 相關SDK or 未开启该模块的配置");
            }
            return;
        }

        try {
            RemoteConfigHelper mRemoteConfigHelper = RemoteConfigHelper.getInstance();
            mRemoteConfigHelper.fetchConfigs(callback);
        }
        catch (Exception e)
        {
            LogUtils.e(e.getMessage());
            if(callback!= null) {
                callback.onFail(e.getMessage());
            }
        }
    }

    //************************* 配置相關 *********************************
    // 读取 AndroidManifest 中的 FIREBASE_FUNCTION, 例如: realtimedb,remoteconfigs,google,facebook

    private static boolean authEnabled = false;
    /**
     * These flags are written only by init and never cleared, so a second init can turn modules on
     * but not off.
     */
    private static boolean realtimeDbEnabled = false;
    private static boolean remoteConfigEnabled = false;
    private static boolean googleEnabled = false;
    private static boolean facebookEnabled = false;

    public static void init()
    {
        // Reads the comma-separated FIREBASE_FUNCTION manifest meta-data; with no value the method
        // returns and every flag stays false, which disables all calls.
        String funclist = AppUtils.getMetaDataInApp(AppContextHolder.appContext, "FIREBASE_FUNCTION");
        if(TextUtils.isEmpty(funclist))
            return;

        // Entries are compared exactly and split does not trim, so "realtimedb, google" enables
        // realtimedb but not " google"; unknown entries are ignored. Example:
        // "realtimedb,facebook" sets auth, realtimeDb and facebook.
        String[] funcs = funclist.split(",");
        // Any non-empty list turns auth on, even if it names none of the known modules.
        authEnabled = true;
        for (String ef : funcs)
        {
            if("google".equals(ef)) {
                googleEnabled = true;
            }
            else if("facebook".equals(ef)) {
                facebookEnabled = true;
            }
            else if("realtimedb".equals(ef)) {
                realtimeDbEnabled = true;
            }
            else if("remoteconfigs".equals(ef)) {
                remoteConfigEnabled = true;
            }
        }
    }
}
