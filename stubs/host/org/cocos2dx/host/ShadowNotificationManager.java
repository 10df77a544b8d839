/*
 * Stand-in for the engine's (C++) side of NotificationManager's native methods: each call is a reply to the engine.
 */
package org.cocos2dx.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.dalnezo.playcity.bridge.androidnative.notify.NotificationManager")
public class ShadowNotificationManager {

    @Implementation
    protected static void notificationEnterGame(int id) {
        Engine.reply("NotificationManager", "notificationEnterGame", id);
    }
}
