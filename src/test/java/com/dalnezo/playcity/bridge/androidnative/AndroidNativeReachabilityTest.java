/*
 * Drives simulated network changes through EngineHost. The reachability queries follow the current
 * state, and change notices reach the engine only while the activity is resumed.
 */
package com.dalnezo.playcity.bridge.androidnative;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AndroidNativeReachabilityTest {

    @Test
    public void networkChangesReachTheEngineWhileResumedOnly() throws Exception {
        EngineHost.start();
        EngineHost.run("network up");
        assertEquals(true, EngineHost.run("AndroidNativeReachability.isReachable"));
        assertEquals(true, EngineHost.run("AndroidNativeReachability.isReachableViaWiFi"));
        EngineHost.run("network down");
        assertEquals(false, EngineHost.run("AndroidNativeReachability.isReachableViaWWAN"));
        EngineHost.run("pause");
        EngineHost.run("network up");

        // Only two notices arrive, up and then down. The "network up" sent after "pause" adds
        // none, and the query calls themselves send no reply.
        assertEquals("[engine <- AndroidNativeReachability.onChangedNetwork({\"result\":true}), "
                + "engine <- AndroidNativeReachability.onChangedNetwork({\"result\":false})]", Engine.replies.toString());
    }
}
