/*
 * Stand-in for WeChat's sign-in screen: the device's one WeChat user agrees as soon as it shows,
 * and WeChat hands the app an auth code; backing out answers "user cancelled". The answer goes to
 * the app's <package>.wxapi.WXEntryActivity, as WeChat sends it.
 */
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WXAuthActivity extends Activity {

    static final String ERR_CODE = "_wxapi_baseresp_errcode";
    static final String CODE = "_wxapi_sendauth_resp_token";
    /** The auth code of the device's WeChat user; the OAuth API knows whose it is. */
    private static final String USER_CODE = "wxplayer";

    @Override
    protected void onResume() {
        super.onResume();
        answer(BaseResp.ErrCode.ERR_OK);
    }

    @Override
    public void onBackPressed() {
        answer(BaseResp.ErrCode.ERR_USER_CANCEL);
    }

    private void answer(int errCode) {
        Intent entry = new Intent().setClassName(getPackageName(), getPackageName() + ".wxapi.WXEntryActivity")
                .putExtra(ERR_CODE, errCode);
        if (errCode == BaseResp.ErrCode.ERR_OK) entry.putExtra(CODE, USER_CODE);
        startActivity(entry);
        finish();
    }
}
