/*
 * Stand-in for the engine's (C++) side of YFDatabaseManager's native methods: each call is a reply to the engine.
 */
package org.cocos2dx.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric runs these in place of the named class's methods; each call only adds an Engine
 * reply naming it.
 */
@Implements(className = "com.dalnezo.playcity.bridge.yifan.YFDatabaseManager")
public class ShadowYFDatabaseManager {

    @Implementation
    protected static void CheckYiFanRecordCallback(int type, int value, String msg) {
        Engine.reply("YFDatabaseManager", "CheckYiFanRecordCallback", type, value, msg);
    }

    @Implementation
    protected static void SaveYiFansStorageSuccessCallBack() {
        Engine.reply("YFDatabaseManager", "SaveYiFansStorageSuccessCallBack");
    }

    @Implementation
    protected static void SaveYiFansStorageFailedCallBack(String error_msg) {
        Engine.reply("YFDatabaseManager", "SaveYiFansStorageFailedCallBack", error_msg);
    }

    @Implementation
    protected static void UpdateYiFanRecordSuccessCallBack() {
        Engine.reply("YFDatabaseManager", "UpdateYiFanRecordSuccessCallBack");
    }

    @Implementation
    protected static void UpdateYiFanRecordFailedCallBack(String msg) {
        Engine.reply("YFDatabaseManager", "UpdateYiFanRecordFailedCallBack", msg);
    }
}
