/*
 * Stand-in for the engine's (C++) side of AndroidNativeReachability's native methods: each call is a reply to the engine.
 */
package org.cocos2dx.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.dalnezo.playcity.bridge.androidnative.AndroidNativeReachability")
public class ShadowAndroidNativeReachability {

    @Implementation
    protected static void onChangedNetwork(String msg) {
        Engine.reply("AndroidNativeReachability", "onChangedNetwork", msg);
    }
}
