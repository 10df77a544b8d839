/*
 * Stand-in for the engine's (C++) side of AndroidCommon's native methods: each call is a reply to the engine.
 */
package org.cocos2dx.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.dalnezo.playcity.bridge.AndroidCommon")
public class ShadowAndroidCommon {

    @Implementation
    protected static void InfoToFile(String msg) {
        Engine.reply("AndroidCommon", "InfoToFile", msg);
    }

    @Implementation
    protected static void DevToFile(String msg) {
        Engine.reply("AndroidCommon", "DevToFile", msg);
    }

    @Implementation
    protected static void DispatchEvent(String name, String msg) {
        Engine.reply("AndroidCommon", "DispatchEvent", name, msg);
    }

    @Implementation
    protected static void CallbackCPPFunction(int funcId, String msg) {
        Engine.reply("AndroidCommon", "CallbackCPPFunction", funcId, msg);
    }
}
