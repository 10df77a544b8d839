/*
 * Static facade over AuthClient that registers devices, migrates older accounts, registers and
 * binds social accounts, and reads fields of the cached users. Each registration path starts an
 * AuthClient request. On success it builds a fresh YFAutoUser from the server values plus fields
 * read from the previous cached auto user and the current YFUser, stores it with
 * AuthClient.setAutoUser, then notifies the caller. Exceptions thrown while starting a request are
 * reported as code 401. onApploctionCreated must run first: it stores the Application, initialises
 * UserCache and AuthClient, and resolves bid and bundleId. Most getters fall back to "", -1, 0,
 * false or null when nothing is cached.
 */
package app.auth;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.zenratra.auth.m.SType;
import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.auth.m.YFUser;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;

import app.social.login.LoginListener;
import app.social.login.SocialLoginManager;
import auth.AuthClient;
import auth.UserCache;
import auth.callback.CodeCallback;
import auth.callback.DestroyCallback;
import auth.callback.LoginCallback;
import auth.callback.ProgressCallback;
import auth.callback.ResultCallback;
import auth.callback.StateCallback;
import auth.callback.UserLoginCallback;
import appusage.AppLifecycleMonitor;

public class AuthManager {
    /**
     * Starts empty so onApploctionCreated fills it from manifest meta-data or the package name;
     * once set it is kept across later calls.
     */
    private static String bundleId = "";
    /**
     * Resolved the same way as bundleId but from its own meta-data key, and copied into every auto
     * user built here.
     */
    private static String bid = "";
    /**
     * Stored by onApploctionCreated and passed to SocialLoginManager.logout; null until that call.
     */
    private static Application application;
    /**
     * Gates the migration branch in deviceRegist; false until setMoveUserEnabled(true).
     */
    private static boolean moveUserEnabled;

    /***
     * Gets the user ID.
     * If you have a social login, return the social uid
     * If you do not have a social login, return the uid of the device registration
     * @return user id
     */

    public static String getUid() {
        String device_id = getDUserId();
        String s_user_id = getSUserId();
        // Defaults to the device uid, so any state other than 1, including 0 when no user is
        // cached, resolves to the device id; e.g. stats 1 with s_user_id "s9" returns "s9".
        String user_id = device_id;
        if (getUserStats() == 0) {
            if (DLog.isDebug()) {
                DLog.e("当前用户是游客登录，使用设备uid:" + user_id);
            }
        } else if (getUserStats() == 1) {
            user_id = s_user_id;
            if (DLog.isDebug()) {
                DLog.e("当前用户是社交登录，使用社交uid:" + user_id);
            }
        }
        // A chosen id that is null yields "" rather than null.
        return user_id == null ? "" : user_id;
    }



    /***
     * Gets the current user's state
     * 0-stands for tourists, 1-stands for OAuth users
     * @return user stats
     */

    private static int getUserStats() {
        // No cached auto user counts as a guest (0).
        YFAutoUser yfAutoUser = AuthClient.getAutoUser();
        return yfAutoUser == null ? 0 : yfAutoUser.getUser_stats();
    }

    /***
     * Gets the current user token
     * @return user token
     */

    private static int getUserToken() {
        YFAutoUser yfAutoUser = AuthClient.getAutoUser();
        // -1 marks that no auto user is cached.
        return yfAutoUser == null ? -1 : yfAutoUser.getUser_token();
    }

    /***
     * Get the current user ID
     * @return user id
     */
    public static String getUserId() {
        YFAutoUser yfAutoUser = AuthClient.getAutoUser();
        return yfAutoUser == null ? "" : yfAutoUser.getUserid();
    }


    /***
     * Query information cached by the current SDK user
     * @return yfAutoUser
     */
    public static YFAutoUser getCurrentAutoUser() {
        // Unlike the other getters, this returns AuthClient's cached value directly, which may be
        // null.
        return AuthClient.getAutoUser();
    }

    /***
     * Whether SDK can be used normally
     * @return isEnabled
     */

    public static boolean isSdkEnabled() {
        // Only stored and returned here; nothing in this class checks it before making requests.
        return sdkEnabled;
    }

    private static boolean sdkEnabled;

    /***
     * Check whether the user is a new user
     * @return isNewUser
     */

    public static boolean isNewUser() {
        YFAutoUser yfAutoUser = AuthClient.getAutoUser();
        // false when nothing is cached.
        return yfAutoUser == null ? false : yfAutoUser.isNew();
    }

