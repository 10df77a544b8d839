/*
 * Stand-in for the engine's (C++) side of AndroidBridgeFirebaseAuth's native methods: each call is a reply to the engine.
 */
package org.cocos2dx.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric each method here replaces the named class's method and only records an Engine
 * reply.
 */
@Implements(className = "com.dalnezo.playcity.bridge.sdk.firebase.AndroidBridgeFirebaseAuth")
public class ShadowAndroidBridgeFirebaseAuth {

    @Implementation
    protected static void firebaseLoginCallback(String uid, String token, String name) {
        Engine.reply("AndroidBridgeFirebaseAuth", "firebaseLoginCallback", uid, token, name);
    }

    @Implementation
    protected static void firebaseVisitorLoginCallback(String uid, boolean isAnonymous) {
        Engine.reply("AndroidBridgeFirebaseAuth", "firebaseVisitorLoginCallback", uid, isAnonymous);
    }

    @Implementation
    protected static String getUsrPhotoPathCallback() {
        Engine.reply("AndroidBridgeFirebaseAuth", "getUsrPhotoPathCallback");
        return "";
    }
}
