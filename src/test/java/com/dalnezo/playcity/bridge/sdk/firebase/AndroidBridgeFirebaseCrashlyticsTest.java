/*
 * Sends custom keys, a user id and a log line through the bridge, then reads them back from
 * FirebaseCrashlytics' instance fields. The level value 12 arrives as an integer, and the quoted
 * town keeps its space.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeFirebaseCrashlyticsTest {

    @Test
    public void keysUserAndLogReachCrashlytics() throws Exception {
        EngineHost.start();
        EngineHost.run("AndroidBridgeFirebaseCrashlytics.setCrashlyIntValue level 12");
        EngineHost.run("AndroidBridgeFirebaseCrashlytics.setCrashlyStringValue town 'River Bend'");
        EngineHost.run("AndroidBridgeFirebaseCrashlytics.setCrashlyUserID player-7");
        EngineHost.run("AndroidBridgeFirebaseCrashlytics.log 'opened the market'");

        FirebaseCrashlytics c = FirebaseCrashlytics.getInstance();
        assertEquals(12, c.customKeys.get("level"));
        assertEquals("River Bend", c.customKeys.get("town"));
        assertEquals("player-7", c.userId);
        // Only the latest log entry is compared; earlier entries are not checked.
        assertEquals("opened the market", c.logs.get(c.logs.size() - 1));
    }
}
