/*
 * Visitor login reports a 28-character uid to the engine, and a second login returns the same uid.
 * After signOut, a new login gets a different uid, and that uid is also set as the Crashlytics
 * user id.
 */
package com.dalnezo.playcity.bridge.sdk.firebase;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeFirebaseAuthTest {

    @Test
    public void visitorLoginKeepsItsUidUntilSignOut() throws Exception {
        EngineHost.start();
        // At start there is no signed-in user.
        assertEquals(false, EngineHost.run("AndroidBridgeFirebaseAuth.checkFirebaseLogin"));
        EngineHost.run("AndroidBridgeFirebaseAuth.visitorLogin");
        EngineHost.run("AndroidBridgeFirebaseAuth.visitorLogin");
        assertEquals(true, EngineHost.run("AndroidBridgeFirebaseAuth.signOut"));
        EngineHost.run("AndroidBridgeFirebaseAuth.visitorLogin");

        String first = Engine.replies.get(0);
        // The uid must be exactly 28 word characters. The reply text is the failure message, so a
        // mismatch shows what arrived.
        assertTrue(first, first.matches("engine <- AndroidBridgeFirebaseAuth.firebaseVisitorLoginCallback\\(\\w{28}, true\\)"));
        assertEquals(first, Engine.replies.get(1));
        assertNotEquals(first, Engine.replies.get(2));
        assertTrue(Engine.replies.get(2).contains(FirebaseCrashlytics.getInstance().userId + ", true"));
    }
}
