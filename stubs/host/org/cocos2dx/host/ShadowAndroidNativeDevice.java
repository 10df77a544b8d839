/*
 * Stand-in for the engine's (C++) side of AndroidNativeDevice's native methods: each call is a reply to the engine.
 */
package org.cocos2dx.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.dalnezo.playcity.bridge.androidnative.AndroidNativeDevice")
public class ShadowAndroidNativeDevice {

    @Implementation
    protected static void handleAndroidScreenOrientation(int degree) {
        Engine.reply("AndroidNativeDevice", "handleAndroidScreenOrientation", degree);
    }
}
