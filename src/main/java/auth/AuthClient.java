/*
 * Holds the signed-in user state in static fields and sends authentication requests to the server,
 * reporting results through callbacks. init must run first. It stores the application context used
 * by the network checks, loads the cached current and auto users, and resolves the app key. Every
 * request method except socialLogin builds a protobuf message, gzips it when GzipUtils says so,
 * XORs it with the bundle id, signs the XORed bytes with a fresh nid, and parses replies only
 * after XORing them back with the same bid. User changes pass through setAutoUser or logout: they
 * update the fields, persist to UserCache, notify auto-user listeners, and then notify deprecated
 * listeners through syncUsers.
 */
package auth;

import android.content.Context;
import android.text.TextUtils;

import com.zenratra.auth.m.SType;
import com.zenratra.auth.m.YFAutoUser;
import com.zenratra.auth.m.YFUser;
import com.zenratra.auth.r.Auth;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.zenratra.utils.NetworkUtils;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import app.auth.AuthManager;
import app.auth.AutoUserChangeListener;
import app.auth.UserChangeListener;
import auth.callback.CodeCallback;
import auth.callback.DestroyCallback;
import auth.callback.ProgressCallback;
import auth.callback.ResultCallback;
import auth.callback.StateCallback;
import auth.callback.UserLoginCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.CryptoUtils;
import codec.GzipUtils;

/**
 * android 访问客户端
 */
public class AuthClient
{
	/**
	 * Created on the first addListener call; while it stays null or empty, notifyAutoUserChanged
	 * only logs that there are no callbacks.
	 */
	private static List<AutoUserChangeListener> listeners = null;
	private static List<UserChangeListener> deprecatedListeners = null;
	/**
	 * Application context stored by init, and null until init runs; the network checks in the
	 * request methods pass it to NetworkUtils.isConnected.
	 */
	private static Context context;
	private static boolean loggedIn;
	
	/**
	 * Starts empty; init replaces it with the APP_KEY metadata value, or the package name when
	 * that is empty, and socialLogin sends it as the X-AppKey header.
	 */
	public static String appKey = "";
	
	/**
	 * Appends without checking for duplicates, so a listener added twice is notified twice on each
	 * change.
	 */
	public static void addListener(AutoUserChangeListener l){
		if (listeners == null) {
			listeners = new ArrayList<>();
		}
		DLog.d("当前前添加了回调"+listeners.hashCode());
		listeners.add(l);
	}
	
