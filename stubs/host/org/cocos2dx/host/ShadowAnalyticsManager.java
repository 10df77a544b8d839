/*
 * Stand-in for the engine's (C++) side of AnalyticsManager's native methods: each call is a reply to the engine.
 */
package org.cocos2dx.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.dalnezo.playcity.bridge.yifan.AnalyticsManager")
public class ShadowAnalyticsManager {

    @Implementation
    protected static void HandleAdjustCampaignCallback(String campaignJSONStr) {
        Engine.reply("AnalyticsManager", "HandleAdjustCampaignCallback", campaignJSONStr);
    }
}
