/*
 * Runs the WeChat OAuth login. login sends an authorization request through the SDK, and the entry
 * activity hands WeChat's reply to onResp. From there, onResp and the inner handler chain HTTP
 * GETs that swap the code for a token, check the token (refreshing it when the check fails) and
 * fetch the user's profile. Each reply comes back as a Message whose what code picks the next
 * step. The singleton keeps the context, listener, cached app id and secret, and the SDK API
 * object across these calls, so login must run before onResp.
 */
package com.zenratra.social.login.wechat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.zenratra.auth.m.SType;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.zenratra.utils.NetworkUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.social.login.AccountInfo;
import app.social.login.LoginProvider;
import app.social.login.LoginListener;
import app.social.login.LoginResult2;

public class WeChatLoginManager implements LoginProvider{
	private final String logTag = "YiFans_[WeChatLogin] ";
	private Context context = null;
	private  LoginListener callback = null;

	private String appId = "";
	private String appSecret = "";
	private IWXAPI api;
	private AuthResultHandler handler;
	/**
	 * The first argument becomes userId and the second accessToken, with an empty
	 * WeChatAuthProvider as the user.
	 */
	private LoginResult2 buildLoginRequest(String openId, String token) {

		LoginResult2 request = new LoginResult2();
		request.type = SType.WECHAT;
		request.accessToken = token;
		AccountInfo playerInfo = new WeChatAuthProvider();
		request.user = playerInfo;
		request.userId = openId;

		return request;
	}

	private WeChatLoginManager(){}
	/**
	 * Class initialization creates the single instance lazily on the first getInstance call, and
	 * the JVM guarantees it happens only once.
	 */
	private static class InstanceHolder {
		static WeChatLoginManager instance = new WeChatLoginManager();
	}
	public static WeChatLoginManager getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * Returns the first listed charset for which encoding the text and decoding it back gives the
	 * same string, or an empty string if none does or every attempt throws; for "Tom" the first
	 * entry, GB2312, already round-trips.
	 */
	private static String detectEncoding(String text) {
		String pad = "";
		String testSeed = text;
		for (String code : new String[]{ "GB2312","ISO-8859-1","UTF-8","GBK","Big5","UTF-16LE","Shift_JIS","EUC-JP" })
		{
			try {
				if (testSeed.equals(new String(testSeed.getBytes(code), code)))
				{
					return code;
				}
			}catch(Exception ex){

			}
		}

		return pad;
	}

	//初始化微信
	private void initApi(Context context) {
		String appId = getAppId(context);
		// The API object is built once and reused, but registerApp runs on every call.
		if (api == null) {
			api = WXAPIFactory.createWXAPI(context, appId, true);
		}
		api.registerApp(appId);
	}

	/**
	 * WeChat replies arrive through the entry activity and onResp, not through activity results,
	 * so nothing is done here.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Unregisters and detaches the API and drops it, so the next initApi builds a fresh one;
	 * returns false only if that throws.
	 */
	@Override
	public boolean isAvailable(Context context){
		try {
			if (api != null) {
				api.unregisterApp();
				api.detach();
			}
			api = null;
		} catch (Exception e) {
			DLog.e(e);
			return false;
		}

		return true;
	}

	@Override
	public void login(Activity activity, LoginListener loginListener) {
		if (activity == null) {
			throw new RuntimeException("Activity can not be null!");
		}

		DLog.d(logTag+"_[login] start");

		// The application context is stored rather than the activity, and onResp and the handler
		// read this field later.
		this.context = activity.getApplicationContext();
		this.callback = loginListener;
		final Context context = this.context;

		if (NetworkUtils.isConnected(context)) {
			initApi(context);

			// Built only on the first login and reused afterwards, so its activity reference stays
			// the one from that first call.
			if (handler == null) {
				handler = new AuthResultHandler(activity);
			}

			// send oauth request
			final SendAuth.Req req = new SendAuth.Req();
			req.scope = "snsapi_userinfo";
			req.state = "yifans_wechat_login";
			api.sendReq(req);
		} else {
			// Offline: report 404 at once and clear the listener, so it is notified only this once
			// for this login.
			if (callback != null) {
				callback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
				callback = null;
			}
		}
	}

	/**
	 * Reads WECHAT_APPID from the app meta-data and caches it; an empty result is not cached, so
	 * the next call reads the meta-data again.
	 */
	public String getAppId(Context context) {
		if (!TextUtils.isEmpty(appId)) {
			return appId;
		}
		appId = AppUtils.getMetaDataInApp(context, "WECHAT_APPID");
		return appId;
	}

	/**
	 * Same caching as getAppId, for WECHAT_APPSECRET.
	 */
	public String getAppSecret(Context context) {
		if (!TextUtils.isEmpty(appSecret)) {
			return appSecret;
		}
		appSecret = AppUtils.getMetaDataInApp(context, "WECHAT_APPSECRET");
		return appSecret;
	}

