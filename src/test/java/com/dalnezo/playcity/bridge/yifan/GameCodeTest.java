/*
 * Redeems game codes through the engine's GameCode.useGameCode command and reads each answer from
 * the AndroidCommon.CallbackCPPFunction replies, which arrive asynchronously. use sends "code
 * callbackId" and polls until the n-th reply exists. The test passes callback ids 1 to 4 in order,
 * so reply n belongs to call n.
 */
package com.dalnezo.playcity.bridge.yifan;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GameCodeTest {

    private static String use(String line, int n) throws Exception {
        EngineHost.run("GameCode.useGameCode " + line);
        List<String> replies = Engine.find("CallbackCPPFunction");
        // Polls every 10 ms for up to 20 s. If the reply never arrives, replies.get(n - 1) throws
        // IndexOutOfBoundsException.
        for (long end = System.currentTimeMillis() + 20_000; replies.size() < n && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            replies = Engine.find("CallbackCPPFunction");
        }
        return replies.get(n - 1);
    }

    @Test
    public void aCodeGivesItsContentOnceAndUnknownOrEmptyCodesAreRefused() throws Exception {
        EngineHost.start();
        YiFanAuthBridge.setCurrentUserId("10001");
        // PARKDAY returns its content only the first time and then answers 409. An unknown code
        // gets 404, and the quoted empty argument '' gets error 104.
        assertEquals("engine <- AndroidCommon.CallbackCPPFunction(1, {\"result\":true,\"code\":\"PARKDAY\",\"content\":\"item:fountain\"})",
                use("PARKDAY 1", 1));
        assertEquals("engine <- AndroidCommon.CallbackCPPFunction(2, {\"result\":false,\"msg\":\"code already used\",\"error_code\":409})",
                use("PARKDAY 2", 2));
        assertEquals("engine <- AndroidCommon.CallbackCPPFunction(3, {\"result\":false,\"msg\":\"unknown code\",\"error_code\":404})",
                use("NOSUCHCODE 3", 3));
        assertEquals("engine <- AndroidCommon.CallbackCPPFunction(4, {\"result\":false,\"msg\":\"gcCode is null\",\"error_code\":104})",
                use("'' 4", 4));
    }
}
