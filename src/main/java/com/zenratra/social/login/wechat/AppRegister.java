/*
 * Registers the configured WeChat app id with the WeChat SDK each time this receiver gets a
 * broadcast, and does nothing when no id is configured.
 */
package com.zenratra.social.login.wechat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zenratra.utils.DLog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 注册微信开放平台
 */
public class AppRegister extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String appId = WeChatLoginManager.getInstance().getAppId(context);

		if (TextUtils.isEmpty(appId)) {
			return;
		}

		// Signature checking is off here, whereas initApi in WeChatLoginManager passes true.
		IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
		api.registerApp(appId);//注册到微信

		if(DLog.isDebug()) {
			DLog.d("YiFans_[WeChatLogin] AppRegister registerApp: " + appId);
		}
	}
}