    /***
     * Log in according to the social account and password
     * @param account  saccount
     * @param password password
     */
    public static void loginWithSocial(String account, String password, ResultCallback callback_) {
        loginWithSocialInternal(account, password, callback_);
    }

    /***
     * Log in with a social account
     * @param account saccount
     */
    public static void loginWithSocialAccount(String account, ResultCallback callback) {
        // The password is null here, so AuthClient.userLogin receives only the account.
        loginWithSocialInternal(account, null,callback);
    }

    /***
     * Perform user move functionality
     * @param device_id
     * @param olduserid
     * @param oldsaccount
     * @param callback
     */
    public static void moveUser(String device_id, String olduserid, String oldsaccount,String contrycode, LoginCallback callback) {
        if (DLog.isDebug()) {
            DLog.d("[Example_Auth] moveUser 老系统用户迁移开始 " + "olduserid："+ olduserid+ " oldsaccount:"+oldsaccount);
        }
        try {
            // On success the cached auto user becomes a guest (stats 0) whose device and user id
            // are the migrated userid. On failure a plain device registration runs instead, so
            // callback gets that outcome rather than the migration error.
            moveUserAccount(device_id, olduserid, oldsaccount, new CodeCallback() {
                @Override
                public void onCodeReceived(String userid, int archive_id) {
                    DLog.d("[Example_Auth] userMove-onSuccess 用户迁移成功 userid:" + userid + " archive_id:" + archive_id);
                    YFAutoUser user = new YFAutoUser();
                    user.setUser_stats(0);
                    user.setD_user_id(userid);
                    user.setUserid(userid);
                    // Icon and name come from the current YFUser, not from the auto user.
                    user.setUserIcon(getUserIcon());
                    user.setUserName(getUserName());
                    user.setArchive_id(archive_id);
                    user.setStype(SType.MOVEUSER);
                    user.setCountryCode(contrycode);
                    // isNew, saccount, s_user_id and user token are read from the previous auto
                    // user, which is still cached because setAutoUser only runs once the object is
                    // built; calling setAutoUser earlier would lose them.
                    user.setNew(isNewUser());
                    user.setSaccount(getSaccount());
                    user.setBundleid(getBundleId());
                    user.setBid(getBid());
                    user.setS_user_id(getSUserId());
                    user.setUser_token(getUserToken());
                    user.setDevice_id(device_id);
                    DLog.d("MOVE_USER_TEST--用户迁移成功 保存用户信息 setNewCurrentUser:" + user.toString());
                    AuthClient.setAutoUser(user);
                    // With this flag set, later deviceRegist calls skip migration and register the
                    // device directly.
                    UserCache.setMoveFlag(true);
                    if (callback != null) {
                        callback.onSuccess(user);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    DLog.d("MOVE_USER_TEST--用户迁移失败 code:" + code + " msg:" + msg);
                    // The migration error code is dropped; the caller only hears the device
                    // registration result.
                    registerDeviceAndNotify(device_id, contrycode,callback);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here.
            DLog.e(e);
            if (callback != null) {
                callback.onFailed(401, e.getLocalizedMessage());
            }

        }
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes the result unchanged to SocialLoginManager.
        SocialLoginManager.onActivityResult(requestCode,resultCode,data);
    }

    /***
     * Log in to a new account
     * @param deviceid  register deviceid
     * @param userid    register userid
     * @param archive_id register archive_id
     * @param old_saccount old_saccont(Not necessary)
     * @param stype  login stype
     * @param s_account current device cache saccont
     * @param contrycode contrycode
     * @param listener  address listener
     */

    public static void registerSocialUser(String deviceid, String userid, int archive_id, String old_saccount, SType stype, String s_account,String contrycode, LoginCallback listener) {
        // An empty or null s_account fails with code 104 and no request is sent.
        if (TextUtils.isEmpty(s_account)) {
            if (listener != null) {
                listener.onFailed(104, "Failed, sAccount is null!");
            }
            return;
        }
        try {
            DLog.d("TEST--无论是否升级都进行社交注册");
            // contrycode goes into socialRegist's second parameter, named did, which ends up as
            // the user's country code.
            socialRegist(stype, contrycode, deviceid, userid, archive_id, old_saccount, s_account, listener);

        } catch (Exception e) {
            DLog.e(e);
            if (listener != null) {
                listener.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /***
     * Social registration request
     * @param deviceid  register deviceId
     * @param userid    register userId
     * @param archive_id  register archiveId
     * @param old_saccount   old_sAccount(Not necesaary)
     * @param s_account  current device sAccount
     * @param callback  address listener
     */
    public static void registerSocialAccount(String deviceid, String userid, int archive_id, String old_saccount, String s_account, StateCallback callback) {
        try {
            // Exceptions while starting the request become onFailed 401; server outcomes arrive
            // through callback itself.
            AuthClient.socialRegister(deviceid, userid, archive_id, old_saccount, s_account, callback);
        } catch (Exception e) {
            DLog.e(e);
            if (callback != null) {
                callback.onFailed(401, e.getLocalizedMessage());
            }

        }
    }

    /***
     * Whether SDK can be used normally
     * @param enabled
     */

    public static void setSdkEnabled(boolean enabled) {
        sdkEnabled = enabled;
    }

    /***
     * Sets whether to enable account transfer function
     * @param enabled
     */
    public static void setMoveUserEnabled(boolean enabled) {
        // Must be set before device registration for migration to be attempted.
        moveUserEnabled = enabled;
    }


    /***
     * Logs out of the social login and the auth client.
     */
    public static boolean isLogin() {
        // The social logout result is discarded; the returned value is AuthClient.logout()'s. The
        // social call uses the stored Application, so onApploctionCreated should have run.
        isSocialReady();
        return AuthClient.logout();
    }



    /***
     * Social account registration
     * @param stype
     * @param did
     * @param deviceid
     * @param userid
     * @param archive_id
     * @param old_saccount
     * @param s_account
     * @param callback
     */
    private static void socialRegist(SType stype, String did, String deviceid, String userid, int archive_id, String old_saccount, String s_account, LoginCallback callback) {
        if (DLog.isDebug()) {
            DLog.d("[Example_Auth] socialRegist 开始进行社交注册 " + "sType:" + stype.getName() + " userid:" + userid + " archive_id:" + archive_id
                    + " old_sAccount:" + old_saccount + " new_sAccount:" + s_account
                    + " device_id:" + deviceid);
        }
        // Success stores a social user (stats 1) whose user id and s_user_id are the returned
        // user_id, keeping d_user_id and user token from the previous cached auto user. Server
        // failures pass code and message through unchanged.
        registerSocialAccount(deviceid, userid, archive_id, old_saccount, s_account, new StateCallback() {
            @Override
            public void onStateChanged(String user_id, int archive_id, boolean isNew) {
                DLog.d("socialRegist onSuccess 社交注册成功 user_id:" + user_id + " archive_id:" + archive_id + " isNew:" + isNew);
                if (isNew) {
                    DLog.d("socialRegist 新系统没有注册过");
                }
                try {
                    YFAutoUser user = new YFAutoUser();
                    user.setSaccount(s_account);
                    user.setNew(isNew);
                    user.setUser_stats(1);
                    user.setS_user_id(user_id);
                    user.setUserid(user_id);
                    user.setArchive_id(archive_id);
                    user.setUserIcon(getUserIcon());
                    user.setUserName(getUserName());
                    user.setStype(stype);
                    user.setDevice_id(deviceid);
                    user.setCountryCode(did);
                    // Read before setAutoUser below, so these values come from the previous auto
                    // user.
                    user.setD_user_id(getDUserId());
                    user.setUser_token(getUserToken());
                    user.setBundleid(getBundleId());
                    user.setBid(getBid());
                    DLog.d("Ddvice_Reg_TEST--社交注册成功 保存用户信息 setNewCurrentUser:\n" + user.toString());
                    AuthClient.setAutoUser(user);
                    if (callback != null) {
                        // The caller's onSuccess runs in its own try, so an exception from it is
                        // only logged and never becomes an onFailed after success.
                        try {
                            callback.onSuccess(user);
                        } catch (Exception ex) {
                            DLog.e(ex);
                        }
                    }
                } catch (Exception e) {
                    DLog.e(e);
                    if (callback != null) {
                        callback.onFailed(401, e.getLocalizedMessage());
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(code, msg);
                }

            }
        });
    }

    /***
     * Login defined in social account(System Login Method)
     * @param account
     * @param password
     */
    private static void loginWithSocialInternal(String account, String password,ResultCallback callback) {
        try {
            // The device id comes from the cached auto user, so with no auto user
            // AuthClient.userLogin receives "".
            AuthClient.userLogin(getDeviceId(), account, password, callback);

        } catch (Exception e) {
            if (DLog.isDebug()) {
                DLog.d("[Example_Auth] loginWithSocial onFailed code:" + 401 + " msg:" + e.getLocalizedMessage());
            }
            if (callback != null) {
                callback.onFailed(401, e.getLocalizedMessage());
            }

        }
    }

    /***
     * User account transfer
     * @param deviceId device id
     * @param olduserId oluserid
     * @param oldSaccount old saccount
     * @param callback  callback address
     */

    public static void moveUserAccount(String deviceId, String olduserId, String oldSaccount, CodeCallback callback) {
        try {
            AuthClient.userMove(deviceId, olduserId, oldSaccount, callback);
        } catch (Exception e) {
            DLog.e(e);
            if (callback != null) {
                callback.onFailed(401, e.getLocalizedMessage());
            }
        }

    }

    /***
     * Set object listeners
     * @param listener
     */
    public static void addAutoUserListener(AutoUserChangeListener listener) {
        // Registration is delegated to AuthClient.
        AuthClient.addListener(listener);
    }

    /***
     * Social binding
     * @param stype social stype
     * @param account socialaccount
     * @param password socialpassword
     * @param callback callback address
     */
    public static void bindAccount(SType stype, String account, String password,UserLoginCallback callback) {
        // Binds to the cached auto user's id, which is "" when no user is cached.
        bindAccountWithUid(getUserId(), stype, account, password, callback);
    }

    /***
     * Social binding
     * @param uid
     * @param stype social stype
     * @param account socialaccount
     * @param password socialpassword
     * @param callback callback address
     */
    public static void bindAccountWithUid(String uid, SType stype, String account, String password, UserLoginCallback callback) {
        try {
            AuthClient.socialLogin(uid, stype, account, password, callback);
        } catch (Exception e) {
            DLog.e(e);
            if (callback != null) {
                callback.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /***
     * Register the device
     * @param deviceId deviceId
     * @param contrycode country code
     * @param callback
     */

    public static void registerDevice(String deviceId, String contrycode, LoginCallback callback) {
        // All validation and migration logic lives in deviceRegist.
        deviceRegist(deviceId,contrycode, callback);
    }

    /***
     * User information query
     * @param destroyId
     * @param callback
     */

    public static void queryUserInfo(String destroyId, DestroyCallback callback) {
        // Forwards to AuthClient.destroyUser without a try, so any exception it throws reaches the
        // caller.
        AuthClient.destroyUser(destroyId, callback);
    }

    /***
     * Register the device and return the value
     * @param deviceId device id
     * @param callback callback address
     */
    public static void deviceRegistRequest(String deviceId, ProgressCallback callback) {
        try {
            AuthClient.deviceRegister(deviceId, callback);
        } catch (Exception e) {
            DLog.e(e);
            if (callback != null) {
                callback.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    /**
     * Validates the device id, then either migrates an older account or registers the device.
     */
    private static void deviceRegist(String deviceId, String countryCode, LoginCallback callback) {
        if (DLog.isDebug()) {
            DLog.d("[Example_Auth] deviceRegist device_id :" + deviceId);
        }
        // Null or empty ids fail with -1 before any request is made.
        if(TextUtils.isEmpty(deviceId)){
            callback.onFailed( -1, "did cannot null");
            return;
        }
        // Ids up to 36 characters pass; a 37-character id fails with -1.
        if(deviceId.length() > 36){
            callback.onFailed(-1, "did cannot exceed 36 characters");
            return;
        }
        if (DLog.isDebug()) {
            DLog.d("[Example_Auth] deviceRegist 开始进行设备注册");
        }
        // moveUser sets this flag after a successful migration; from then on the branch below
        // registers the device directly.
        boolean alreadyMoved = UserCache.isMoveFlagSet();
        if (DLog.isDebug()) {
            DLog.d("MOVE_USER_TEST--开始检测是否需要进行老系统用户迁移 cachisMove:" + alreadyMoved);
        }
        // Migration needs all four conditions: not yet moved, enabled, and the current YFUser
        // having both an saccount and a userid. E.g. enabled with saccount "a" but an empty userid
        // goes to device registration.
        if (!alreadyMoved && moveUserEnabled && !TextUtils.isEmpty(getUserSaccount()) && !TextUtils.isEmpty(getOldUserId())) {
            //执行用户迁移
            if (DLog.isDebug()) {
                DLog.d("MOVE_USER_TEST--checkMoveReg-升级用户存在社交账户，开始进行老系统用户迁移 OldSaccount：" + getUserSaccount() + "oldUserid:" + getOldUserId());
            }
            moveUser(deviceId, getOldUserId(), getUserSaccount(),countryCode,callback);
        } else {
            if(DLog.isDebug()){
                DLog.d("MOVE_USER_TEST--当前未使用过老系统，不需要进行老系统用户迁移");
            }
            try {
                // Success stores a guest auto user (stats 0, stype OTHER_DID) with the returned
                // id, archive and token. It carries s_user_id, saccount and isNew over from the
                // previous cached auto user.
                deviceRegistRequest(deviceId, new ProgressCallback() {
                    @Override
                    public void onProgress(String user_id, int archive_id, int userToken) {
                        DLog.d("Ddvice_TEST--deviceReg-onSuccess设备注册完成  " + "user_id：" + user_id + " archive_id:" + archive_id + " userToken:" + userToken);
                        try {
                            YFAutoUser user = new YFAutoUser();
                            user.setUser_stats(0);
                            user.setD_user_id(user_id);
                            user.setUserid(user_id);
                            user.setArchive_id(archive_id);
                            user.setUserIcon(getUserIcon());
                            user.setUserName(getUserName());
                            user.setStype(SType.OTHER_DID);
                            user.setUser_token(userToken);
                            user.setS_user_id(getSUserId());
                            user.setSaccount(getSaccount());
                            user.setNew(isNewUser());
                            user.setCountryCode(countryCode);
                            user.setBundleid(getBundleId());
                            user.setBid(getBid());
                            user.setDevice_id(deviceId);
                            AuthClient.setAutoUser(user);
                            if (callback != null) {
                                // Exceptions thrown by the caller's onSuccess are only logged.
                                try {
                                    callback.onSuccess(user);
                                } catch (Exception ex) {
                                    DLog.e(ex);
                                }
                            }
                        } catch (Exception e) {
                            DLog.e(e);
                            if (callback != null) {
                                callback.onFailed(401, e.getLocalizedMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        if (callback != null) {
                            callback.onFailed(code, msg);
                        }
                    }
                });
            } catch (Exception e) {
                DLog.e(e);
                if (callback != null) {
                    callback.onFailed(401, e.getLocalizedMessage());
                }
            }
        }

    }

    /***
     * External social request
     * @param activity
     * @param loginType  social stype
     * @param listener listener
     */
    public static void startSocialLogin(Activity activity, SType loginType, LoginListener listener) {
        SocialLoginManager.login(activity,loginType, listener);
    }

    private static boolean isSocialReady() {
        return SocialLoginManager.logout(application);
    }
    /***
     * Register the device and return the value
     * @param did
     * @param userCallback
     */
    private static void registerDeviceAndNotify(String did, String contryCode, LoginCallback userCallback) {

        // Fallback after a failed migration; builds the same guest user as deviceRegist's direct
        // path.
        try {
            deviceRegistRequest(did, new ProgressCallback() {
                @Override
                public void onProgress(String d_userid, int archive_id, int user_token) {
                    DLog.d("Ddvice_TEST--deviceReg-onSuccess设备注册完成  " + "user_id：" + d_userid + " archive_id:" + archive_id + " userToken:" + user_token);
                    try {
                        YFAutoUser yfAutoUser = new YFAutoUser();
                        yfAutoUser.setUser_stats(0);
                        yfAutoUser.setD_user_id(d_userid);
                        yfAutoUser.setUserid(d_userid);
                        yfAutoUser.setArchive_id(archive_id);
                        yfAutoUser.setUserIcon(getUserIcon());
                        yfAutoUser.setUserName(getUserName());
                        yfAutoUser.setStype(SType.OTHER_DID);
                        yfAutoUser.setUser_token(user_token);
                        yfAutoUser.setS_user_id(getSUserId());
                        yfAutoUser.setSaccount(getSaccount());
                        yfAutoUser.setNew(isNewUser());
                        yfAutoUser.setCountryCode(contryCode);
                        yfAutoUser.setBundleid(getBundleId());
                        yfAutoUser.setBid(getBid());
                        yfAutoUser.setDevice_id(did);
                        AuthClient.setAutoUser(yfAutoUser);
                        if (userCallback != null) {
                            userCallback.onSuccess(yfAutoUser);
                        }

                    } catch (Exception e) {
                        DLog.e(e);
                        if (userCallback != null) {
                            userCallback.onFailed(401, e.getLocalizedMessage());
                        }

                    }
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (userCallback != null) {
                        userCallback.onFailed(code, msg);
                    }
                }
            });
        } catch (Exception e) {
            DLog.e(e);
            if (userCallback != null) {
                userCallback.onFailed(401, e.getLocalizedMessage());
            }
        }
    }

    public static int getArchiveId() {
        YFAutoUser yfAutoUser = AuthClient.getAutoUser();
        // -1 when no auto user is cached.
        return yfAutoUser == null ? -1 : yfAutoUser.getArchive_id();
    }

    /**
     * Call with the Application before the rest of this class; a null app throws RuntimeException.
     */
    public static void onApploctionCreated(Application app) {
        DLog.d("[Example_Auth] onApploctionCreated20230830");
        if (app == null) {
            throw new RuntimeException("Application is null!");
        }
        application = app;
        // The lifecycle monitor and UserCache are initialised first, and AuthClient.init is the
        // last step.
        AppLifecycleMonitor.getInstance().init(app);
        UserCache.init(app);
        // Meta-data is read only while the field is empty, so a value found by an earlier call is
        // kept.
        if (TextUtils.isEmpty(bid)) {
            bid = AppUtils.getMetaDataInApp(app, "ZENRATRA_STORNG_BID");
        }
        if (TextUtils.isEmpty(bundleId)) {
            bundleId = AppUtils.getMetaDataInApp(app, "ZENRATRA_BUNDLEID");
        }
        // If the meta-data is absent or empty, the package name is used for both identifiers.
        if(TextUtils.isEmpty(bundleId)){
            bundleId = app.getPackageName();
        }
        if(TextUtils.isEmpty(bid)){
            bid = app.getPackageName();
        }
        DLog.d("[Example_Auth] 1.x业务标识 bundleid：" + bundleId + " 2.x 业务标识 bid:" + bid);
        AuthClient.init(app);
    }

    public static String getBid() {
        return bid;
    }

    /**
     * Guest device-registration uid; "" with no auto user.
     */
    private static String getDUserId() {
        YFAutoUser oldYF = AuthClient.getAutoUser();
        return oldYF == null ? "" : oldYF.getD_user_id();
    }

    public static String getDeviceId() {
        // Device id stored on the cached auto user; each path here that builds an auto user sets
        // it.
        YFAutoUser oldYF = AuthClient.getAutoUser();
        return oldYF == null ? "" : oldYF.getDevice_id();
    }

    public static SType getSType() {
        // Reads AuthClient.getCurrentUser(), a YFUser separate from the auto user, and returns
        // null rather than a default when it is absent.
        YFUser yfUser = AuthClient.getCurrentUser();
        return yfUser == null ? null : yfUser.getStype();
    }

    public static String getUserSaccount() {
        // This saccount and the userid below drive the migration check in deviceRegist; moveUser
        // sends them as the old account.
        YFUser yfUser = AuthClient.getCurrentUser();
        return yfUser == null ? "" : yfUser.getSaccount();
    }
    public static String getUserIcon(){
        // Icon and name are copied into every new auto user built here.
        YFUser yfUser = AuthClient.getCurrentUser();
        return yfUser == null ? "" : yfUser.getUserIcon();
    }
    public static String getUserName(){
        YFUser yfUser = AuthClient.getCurrentUser();
        return yfUser == null ? "" : yfUser.getUserName();
    }
    public static String getOldUserId() {
        YFUser yfUser = AuthClient.getCurrentUser();
        return yfUser == null ? "" : yfUser.getUserid();
    }

    public static String getBundleId() {
        return bundleId;
    }
    private static String getSUserId(){
        YFAutoUser oldYF = AuthClient.getAutoUser();
        // Social uid that getUid returns for stats 1.
        return oldYF == null ? "" : oldYF.getS_user_id();
    }

    public static String getSaccount() {
        YFAutoUser oldYF = AuthClient.getAutoUser();
        return oldYF == null ? "" : oldYF.getSaccount();
    }
}