	/**
	 * Sends the plain serialized request with only the X-AppKey header, with no gzip, XOR or
	 * signing, and parses the reply directly as AuthUserInfo. The returned user combines the
	 * caller's social type and account with the server's userid and country code. onSuccess fires
	 * even when the returned userid is empty, so callers must check it.
	 */
	public static void socialLogin(String uid, SType sType, String sAccount, String countryCode, UserLoginCallback callback) {
		if(!NetworkUtils.isConnected(context)) {
    		if (callback != null) {
    			callback.onFailed(404, "Network has disconnected!");
    		}
    		return;
    	}
		// A null social type is sent as an empty string, while the YFUser built later keeps the
		// null sType.
		String stype = (sType != null ? sType.getName() : "");
		if(DLog.isDebug()) DLog.d("[Acme_YFAuth] authSocialLogin 老版本社交登录接口 userid："+uid
				+ " sAccount:"+sAccount
				+ " countryCode:"+countryCode
				+ "\nbundleid:"+AuthManager.getBundleId()
				+ " stype:"+stype
				);
		byte[] requestcontext = Auth.AuthSocialRequest.newBuilder()
				.setPlatform(UrlBuilder.protocolVersion())
				.setUserId(uid)
				.setBundleId(AuthManager.getBundleId())
				.setSocialType(stype)
				.setSocialAccount(sAccount)
				.setCountryCode(countryCode)
				.build()
				.toByteArray();
		if(DLog.isDebug()) {
			try {
				DLog.d("[Acme_YFAuth] authSocialLogin requestContet=> " + new String(requestcontext, "utf-8"));
			}catch(Exception e){}
		}
		String url = UrlBuilder.buildUserUrl(UrlBuilder.AuthAction.SOCIAL_LOGIN);
		if(DLog.isDebug()) DLog.d("[Acme_YFAuth] http authSocialLogin url=> "+url);
		try {
			HttpUtils.post(url, UrlBuilder.apiVersion(), null, true, appKeyHeaders(appKey), requestcontext, new XCallback(){
				@Override
				public void onFailure(Response resp, int err, String ext) {
					if(DLog.isDebug()) DLog.d("[Acme_YFAuth] http authSocialLogin onFailure errorCode=> "+err+"; errorMsg: "+ext);
	               	if (callback != null) {
	            		callback.onFailed(err, ext);
	            	}
				}
				@Override
				public void onResponse(Response resp){
					if(DLog.isDebug()) {
						try{
							DLog.d("[Acme_YFAuth] http authSocialLogin response=> "+new String(resp.responseContent, "utf-8"));
						}catch(Exception e){}
					}
					try{
						YFUser user = new YFUser();
						user.setStype(sType);
						user.setSaccount(sAccount);
						user.setBundleid(AuthManager.getBundleId());
						user.setLastAliveTime();
						
						Auth.AuthUserInfo myAuthUserInfo = null;
						// Parse errors jump to the catch below, so no partial user is stored or
						// delivered.
						myAuthUserInfo = Auth.AuthUserInfo.parseFrom(resp.responseContent);
						
						user.setUserid(myAuthUserInfo.getUserId());
						user.setCountryCode(myAuthUserInfo.getCountryCode());
						
						// Only a non-empty userid from the server makes this the persisted current
						// user; an empty one leaves the previous current user in place.
						if(!TextUtils.isEmpty(myAuthUserInfo.getUserId())) {
							if(DLog.isDebug()) DLog.d("[Acme_YFAuth] http authSocialLogin 当前查询出的老系统社交id对应的用户id不为空，直接设置本地用户信息");
						    AuthClient.setCurrentUser(user);
						}
						if (callback != null) {
			            	try {
			            		callback.onSuccess(user);
			            	} catch (Exception ex) {
			            		DLog.e(ex);
			            	}
			            }
					}catch(Exception e){
						DLog.e(e);
						if (callback != null) {
			            	callback.onFailed(401, e.getLocalizedMessage());
			            }
					}
				}
			});
		}catch(Exception e) {
			DLog.e(e);
			if (callback != null) {
				callback.onFailed(401, e.getLocalizedMessage());
			}
		}
	}
	
	private static Map<String, String> appKeyHeaders(String appKey) {
		Map<String, String> map = new HashMap<>();
		map.put("X-AppKey", appKey);
		return map;
	}

