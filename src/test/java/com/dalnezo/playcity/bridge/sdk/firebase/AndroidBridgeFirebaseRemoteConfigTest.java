/*
 * Defaults given as JSON come back as strings from configValueForKey, and an unknown key gives an
 * empty string. The fetch and activate calls answer through AndroidCommon.CallbackCPPFunction with
 * their funcId as the last argument.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeFirebaseRemoteConfigTest {

    @Test
    public void defaultsAreReadByKey() throws Exception {
        EngineHost.start();
        EngineHost.run("AndroidBridgeFirebaseRemoteConfig.setDefault {\"daily_bonus\":50,\"event\":\"spring\"}");
        EngineHost.run("AndroidBridgeFirebaseRemoteConfig.setSetting {\"minimumFetchInterval\":3600}");
        // The number 50 is answered as the string "50".
        assertEquals("50", EngineHost.run("AndroidBridgeFirebaseRemoteConfig.configValueForKey daily_bonus"));
        assertEquals("", EngineHost.run("AndroidBridgeFirebaseRemoteConfig.configValueForKey no_such_key"));
    }

    @Test
    public void fetchThenActivateOnceEachAnswers() throws Exception {
        EngineHost.start();
        EngineHost.run("AndroidBridgeFirebaseRemoteConfig.fetch 1");
        EngineHost.run("AndroidBridgeFirebaseRemoteConfig.activate 2");
        // A second activate with nothing newly fetched answers false, while the first one answered
        // true.
        EngineHost.run("AndroidBridgeFirebaseRemoteConfig.activate 3");
        EngineHost.run("AndroidBridgeFirebaseRemoteConfig.fetchAndActivate 4");
        // Here 0 is the expiration duration and 5 the funcId.
        EngineHost.run("AndroidBridgeFirebaseRemoteConfig.fetchWithExpirationDuration 0 5");
        // The replies arrive in call order, and all five are present by the time run returns, with
        // no time advanced.
        assertEquals("[engine <- AndroidCommon.CallbackCPPFunction(1, {\"result\":true}), "
                + "engine <- AndroidCommon.CallbackCPPFunction(2, {\"result\":true}), "
                + "engine <- AndroidCommon.CallbackCPPFunction(3, {\"result\":false}), "
                + "engine <- AndroidCommon.CallbackCPPFunction(4, {\"result\":true}), "
                + "engine <- AndroidCommon.CallbackCPPFunction(5, {\"result\":true})]", Engine.replies.toString());
    }
}
