/*
 * Maps social type names to SType values and applies the SDK's startup switches. init disables
 * move-user, sets debug logging from AndroidCommon.isDev, turns the auth SDK and storage sync on
 * only for the China channel, and then calls StorageManager.onApplicationCreated.
 */
package com.dalnezo.playcity.bridge.yifan;

import android.app.Application;

import app.auth.AuthManager;

import com.zenratra.auth.m.SType;
import com.zenratra.utils.DLog;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.dalnezo.playcity.bridge.utils.CTLogger;
import com.yifants.sdk.SDKAgent;

import org.cocos2dx.cpp.Common;

import storage.callback.StorageManager;

public final class YiFanCommon {
    private static final String TAG = "YiFanCommon";

    /**
     * The comparison is case-insensitive against each SType's getName, with the extra aliases
     * "google_service" for GOOGLE and "weixin" for WECHAT; e.g. "Weixin" gives WECHAT and an
     * unknown name falls through to OTHERS. social_type must be non-null because equalsIgnoreCase
     * is called on it.
     */
    public static SType getSocialType(String social_type) {
        if (social_type.equalsIgnoreCase(SType.OTHERS.getName())) return SType.OTHERS;
        else if (social_type.equalsIgnoreCase(SType.FACEBOOK.getName())) return SType.FACEBOOK;
        else if (social_type.equalsIgnoreCase("google_service") ||
                 social_type.equalsIgnoreCase(SType.GOOGLE.getName())) return SType.GOOGLE;
        else if (social_type.equalsIgnoreCase(SType.TWITER.getName())) return SType.TWITER;
        else if (social_type.equalsIgnoreCase(SType.AMAZON.getName())) return SType.AMAZON;
        else if (social_type.equalsIgnoreCase("weixin") ||
                 social_type.equalsIgnoreCase(SType.WECHAT.getName())) return SType.WECHAT;
        else if (social_type.equalsIgnoreCase(SType.QQ.getName())) return SType.QQ;

        else if (social_type.equalsIgnoreCase(SType.HUAWEI.getName())) return SType.HUAWEI;
        else if (social_type.equalsIgnoreCase(SType.VIVO.getName())) return SType.VIVO;
        else if (social_type.equalsIgnoreCase(SType.OPPO.getName())) return SType.OPPO;
        else if (social_type.equalsIgnoreCase(SType.MI.getName())) return SType.MI;
        else if (social_type.equalsIgnoreCase(SType.EMAIL.getName())) return SType.EMAIL;

        else if (social_type.equalsIgnoreCase(SType.PHONE.getName())) return SType.PHONE;
        else if (social_type.equalsIgnoreCase(SType.ADJUST.getName())) return SType.ADJUST;
        else if (social_type.equalsIgnoreCase(SType.PASSWORD.getName())) return SType.PASSWORD;
        else if (social_type.equalsIgnoreCase(SType.MOVEUSER.getName())) return SType.MOVEUSER;
        else if (social_type.equalsIgnoreCase(SType.MOVESID.getName())) return SType.MOVESID;
        else if (social_type.equalsIgnoreCase(SType.OTHER_DID.getName())) return SType.OTHER_DID;
        else if (social_type.equalsIgnoreCase(SType.ANDROID_DID.getName())) return SType.ANDROID_DID;

        return SType.OTHERS;
    }

    public static void init(Application application) {
        AuthManager.setMoveUserEnabled(false);

        DLog.setDebug(AndroidCommon.isDev);

        var in_land = Common.CheckIsChinaChannel();

        CTLogger.devWithTag(TAG, "init inLand = " + in_land);
        // The enable flags are set before StorageManager.onApplicationCreated runs.
        setInLand(in_land);

        StorageManager.onApplicationCreated(application);
    }

    /**
     * Unlike init, which sets only DLog, this switches debug output for both DLog and SDKAgent.
     */
    public static void setDebugEnabled(boolean flag) {
        DLog.setDebug(flag);
        SDKAgent.setDebug(flag);
    }

    /**
     * One flag drives both auth SDK enablement and storage sync, so they are always switched
     * together.
     */
    public static void setInLand(boolean flag) {
        AuthManager.setSdkEnabled(flag);
        StorageManager.setSyncEnabled(flag);
    }
}
