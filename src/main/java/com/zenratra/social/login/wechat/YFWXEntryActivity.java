/*
 * Receives callbacks from the WeChat SDK. On creation, and on every new intent, it gives the
 * intent to an IWXAPI, which calls onReq or onResp. Responses are forwarded to the shared
 * WeChatLoginManager, and then the activity finishes.
 */
package com.zenratra.social.login.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zenratra.utils.DLog;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class YFWXEntryActivity extends Activity implements IWXAPIEventHandler {
	private static String logTag="YiFans_[WeChatLogin]_"+"YFWXEntryActivity";
	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		api = WXAPIFactory.createWXAPI(this, WeChatLoginManager.getInstance().getAppId(this),false);
		// Exceptions from handleIntent during creation are only printed, so the activity still
		// opens.
		try{
			Intent intent = getIntent();
			api.handleIntent(intent, this);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so that later getIntent calls return it rather than the one that
		// started the activity.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
		DLog.d(logTag+"------ onReq: " + req.getType());
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	@Override
	public void onResp(BaseResp resp) {
		WeChatLoginManager.getInstance().onResp(resp);
		// Closes right after forwarding, because the activity exists only to pass the response on.
		finish();
	} 	
}
