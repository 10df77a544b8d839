package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;

import app.account.CloudServices;
import app.auth.AuthManager;

import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.androidnative.AndroidNativeDevice;
import com.dalnezo.playcity.bridge.androidnative.AndroidNativePermission;
import com.dalnezo.playcity.bridge.androidnative.AndroidNativeReachability;
import com.dalnezo.playcity.bridge.sdk.firebase.AndroidFirebaseUtils;
import com.dalnezo.playcity.bridge.yifan.AnalyticsManager;
import com.dalnezo.playcity.bridge.yifan.GameCode;
import com.dalnezo.playcity.bridge.yifan.YiFanCommon;
import com.zenratra.core.plugin.AppContextHolder;
import com.dalnezo.playcity.bridge.yifan.AdsManager;
import com.yifants.sdk.SDKAgent;

import org.cocos2dx.lib.Cocos2dxActivity;

import app.sdk.AdSdk;

/**
 * The game's Activity: sets up what the bridge needs from Android, and forwards the lifecycle to the
 * bridge classes. Everything that takes no Android object is called by the engine.
 */
public class AppActivity extends Cocos2dxActivity {

    public static AppActivity _activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The SDK's store, then its analytics start: usage metering must hear this activity's
        // creation, so it registers before super.onCreate.
        AppContextHolder.init(this);
        AdSdk.init(this);
        AdSdk.flush();
        super.onCreate(savedInstanceState);
        _activity = this;
        AndroidCommon.appActivity = this;
        AndroidCommon.shared = new SharedPreferencesUtil(this);
        AndroidCommon.isDev = AndroidCommon.isDebuggable();
        AndroidCommon.setNativeEnabled();
        AndroidFirebaseUtils.init();
        AndroidFirebaseUtils.onCreate(savedInstanceState);

        AndroidNativeDevice.initScreen();
        AndroidNativePermission.initPermissions();

        // The ad SDK's start with its consent (geo lookup at onResume), then its debug switch and
        // activity start.
        AdsManager.init();
        CloudServices.init();
        YiFanCommon.init(getApplication());
        GameCode.init();
        AdSdk.start(this, AndroidCommon.isDev);
        AdSdk.onCreate(this);
        AnalyticsManager.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AndroidCommon.isRunning = true;
        AndroidNativeReachability.onResume();
        SDKAgent.onResume(this);
        AdSdk.onResume(this);
        AnalyticsManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        AndroidCommon.isRunning = false;
        AndroidNativeReachability.onPause();
        AdSdk.onPause(this);
        AnalyticsManager.onPause();
        SDKAgent.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        AndroidFirebaseUtils.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CloudServices.onGoogleActivityResult(requestCode, resultCode, data);
        CloudServices.onFacebookActivityResult(requestCode, resultCode, data);
        AuthManager.onActivityResult(requestCode, resultCode, data);
    }
}
