/*
 * Stand-in for the engine's (C++) side of AdsManager's native methods: each call is a reply to the engine.
 */
package org.cocos2dx.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric runs these bodies in place of the named class's methods, so each call only records
 * an Engine reply with its arguments.
 */
@Implements(className = "com.dalnezo.playcity.bridge.yifan.AdsManager")
public class ShadowAdsManager {

    @Implementation
    protected static void gameExitComplete() {
        Engine.reply("AdsManager", "gameExitComplete");
    }

    @Implementation
    protected static void handlePopAdCallback(int adPlatformType, int callbackType) {
        Engine.reply("AdsManager", "handlePopAdCallback", adPlatformType, callbackType);
    }

    @Implementation
    protected static void handleVideoAdCallback(int adPlatformType, int callbackType) {
        Engine.reply("AdsManager", "handleVideoAdCallback", adPlatformType, callbackType);
    }

    @Implementation
    protected static void handleGiftAdCallback(int adPlatformType, int callbackType) {
        Engine.reply("AdsManager", "handleGiftAdCallback", adPlatformType, callbackType);
    }

    @Implementation
    protected static void handleOfferComplete(int amount) {
        Engine.reply("AdsManager", "handleOfferComplete", amount);
    }
}
