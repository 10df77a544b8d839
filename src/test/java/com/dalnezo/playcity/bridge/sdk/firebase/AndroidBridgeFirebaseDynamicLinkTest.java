/*
 * Without an incoming dynamic link, both getters answer an empty string. A short-link request
 * answers through AndroidCommon.CallbackCPPFunction with its funcId, after a delay.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeFirebaseDynamicLinkTest {

    @Test
    public void withoutALinkValuesAreEmptyAndTheShortLinkIsAnsweredOnceAfterSevenSeconds() throws Exception {
        EngineHost.start();
        assertEquals("", EngineHost.run("AndroidBridgeFirebaseDynamicLink.getHost"));
        assertEquals("", EngineHost.run("AndroidBridgeFirebaseDynamicLink.getQueryValue invite"));
        EngineHost.run("AndroidBridgeFirebaseDynamicLink.createDynamicLinksWithShort https://playcity.example/t?id=7 40");
        EngineHost.run("AndroidBridgeFirebaseDynamicLink.createDynamicLinksWithShort https://playcity.example/t?id=7 40");
        // At 6.9 s neither request has answered yet.
        EngineHost.advance(6900);
        assertEquals(0, Engine.replies.size());
        // By 7.1 s there is exactly one reply, although two requests were made with the same
        // funcId 40, and its longurl is empty.
        EngineHost.advance(200);
        assertEquals("[engine <- AndroidCommon.CallbackCPPFunction(40, {\"longurl\":\"\"})]", Engine.replies.toString());
    }
}
