/*
 * Tests the AndroidCommon bridge to the engine and the CTLogger logging paths. Engine.replies
 * records each call into the engine as a string, and the tests compare those strings. The static
 * isNativeEnabled and CTLogger isEnabled flags outlive a test within the process, so one test
 * resets isNativeEnabled before it checks it, and an @After step resets CTLogger after every test.
 */
package com.dalnezo.playcity.bridge;

import com.dalnezo.playcity.bridge.utils.CTLogger;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AndroidCommonTest {

    /** CTLogger stays enabled for the rest of the process; the next test's start is a new one. */
    @After
    public void newProcess() throws Exception {
        Field enabled = CTLogger.class.getDeclaredField("isEnabled");
        enabled.setAccessible(true);
        enabled.set(null, false);
    }

    @Test
    public void repliesReachTheEngineOnlyOnceTheActivityEnabledThem() throws Exception {
        // With the flag off, the reply for id 1 is dropped; after EngineHost.start, the reply for
        // id 2 reaches the engine.
        Field enabled = AndroidCommon.class.getDeclaredField("isNativeEnabled");
        enabled.setAccessible(true);
        enabled.set(null, false);
        Engine.replies.clear();

        AndroidCommon.callbackCPPFunction(1, "{}");
        assertTrue(Engine.replies.isEmpty());

        EngineHost.start();
        AndroidCommon.callbackCPPFunction(2, "{}");
        assertEquals(Arrays.asList("engine <- AndroidCommon.CallbackCPPFunction(2, {})"), Engine.replies);
        // Under the test build, the app reports itself as debuggable.
        assertTrue(AndroidCommon.isDebuggable());
    }

    @Test
    public void devLogGoesToTheEngineFileCutTo512AndEventsToCrashlyticsOnceEnabled() throws Exception {
        EngineHost.start();
        char[] longText = new char[600];
        Arrays.fill(longText, 'x');

        // Logging must be enabled first. The 600-character dev text then reaches the engine cut to
        // its first 512 characters, and the tagged event reaches Crashlytics as "[Shop]: bought a
        // barn".
        EngineHost.run("CTLogger.setEnabled");
        EngineHost.run("CTLogger.dev " + new String(longText));
        EngineHost.run("CTLogger.eventWithTag Shop 'bought a barn'");

        // The dev log's reply is the second one recorded.
        assertEquals("engine <- AndroidCommon.DevToFile(" + new String(longText, 0, 512) + ")", Engine.replies.get(1));
        assertTrue(FirebaseCrashlytics.getInstance().logs.contains("[Shop]: bought a barn"));
    }
}