	// 微信处理授权请求后的响应结果，由YFWXEntryActivity转到该方法
	public void onResp(BaseResp resp) {
		DLog.d(logTag+"------ onResp type:" + resp.getType());
		DLog.d(logTag+"------ onResp errCode:" + resp.errCode);

		// Only ERR_OK with a SendAuth response goes on to the network; an ERR_OK of any other type
		// ends without notifying the listener.
		switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_OK:
				if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
					String code = ((SendAuth.Resp) resp).code;
					final String appId = getAppId(context);
					final String appSecret = getAppSecret(context);

					// The reply can come long after login's own check, so connectivity is tested
					// again before the code exchange.
					if (!NetworkUtils.isConnected(context)) {
						if (callback != null) {
							callback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
							callback = null;
						}
						return;
					}

					String url = "";
					url = String.format("https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
							appId, appSecret, code);
					// handleMessage reads the reply body from the message data key "result" under
					// this what code, which continues the chain in the handler.
					WeChatHttp.sendGet(handler, url, AuthResultHandler.GET_TOKEN_CHECK_TOKEN);

					if(DLog.isDebug()) {
						DLog.d(logTag+" onResp_GET_TOKEN");
					}
				}
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:
				if (callback != null) {
					callback.onFailed(SType.WECHAT,resp.errCode,"auth denied");
					callback = null;
				}
				return;
			case BaseResp.ErrCode.ERR_UNSUPPORT:
				if (callback != null) {
					callback.onFailed(SType.WECHAT,resp.errCode,"unsupport!");
					callback = null;
				}
				return;
			// A user cancel is reported through onCancel rather than onFailed.
			case BaseResp.ErrCode.ERR_USER_CANCEL:
				if (callback != null) {
					callback.onCancel(SType.WECHAT);
					callback = null;
				}
				return;
			// Any other errCode, such as ERR_SENT_FAILED, is reported as "login failed" with the
			// raw code.
			default:
				if (callback != null) {
					callback.onFailed(SType.WECHAT,resp.errCode,"login failed");
					callback = null;
				}
				break;
		}
	}



	/**
	 * A state machine keyed by msg.what: step 1 stores the token and checks it, step 2 either
	 * refreshes or asks for the profile, step 3 stores the refreshed tokens and asks for the
	 * profile, and step 4 reports the result. As a non-static inner class it shares the outer
	 * context and callback.
	 */
	private class AuthResultHandler extends Handler {
		// 用授权码换取access_token的结果
		static final int GET_TOKEN_CHECK_TOKEN = 1;
		// 检验access_token是否有效的结果
		static final int CHECK_TOKEN_GET_INFO = 2;
		// 刷新access_token的结果
		static final int REFRESH_TOKEN_GET_INFO = 3;
		// 获取用户信息的结果
		static final int GET_TOKEN_CHECK_TOKEN_GET_INFO = 4;

		private final WeakReference<Activity> activityRef;

		public AuthResultHandler(Activity activity) {
			this.activityRef = new WeakReference<Activity>(activity);
		}

		/**
		 * Set by steps 1 and 3 and read by later steps; because the handler is reused, they keep
		 * their values until overwritten.
		 */
		String openId;
		String accessToken;
		String refreshToken;
		String scope;

		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
				// 获取access_token后检验其是否有效
				case GET_TOKEN_CHECK_TOKEN: {
					try {
						// Steps 1 to 3 each send another request, so each one fails with 404 when
						// offline.
						if (!NetworkUtils.isConnected(context)) {
							if (callback != null) {
								callback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
								callback = null;
							}
							return;
						}


						JSONObject response = new JSONObject(msg.getData()
								.getString("result"));

						// optInt gives 0 when errcode is absent, so a normal token reply passes; a
						// reply with "errcode":40029 goes to onFailed as 40029 with its errmsg.
						if (response.optInt("errcode") != 0) {
							if (callback != null) {
								callback.onFailed(SType.WECHAT, response.optInt("errcode"), response.optString("errmsg"));
								callback = null;
							}
							return;
						}

						openId = response.optString("openid");
						accessToken = response.optString("access_token");
						refreshToken = response.optString("refresh_token");
						scope = response.optString("scope");

						String url = String.format("https://api.weixin.qq.com/sns/auth?access_token=%s&openid=%s",
								accessToken,
								openId);

						WeChatHttp.sendGet(handler, url,
								CHECK_TOKEN_GET_INFO);

						if(DLog.isDebug()) {
							DLog.d(logTag+" GET_TOKEN_CHECK_TOKEN_" + openId);
						}
					} catch (JSONException e) {

						// A body that is not JSON ends up here and is reported as code 104 with
						// the parse message.
						DLog.e(e);

						if (callback != null) {
							callback.onFailed(SType.WECHAT, 104, e.getMessage());
							callback = null;
						}
					}
					break;
				}
				// access_token有效则获取用户信息，否则用refresh_token刷新
				case CHECK_TOKEN_GET_INFO: {
					try {
						if (!NetworkUtils.isConnected(context)) {
							if (callback != null) {
								callback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
								callback = null;
							}
							return;
						}
						JSONObject response = new JSONObject(msg.getData().getString("result"));

						final int errCode = response.optInt("errcode");
						// Any nonzero errcode from the check triggers a refresh using the
						// refreshToken saved in step 1; zero goes straight to the profile request.
						if (errCode != 0) {
							String url = "";
							url = String.format("https://api.weixin.qq.com/sns/oauth2/refresh_token?appid=%s&grant_type=refresh_token&refresh_token=%s",
									getAppId(context),
									refreshToken);
							WeChatHttp.sendGet(handler, url,
									REFRESH_TOKEN_GET_INFO);

							if(DLog.isDebug()) {
								DLog.d(logTag+" CHECK_TOKEN_REFRESH_TOKEN");
							}
						} else {
							String url = "";
							url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
									accessToken,
									openId);

							WeChatHttp.sendGet(handler, url,
									GET_TOKEN_CHECK_TOKEN_GET_INFO);
							if(DLog.isDebug()) {
								DLog.d(logTag+" CHECK_TOKEN_GET_INFO");
							}
						}
					} catch (Exception e) {
						DLog.e(e);

						if (callback != null) {
							callback.onFailed(SType.WECHAT, 104, e.getMessage());
							callback = null;
						}
					}
					break;
				}
				// 刷新access_token后获取用户信息
				case REFRESH_TOKEN_GET_INFO: {
					try {
						if (!NetworkUtils.isConnected(context)) {
							if (callback != null) {
								callback.onFailed(SType.WECHAT, 404, "Network has disconnected!");
								callback = null;
							}
							return;
						}

						final JSONObject response = new JSONObject(msg.getData()
								.getString("result"));

						if (response.optInt("errcode") != 0) {
							if (callback != null) {
								callback.onFailed(SType.WECHAT, response.optInt("errcode"), response.optString("errmsg"));
								callback = null;
							}
							return;
						}

						// The refresh reply replaces all four token fields, and the profile
						// request that follows uses them.
						openId = response.optString("openid");
						accessToken = response.optString("access_token");
						refreshToken = response.optString("refresh_token");
						scope = response.optString("scope");

						String url = "";
						url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
								accessToken,
								openId);

						WeChatHttp.sendGet(handler, url,
								GET_TOKEN_CHECK_TOKEN_GET_INFO);
						if(DLog.isDebug()) {
							DLog.d(logTag+" REFRESH_TOKEN_GET_INFO");
						}
					} catch (Exception e) {
						DLog.e(e);

						if (callback != null) {
							callback.onFailed(SType.WECHAT, 104, e.getMessage());
							callback = null;
						}
					}
					break;
				}
				//最终的getInfo
				case GET_TOKEN_CHECK_TOKEN_GET_INFO: {
					try {
						final JSONObject response = new JSONObject(msg.getData()
								.getString("result"));

						// This last step does no network check, since it only parses the profile
						// and notifies the listener.
						if (response.optInt("errcode") != 0) {
							if (callback != null) {
								callback.onFailed(SType.WECHAT, response.optInt("errcode"), response.optString("errmsg"));
								callback = null;
							}
							return;
						}

						String nickname = response.optString("nickname");
						String encode = detectEncoding(nickname);
						// The nickname is encoded in the charset detectEncoding picked and decoded
						// as UTF-8; if it picked an empty name, getBytes throws and the catch
						// below reports 104.
						nickname = new String(response.optString("nickname").getBytes(encode),"utf-8");

						String userOpenId = response.optString("openid");
						String sex = "sex: " + response.optString("sex");

						if(DLog.isDebug()) {
							DLog.d(logTag+" nickname: " + nickname + "; sex: " + sex
									+ "; openid: " + openId + "; openid: " + userOpenId);
						}

						if (callback != null) {
							// Passes the nickname and then the profile openid, so the result's
							// userId holds the nickname and its accessToken the openid.
							callback.onSuccess(WeChatLoginManager.getInstance().buildLoginRequest(nickname, userOpenId));
							callback = null;
						}
					} catch (Exception e) {
						DLog.e(e);

						if (callback != null) {
							callback.onFailed(SType.WECHAT, 104, e.getMessage());
							callback = null;
						}
					}
					break;
				}
				default:
					break;
			}
		}
	}
}
