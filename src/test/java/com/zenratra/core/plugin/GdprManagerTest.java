/*
 * Checks the consent flow against the local geo endpoint: the country it returns decides the EU
 * status, EU users get a dialog, and the answer is stored in preferences and reported to
 * listeners. The manager starts only once per process, so the reset before each test clears its
 * flags and config by hand and adds a recording listener. awaitGeo then waits for the stored
 * consent key before a test reads any state. The npa extra on the AdMob request shows whether ads
 * load non-personalised.
 */
package com.zenratra.core.plugin;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import admob.AdRequestFactory;

import org.cocos2dx.host.EngineHost;
import org.cocos2dx.host.server.GeoEndpoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GdprManagerTest {
    /**
     * Listener calls in the order they arrive, compared as a list string such as [agree].
     */
    private final List<String> heard = new ArrayList<>();

    /** A new process: GdprManager starts once per process, with GdprConfig's first values. */
    @Before
    public void newProcess() throws Exception {
        // The initialized field is private, so reflection clears it, and the next start then runs
        // as it would in a new process.
        Field initialized = GdprManager.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        GdprManager.actionTaken = false;
        GdprManager.listeners.clear();
        GdprConfig.agreePolicy = GdprConfig.confirmGdpr = false;
        GdprConfig.userAge = 20;
        // isEu starts at -1; after the geo refresh the tests expect 1 for DE and 0 when no country
        // is set.
        GdprConfig.isEu = -1;
        // heard is not cleared by a reset, so the first test, which resets a second time, keeps
        // its earlier agree and then adds one from the restart.
        GdprManager.addListener(new GdprCallback() {
            @Override
            public void agree() {
                heard.add("agree");
            }

            @Override
            public void disagree() {
                heard.add("disagree");
            }
        });
    }

    /** Real time for the geo refresh to end (its last step stores the consent); the game's clock stands still. */
    private static void awaitGeo() throws InterruptedException {
        // Loops until the consent key appears in preferences or 20 seconds pass, then settles the
        // host so that posted work runs.
        for (long end = System.currentTimeMillis() + 20_000; AppContextHolder.prefs.getString("confirm_gdpr") == null
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        EngineHost.settle();
    }

    /** The non-personalized flag of the AdMob request that the ads load with. */
    private static String npa() {
        Bundle extras = AdRequestFactory.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class);
        // Returns null when the request carries no AdMob extras; a value of 1 asks for
        // non-personalised ads.
        return extras == null ? null : extras.getString("npa");
    }

    @Test
    public void anEuUserIsAskedAndTheAnswerIsStoredAndReadBack() throws Exception {
        GeoEndpoint.setCountry("DE");
        EngineHost.start();
        awaitGeo();
        assertEquals("DE", GdprManager.getGeoCountry());
        assertEquals(1, GdprManager.getIsEu());
        // After 3 seconds of engine time the dialog is up and no listener has been called yet.
        EngineHost.advance(3000);
        assertTrue(heard.isEmpty());
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        // Until consent is given, the ad request asks for non-personalised ads.
        assertEquals("1", npa());
        EngineHost.run("button positive");
        // The age 12 is the value expected back in GdprConfig after the restart.
        GdprManager.setAgreeChildren(12);
        assertEquals("[agree]", heard.toString());
        assertNull(npa());

        newProcess();
        // The restart reads the stored answers back and calls the listener with agree again.
        EngineHost.run("restart");
        assertTrue(GdprConfig.agreePolicy && GdprConfig.confirmGdpr);
        assertEquals(12, GdprConfig.userAge);
        assertEquals(1, GdprConfig.isEu);
        assertEquals("[agree, agree]", heard.toString());
    }

    @Test
    public void outsideTheEuConsentIsGivenWithoutADialog() throws Exception {
        EngineHost.start();
        awaitGeo();
        EngineHost.advance(3000);
        // No dialog is ever shown; consent is given and stored without one.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, GdprManager.getIsEu());
        assertEquals("[agree]", heard.toString());
        assertTrue(AppContextHolder.prefs.getBoolean("confirm_gdpr"));
    }

    @Test
    public void disagreeingIsStoredToo() throws Exception {
        GeoEndpoint.setCountry("FR");
        EngineHost.start();
        awaitGeo();
        EngineHost.run("button negative");
        assertEquals("[disagree]", heard.toString());
        // A negative answer stores agree_policy as false but still marks the consent as confirmed.
        assertFalse(AppContextHolder.prefs.getBoolean("agree_policy"));
        assertTrue(AppContextHolder.prefs.getBoolean("confirm_gdpr"));
    }
}
