/*
 * Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi). sendReq opens
 * WeChat (WXAuthActivity), which answers by starting the app's <package>.wxapi.WXEntryActivity;
 * handleIntent reads that answer back into a SendAuth.Resp.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            public boolean registerApp(String id) {
                return true;
            }

            public void unregisterApp() {
            }

            public void detach() {
            }

            public boolean sendReq(BaseReq req) {
                context.startActivity(new Intent(context, WXAuthActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(WXAuthActivity.ERR_CODE)) return false;
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = intent.getIntExtra(WXAuthActivity.ERR_CODE, 0);
                resp.code = intent.getStringExtra(WXAuthActivity.CODE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