	/**
	 * The three x-ass headers carry the bid, the nonce id and the signature. content-encoding gzip
	 * is added only when the body was compressed before being XORed, so the server knows to gunzip
	 * after un-XORing.
	 */
	private static Map<String, String> buildRequestHeaders(String bid, String nid, String sign, boolean gz) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("x-ass-bid", bid);
		map.put("x-ass-nid", nid);
		map.put("x-ass-sn", sign);
		if (gz)
			map.put("content-encoding", "gzip");
		return map;
	}
	
	/**
	 * destroyUser
	 *
	 * @param userid
	 * @param callback
	 */
	public static void destroyUser(final String userid, final DestroyCallback callback) {
		if(!NetworkUtils.isConnected(context)) {
			if (callback != null) {
				callback.onDestroyFailed("Network has disconnected!");
			}
			return;
		}

		String textUserid = AuthManager.getUid();

		if (!TextUtils.isEmpty(userid)){
			textUserid = userid;
			DLog.e("[Acme_Auth] destrooyUser userids ："+userid);
		}

		if(TextUtils.isEmpty(textUserid)) {
			if(DLog.isDebug()) DLog.e("[Acme_Auth] http destroyUser currentUser is null");
			if (callback != null) {
				callback.onDestroyFailed("Failed, currentUser is null!");
			}
			return;
		}

		if(DLog.isDebug()) DLog.e("[Acme_Auth] http destroyUser currentUser userid:"+textUserid);

		
		String url = UrlBuilder.buildActionUrl(UrlBuilder.AuthAction.DESTROY_V);
		DLog.d("[Acme_YFAuth_destroyUser] "+url);

		byte[] request = Auth.DestroyReq.newBuilder()
				.setBundleId(AuthManager.getBid())
				.setUserId(textUserid)
				.build()
				.toByteArray();

		if(DLog.isDebug()) {
			try {
				DLog.d("[Acme_YFAuth] destroyUser requestContet=> " + new String(request, "utf-8"));
			}catch(Exception e){}
		}

		// The order is fixed: compress, then XOR with bid, then sign the XORed bytes. The server
		// has to undo the steps in reverse, so reordering them would break decoding or the
		// signature check.
		try {
			String bid = AuthManager.getBid();
			String nid = CryptoUtils.newNid();
			boolean hasGzip = false;

			byte[] newData = request;

			// When shouldCompress returns false, newData stays the same array as request and no
			// content-encoding header is sent.
			hasGzip = GzipUtils.shouldCompress(request);
			if (hasGzip) {
				newData = GzipUtils.compress(request);
				if (DLog.isDebug()) DLog.d("[Acme_Auth] hasGzip ");
			} else {
				if (DLog.isDebug()) DLog.d("[Acme_Auth] not hasGzip ");
			}

			// The bundle id is the XOR key; replies in the other methods are decoded with the same
			// key.
			byte[] xor = CryptoUtils.xor(newData, bid);
			// The signature covers the exact bytes placed in the body, together with the nid sent
			// in x-ass-nid.
			String sign = CryptoUtils.sign(xor, nid);

			if(DLog.isDebug()) DLog.d("[Acme_YFAuth] destroyUser bid:" + bid
					+ " nid:" + nid
					+ " xor:" + xor
					+ " sign:" + sign
					+ " 是否压缩:" + hasGzip);

			Map<String, String> headers = buildRequestHeaders(bid, nid, sign, hasGzip);
			HttpUtils.post(url, UrlBuilder.apiVersion(), null, true, headers, xor, new XCallback() {
				@Override
				public void onFailure(Response resp, int err, String ext) {
					if (DLog.isDebug())
						DLog.e("[Acme_YFAuth] destroyUser onFailure errorCode=> " + err + "; errorMsg: " + ext);
					if (callback != null) {
						callback.onDestroyFailed( "errorCode:" + err + "; errorMsg: " + ext);
					}
				}

				@Override
				public void onResponse(Response resp) {
					if (DLog.isDebug()) {
						try {
							DLog.d("[Acme_YFAuth] [Acme_YFAuth] destroyUser response=> " + new String(resp.responseContent, "utf-8"));
						} catch (Exception e) {
						}
					}

					// logout runs before onDestroySuccess, so listeners see the user cleared
					// before the caller's callback runs.
					logout();

					if (callback != null) {
						callback.onDestroySuccess();
					}
				}
			});
		}catch(Exception e) {
			DLog.e(e);
			if (callback != null) {
				callback.onDestroyFailed("errorCode:401; errorMsg: "+e.getMessage());
			}
		}
	}

	/**
	 * Device Register
	 *
	 * @param dId
	 * @param callback
	 */
	public static void deviceRegister(String dId, final ProgressCallback callback) {
		if(!NetworkUtils.isConnected(context)) {
			if (callback != null) {
				callback.onFailed(404, "Network has disconnected!");
			}
			return;
		}
		
		// Declared final so the anonymous callback can reuse it as the key for decoding the
		// response.
		final String bid = AuthManager.getBid();
		if(DLog.isDebug()) DLog.d("[Acme_YFAuth] deviceReg 设备注册接口 bid:" + bid + " device_id:" + dId);
		if(TextUtils.isEmpty(dId)) {
			if(DLog.isDebug()) DLog.e("[Acme_Auth] http deviceReg device_id is null");
			if (callback != null) {
				callback.onFailed(101, "Failed, device_id is null!");
			}
			return;
		}
		
		byte[] request = Auth.DeviceRegReq.newBuilder()
				.setBundleId(bid)
				.setDeviceId(dId)
				.build()
				.toByteArray();
		if(DLog.isDebug()) {
			try {
				DLog.d("Ddvice_TEST--[Acme_YFAuth] deviceReg requestContet=> " + new String(request, "utf-8"));
			}catch(Exception e){}
		}
		
		String url = UrlBuilder.buildActionUrl(UrlBuilder.AuthAction.REG);
		if(DLog.isDebug()) DLog.d("Ddvice_TEST--[Acme_YFAuth] http deviceReg url=> "+url);
		try {
			String nid = CryptoUtils.newNid();
			boolean hasGzip = false;

			byte[] newData = request;

			hasGzip = GzipUtils.shouldCompress(request);
			if (hasGzip) {
				newData = GzipUtils.compress(request);
				if (DLog.isDebug()) DLog.d("[Acme_Auth] hasGzip ");
			} else {
				if (DLog.isDebug()) DLog.d("[Acme_Auth] not hasGzip ");
			}
			
			byte[] xor = CryptoUtils.xor(newData, bid);
			String sign = CryptoUtils.sign(xor, nid);
			if(DLog.isDebug()) DLog.d("Ddvice_TEST-- deviceReg bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + hasGzip);
			
			Map<String, String> headers = buildRequestHeaders(bid, nid, sign, hasGzip);
			HttpUtils.post(url, UrlBuilder.apiVersion(), null, false, headers, xor, new XCallback(){
				@Override
				public void onFailure(Response resp, int err, String ext) {
					if(DLog.isDebug()) DLog.d("[Acme_YFAuth] http deviceReg onFailure errorCode=> "+err+"; errorMsg: "+ext);
	               	if (callback != null) {
	            		callback.onFailed(err, ext);
	            	}
				}
				@Override
				public void onResponse(Response resp){
					if(DLog.isDebug()) {
						try{
							DLog.d("Ddvice_TEST--[Acme_YFAuth] http deviceReg response=> "+new String(resp.responseContent, "utf-8"));
						}catch(Exception e){}
					}
					try{
						// XOR is its own inverse, so applying the bid key again turns the response
						// body into bytes that parse as DeviceRegResp; no gunzip step is applied
						// to replies.
						Auth.DeviceRegResp resp_obj =  Auth.DeviceRegResp.parseFrom(CryptoUtils.xor(resp.responseContent, bid));
						String uid = resp_obj.getUserId();
						// The int user token is passed as the third onProgress argument, in the
						// securityCode position.
						int securityCode = resp_obj.getUserToken();
						int archiveId = resp_obj.getArchiveId();
						
						if (callback != null) {
			            	try {
			            		callback.onProgress(uid, archiveId, securityCode);
			            	} catch (Exception ex) {
			            		DLog.e(ex);
			            	}
			            }
					}catch(Exception e){
						DLog.e(e);
						if (callback != null) {
			            	callback.onFailed(401, e.getLocalizedMessage());
			            }
					}
				}
			});
		}catch(Exception e) {
			DLog.e(e);
			if (callback != null) {
				callback.onFailed(401, e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Returns the in-memory value, which is null before init, after logout, or when the cache had
	 * no user.
	 */
	public static YFUser getCurrentUser() {
		return currentUser;
	}

	public static YFAutoUser getAutoUser() {
		return autoUser;
	}

	/**
	 * The two users are kept separately: setCurrentUser changes currentUser without notifying
	 * anyone, while setAutoUser and logout notify both kinds of listener.
	 */
	private static YFAutoUser autoUser;
	private static YFUser currentUser;

	/**
	 * 初始化
	 *
	 * @param context
	 */
	public static void init(Context context) {
		if (context == null) {
			throw new RuntimeException("Context is null!");
		}
		AuthClient.context = context.getApplicationContext();
		currentUser = UserCache.getCurrentUser();
		autoUser = UserCache.getCurrentAutoUser();
		if (currentUser == null) {
			DLog.d("RequestHelper--当前老用户不存在");
		} else {
			DLog.d("RequestHelper--取出上个版本设置的信息:" + currentUser.toString());
		}

		try {
			appKey = AppUtils.getMetaDataInApp(AuthClient.context, "APP_KEY");
			if (TextUtils.isEmpty(appKey))
				appKey = AuthClient.context.getPackageName();
		} catch(Exception e) {
			DLog.e(e);
		}
	}

	/**
	 * Listeners are called in the order they were added. One try wraps the whole loop, so an
	 * exception from one listener is logged and the listeners after it are skipped.
	 */
	private static void notifyAutoUserChanged(YFAutoUser oldAutoUser, YFAutoUser newAutoUser) {
		if (newAutoUser!=null){
			DLog.d("保存用户信息，并通知到存档当前登录信息 类型:"+newAutoUser.toString());
		}
		DLog.d("保存用户信息，修改");
		try{
			if (listeners!=null && listeners.size() > 0) {
				DLog.d("当前使用了回调"+listeners.hashCode());
				for (AutoUserChangeListener l : listeners) {
					l.onAutoUserChanged(oldAutoUser, newAutoUser);
				}
			} else {
				DLog.d("保存用户信息，回调为空   ");
			}
		}catch(Exception e){
			e.printStackTrace();
			DLog.e(e);
		}

	}

	/**
	 * There is no try around this loop, so a listener exception propagates to setAutoUser or
	 * logout; logout then catches it and returns false.
	 */
	@Deprecated
	private static void notifyUserChanged(YFUser oldUser, YFUser newUser) {
		if (deprecatedListeners != null) {
			for (UserChangeListener l : deprecatedListeners) {
				l.onUserChanged(oldUser, newUser);
			}
		}
	}

	/**
	 * 设置当前自动登录用户，保存并通知监听
	 *
	 * @param user
	 */
	public static void setAutoUser(YFAutoUser user) {
		YFAutoUser old = autoUser;
		autoUser = user;
		UserCache.saveCurrentAutoUser(autoUser);
		notifyAutoUserChanged(old, autoUser);
		syncUsers(old, autoUser);
	}

	/**
	 * Each non-null auto user is copied field by field into a new YFUser with userid, bundleid,
	 * country code, icon, name and stype, and stamped with setLastAliveTime. A null input gives a
	 * null output, so logout delivers the pair (converted old user, null).
	 */
	public static void syncUsers(YFAutoUser oldAutoUser, YFAutoUser newAutoUser) {
		YFUser oldUser = null;
		YFUser newUser = null;

		if (oldAutoUser != null) {
			oldUser = new YFUser();
			oldUser.setUserid(oldAutoUser.getUserid());
			oldUser.setBundleid(oldAutoUser.getBundleid());
			oldUser.setCountryCode(oldAutoUser.getCountryCode());
			oldUser.setUserIcon(oldAutoUser.getUserIcon());
			oldUser.setUserName(oldAutoUser.getUserName());
			oldUser.setLastAliveTime();
			oldUser.setStype(oldAutoUser.getStype());
		}

		if (newAutoUser != null) {
			newUser = new YFUser();
			newUser.setUserid(newAutoUser.getUserid());
			newUser.setBundleid(newAutoUser.getBundleid());
			newUser.setCountryCode(newAutoUser.getCountryCode());
			newUser.setUserIcon(newAutoUser.getUserIcon());
			newUser.setUserName(newAutoUser.getUserName());
			newUser.setLastAliveTime();
			newUser.setStype(newAutoUser.getStype());
		}
		notifyUserChanged(oldUser, newUser);
	}

	/**
	 * 设置当前用户并保存
	 *
	 * @param user
	 */
	public static void setCurrentUser(YFUser user) {
		currentUser = user;
		UserCache.saveCurrentUser(currentUser);
	}

	/**
	 * 登出
	 *
	 * @return 是否成功
	 */
	public static boolean logout() {
		try {
			loggedIn = false;
			YFAutoUser old = autoUser;
			currentUser = null;
			autoUser = null;
			UserCache.removeCurrentUser();
			UserCache.removeCurrentAutoUser();
			notifyAutoUserChanged(old, autoUser);
			syncUsers(old, autoUser);
			return true;
		}catch(Exception e) {
			DLog.e(e);
		}
		return false;
	}
	
	/** 
	 * socialReg
	 *
	 * @param dId
	 * @param userid
	 * @param archiveId
	 * @param oldSocialAccount
	 * @param newSocialAccount
	 * @param callback
	 */
	public static void socialRegister(String dId, String userid, final int archiveId, String oldSocialAccount, String newSocialAccount, final StateCallback callback) {
		final String bid = AuthManager.getBid();
		if(DLog.isDebug()) DLog.d("[Acme_YFAuth] socialReg 社交注册接口 userid："+userid
				+ " sAccount:"+newSocialAccount
				+ " archive_id:"+archiveId
				+ " old_sAccount:"+oldSocialAccount
				+ "\nbid:" + bid + " device_id:" + dId
				);
		if(TextUtils.isEmpty(dId)) {
			if(DLog.isDebug()) DLog.e("[Acme_Auth] http socialReg device_id is null");
			if (callback != null) {
				callback.onFailed(101, "Failed, device_id is null!");
			}
			return;
		}
		
		Auth.SocialRegReq request;
		
		String text_newSocialId = CryptoUtils.encodeSocialId(newSocialAccount);
		// The four builders cover two choices. A null oldSocialAccount omits the old social id,
		// and an archiveId of -1 omits the archive id. For example, old account null with
		// archiveId 5 sends the archive id 5 and only the new social id.
		if(oldSocialAccount==null) {
			if(archiveId==-1){
				request = Auth.SocialRegReq.newBuilder()
						.setBundleId(bid)
						.setUserId(userid)
						.setDeviceId(dId)
						.setNewSocialId(text_newSocialId)
						.build();
			}else{
				request = Auth.SocialRegReq.newBuilder()
						.setBundleId(bid)
						.setUserId(userid)
						.setDeviceId(dId)
						.setArchiveId(archiveId)
						.setNewSocialId(text_newSocialId)
						.build();
			}
		}else{
			String text_oldSocialId = CryptoUtils.encodeSocialId(oldSocialAccount);
			if(archiveId==-1){
				request = Auth.SocialRegReq.newBuilder()
						.setBundleId(bid)
						.setUserId(userid)
						.setDeviceId(dId)
						.setSocialId(text_oldSocialId)
						.setNewSocialId(text_newSocialId)
						.build();
			}else{
				request = Auth.SocialRegReq.newBuilder()
						.setBundleId(bid)
						.setUserId(userid)
						.setDeviceId(dId)
						.setSocialId(text_oldSocialId)
						.setArchiveId(archiveId)
						.setNewSocialId(text_newSocialId)
						.build();
			}
		}
		// Serialization happens once here; the compress, XOR and sign steps below operate on these
		// bytes.
		byte[] bytes = request.toByteArray();
		if(DLog.isDebug()) {
			try {
				DLog.d("[Acme_YFAuth] socialReg requestContet=> " + new String(bytes, "utf-8"));
			}catch(Exception e){}
		}
		
		String url = UrlBuilder.buildActionUrl(UrlBuilder.AuthAction.SREG);
		if(DLog.isDebug()) DLog.d("[Acme_YFAuth] http socialReg url=> "+url);
		try {
			String nid = CryptoUtils.newNid();
			boolean hasGzip = false;

			byte[] newData = bytes;

			hasGzip = GzipUtils.shouldCompress(bytes);
			if (hasGzip) {
				newData = GzipUtils.compress(bytes);
				if (DLog.isDebug()) DLog.d("[Acme_Auth] hasGzip ");
			} else {
				if (DLog.isDebug()) DLog.d("[Acme_Auth] not hasGzip ");
			}

			byte[] xor = CryptoUtils.xor(newData, bid);
			String sign = CryptoUtils.sign(xor, nid);
			if(DLog.isDebug()) DLog.d("bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + hasGzip);

			Map<String, String> headers = buildRequestHeaders(bid, nid, sign, hasGzip);

			HttpUtils.post(url, UrlBuilder.apiVersion(), null, false, headers, xor, new XCallback(){
				@Override
				public void onFailure(Response resp, int err, String ext) {
					if(DLog.isDebug()) DLog.d("[Acme_YFAuth] http socialReg onFailure errorCode=> "+err+"; errorMsg: "+ext);
	               	if (callback != null) {
	            		callback.onFailed(err, ext);
	            	}
				}
				@Override
				public void onResponse(Response resp){
					if(DLog.isDebug()) {
						try{
							DLog.d("[Acme_YFAuth] http socialReg response=> " + new String(resp.responseContent, "utf-8"));
						}catch(Exception e){}
					}
					try{
						if(DLog.isDebug()) DLog.d("response.responseContent："+resp.responseContent);
						
						// Decoded with the same bid XOR key used for the request body before
						// parsing SocialRegResp.
						Auth.SocialRegResp resp_obj = Auth.SocialRegResp.parseFrom(CryptoUtils.xor(resp.responseContent, bid));
						String uid = resp_obj.getUserId();
						int archId = resp_obj.getArchiveId();
						boolean isNew = resp_obj.getIsNew();
						
						if (callback != null) {
			            	try {
			            		callback.onStateChanged(uid, archId, isNew);
			            	} catch (Exception ex) {
			            		DLog.e(ex);
			            	}
			            }
					}catch(Exception e){
						DLog.e(e);
						if (callback != null) {
			            	callback.onFailed(401, e.getLocalizedMessage());
			            }
					}
				}
			});
		}catch(Exception e) {
			DLog.e(e);
			if (callback != null) {
				callback.onFailed(401, e.getLocalizedMessage());
			}
		}
	}
	
	/** 
	 * userLogin
	 *
	 * @param dId
	 * @param userid
	 * @param newSocialAccount
	 * @param callback
	 */
	public static void userLogin(String dId, String userid, String newSocialAccount, final ResultCallback callback) {
		final String bid = AuthManager.getBid();
		if(DLog.isDebug()) DLog.d("[Acme_YFAuth] userLogin 登录接口 userid："+userid
				+ " sAccount:"+newSocialAccount
				+ "\nbid:" + bid + " device_id:" + dId
				);
		if (!NetworkUtils.isConnected(context)) {
			if (callback != null) callback.onFailed(404, "Network has disconnected!");
			return;
		}
		if(TextUtils.isEmpty(userid)) {
			if(DLog.isDebug()) DLog.e("[Acme_Auth] http userLogin userid is null");
			if (callback != null) {
				callback.onFailed(101, "Failed, userid is null!");
			}
			return;
		}
		if(TextUtils.isEmpty(dId)) {
			if(DLog.isDebug()) DLog.e("[Acme_Auth] http userLogin device_id is null");
			if (callback != null) {
				callback.onFailed(102, "Failed, device_id is null!");
			}
			return;
		}
		
		Auth.UserLoginReq request;
		if(newSocialAccount!=null) {
			String text_socialid = CryptoUtils.encodeSocialId(newSocialAccount);
			request = Auth.UserLoginReq.newBuilder()
					.setBundleId(bid)
					.setUserId(userid)
					.setDeviceId(dId)
					.setSocialId(text_socialid)
					.build();
		}else{
			request = Auth.UserLoginReq.newBuilder()
					.setBundleId(bid)
					.setUserId(userid)
					.setDeviceId(dId)
					.build();
		}
		byte[] bytes = request.toByteArray();
		if(DLog.isDebug()) {
			try {
				DLog.d("[Acme_YFAuth] userLogin requestContet=> " + new String(bytes, "utf-8"));
			}catch(Exception e){}
		}
		
		String url = UrlBuilder.buildActionUrl(UrlBuilder.AuthAction.LOGIN_V);
		if(DLog.isDebug()) DLog.d("[Acme_YFAuth] http userLogin url=> "+url);
		try {
			String nid = CryptoUtils.newNid();
			boolean hasGzip = false;

			byte[] newData = bytes;

			hasGzip = GzipUtils.shouldCompress(bytes);
			if (hasGzip) {
				newData = GzipUtils.compress(bytes);
				if (DLog.isDebug()) DLog.d("[Acme_Auth] hasGzip ");
			} else {
				if (DLog.isDebug()) DLog.d("[Acme_Auth] not hasGzip ");
			}

			byte[] xor = CryptoUtils.xor(newData, bid);
			String sign = CryptoUtils.sign(xor, nid);
			if(DLog.isDebug()) DLog.d("[Acme_YFAuth] userLogin bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + hasGzip);

			Map<String, String> headers = buildRequestHeaders(bid, nid, sign, hasGzip);
			HttpUtils.post(url, UrlBuilder.apiVersion(), null, false, headers, xor, new XCallback(){
				@Override
				public void onFailure(Response resp, int err, String ext) {
					if(DLog.isDebug()) DLog.d("[Acme_YFAuth] http userLogin onFailure errorCode=> "+err+"; errorMsg: "+ext);
	               	if (callback != null) {
	            		callback.onFailed(err, ext);
	            	}
				}
				@Override
				public void onResponse(Response resp){
					if(DLog.isDebug()) {
						try{
							DLog.d("[Acme_YFAuth] http userLogin response=> " + new String(resp.responseContent, "utf-8"));
						}catch(Exception e){}
					}
					// The response body is not parsed here. Only status 200 leads to onSuccess and
					// sets loggedIn, and both happen only when a callback was given; any other
					// status reaching onResponse produces no callback.
					if (resp.responseCode == 200) {
						if (callback != null) {
							if(DLog.isDebug()) DLog.d("[Acme_YFAuth] http userLogin 登录成功");
							loggedIn = true;
		            		callback.onSuccess();
		            	}
					}
				}
			});
		}catch(Exception e) {
			DLog.e(e);
			if (callback != null) {
				callback.onFailed(401, e.getLocalizedMessage());
			}
		}
	}

	/**
	 * 用户迁移
	 *
	 * @param dId
	 * @param userid
	 * @param newSocialAccount
	 * @param callback
	 */
	public static void userMove(String dId, String userid, String newSocialAccount, final CodeCallback callback) {
		if(!NetworkUtils.isConnected(context)) {
			if (callback != null) {
				callback.onFailed(404, "Network has disconnected!");
			}
			return;
		}

		final String bid = AuthManager.getBid();
		if(DLog.isDebug()) DLog.d("[Acme_YFAuth] userMove 用户迁移接口 userid："+userid
				+ " sAccount:"+newSocialAccount
				+ "\nbid:" + bid + " device_id:" + dId
				);
		if(TextUtils.isEmpty(dId)) {
			if(DLog.isDebug()) DLog.e("[Acme_Auth] http userMove device_id is null");
			if (callback != null) {
				callback.onFailed(101, "Failed, device_id is null!");
			}
			return;
		}
		if(TextUtils.isEmpty(userid)) {
			if(DLog.isDebug()) DLog.e("[Acme_Auth] http userMove userid is null");
			if (callback != null) {
				callback.onFailed(102, "Failed, userid is null!");
			}
			return;
		}
		
		Auth.UserMoveReq request;
		// A null social account omits the social id from the request; any other value, including
		// an empty one, is encoded and sent.
		if(newSocialAccount==null) {
			request = Auth.UserMoveReq.newBuilder()
					.setBundleId(bid)
					.setDeviceId(dId)
					.setUserId(userid)
					.build();
		}else{
			String text_socialId = CryptoUtils.encodeSocialId(newSocialAccount);
			request = Auth.UserMoveReq.newBuilder()
					.setBundleId(bid)
					.setDeviceId(dId)
					.setUserId(userid)
					.setSocialId(text_socialId)
					.build();
		}
		byte[] bytes = request.toByteArray();
		if(DLog.isDebug()) {
			try {
				DLog.d("MOVE_USER_TEST--[Acme_YFAuth] userMove requestContet=> " + new String(bytes, "utf-8"));
			}catch(Exception e){}
		}
		
		String url = UrlBuilder.buildActionUrl(UrlBuilder.AuthAction.MOVE);
		if(DLog.isDebug()) DLog.d("MOVE_USER_TEST--[Acme_YFAuth] http userMove url=> "+url);
		try {
			String nid = CryptoUtils.newNid();
			boolean hasGzip = false;

			byte[] newData = bytes;

			hasGzip = GzipUtils.shouldCompress(bytes);
			if (hasGzip) {
				newData = GzipUtils.compress(bytes);
				if (DLog.isDebug()) DLog.d("[Acme_Auth] hasGzip ");
			} else {
				if (DLog.isDebug()) DLog.d("[Acme_Auth] not hasGzip ");
			}
			
			byte[] xor = CryptoUtils.xor(newData, bid);
			String sign = CryptoUtils.sign(xor, nid);
			if(DLog.isDebug()) DLog.d("MOVE_USER_TEST--[Acme_YFAuth] userMove bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + hasGzip);

			Map<String, String> headers = buildRequestHeaders(bid, nid, sign, hasGzip);
			HttpUtils.post(url, UrlBuilder.apiVersion(), null, false, headers, xor, new XCallback(){
				@Override
				public void onFailure(Response resp, int err, String ext) {
					if(DLog.isDebug()) DLog.d("MOVE_USER_TEST--[Acme_YFAuth] http userMove onFailure errorCode=> "+err+"; errorMsg: "+ext);
	               	if (callback != null) {
	            		callback.onFailed(err, ext);
	            	}
				}
				@Override
				public void onResponse(Response resp){
					if(DLog.isDebug()) {
						try{
							DLog.d("MOVE_USER_TEST--[Acme_YFAuth] http userMove response=> " + new String(resp.responseContent, "utf-8"));
						}catch(Exception e){}
					}
					try{
						// The response is un-XORed with the bid before UserMoveResp parses it;
						// parse errors are reported below as code 401.
						Auth.UserMoveResp resp_obj = Auth.UserMoveResp.parseFrom(CryptoUtils.xor(resp.responseContent, bid));
						String uid = resp_obj.getUserId();
						int archiveId = resp_obj.getArchiveId();
						if (callback != null) {
			            	try {
			            		callback.onCodeReceived(uid, archiveId);
			            	} catch (Exception ex) {
			            		DLog.e(ex);
			            	}
			            }
					}catch(Exception e){
						DLog.e(e);
						if (callback != null) {
			            	callback.onFailed(401, e.getLocalizedMessage());
			            }
					}
				}
			});
		}catch(Exception e) {
			DLog.e(e);
			if (callback != null) {
				callback.onFailed(401, e.getLocalizedMessage());
			}
		}
	}
}
