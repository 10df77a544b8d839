/*
 * Checks how AnalyticsManager sends each analytics call to the Facebook event logger, to Firebase
 * and to the AnalyticsBridge queue, and how it drives Adjust separately. newProcess resets the SDK
 * classes' static lists and every service's active flag, so the order of the set...Active calls
 * inside a test decides which services receive later events. Some calls go straight to the static
 * Java methods and others go through EngineHost.run as engine command lines, so both entry paths
 * are covered. pairs builds the engine's parameter JSON and queued turns the bridge queue into
 * comparable text.
 */
package com.dalnezo.playcity.bridge.yifan;

import com.adjust.sdk.Adjust;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.AnalyticsBridge;
import app.analytics.EventRecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {

    /** A new process: the SDKs' statics as at a first start, no event kept. */
    @Before
    public void newProcess() throws Exception {
        // Adjust's private config, adid and attribution are nulled by reflection, so the id and
        // the attribution callback are produced again as on a first start.
        for (String name : new String[]{"config", "adid", "attribution"}) {
            Field field = Adjust.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        Adjust.events.clear();
        AppEventsLogger.events.clear();
        FirebaseAnalytics.getInstance(null).events.clear();
        AnalyticsBridge.queue.clear();
        AnalyticsBridge.userData.clear();
        // Every service starts off, so a test must switch one on before the events it expects that
        // service to receive.
        AnalyticsManager.setFBAnalyticActive(false);
        AnalyticsManager.setAdjustAnalyticActive(false);
        AnalyticsManager.setYiFanEasProAnalyticActive(false);
        // The host starts only after all the lists are cleared, so anything it records lands in
        // fresh state.
        EngineHost.start();
    }

    /** The engine's parameter list: [{"key":k,"value":v},...]. */
    private static String pairs(String... keyValues) {
        StringBuilder sb = new StringBuilder("[");
        // Steps two at a time: pairs("level","3") gives [{"key":"level","value":"3"}] and no
        // arguments give "[]". Keys and values are appended as they are, so they must hold no
        // quote characters, and an odd argument count makes keyValues[i + 1] throw.
        for (int i = 0; i < keyValues.length; i += 2) {
            sb.append(i > 0 ? "," : "").append("{\"key\":\"").append(keyValues[i])
                    .append("\",\"value\":\"").append(keyValues[i + 1]).append("\"}");
        }
        return sb.append(']').toString();
    }

    private static String queued() {
        List<String> events = new ArrayList<>();
        // Each queued record becomes "eventName params", for example eas_build {"level":"3"}.
        for (EventRecord record : AnalyticsBridge.queue) events.add(record.eventName + " " + record.params);
        return events.toString();
    }

    @Test
    public void eventsReachFacebookFirebaseAndTheEventAnalyticsWithTheirParameters() throws Exception {
        AnalyticsManager.setFBAnalyticActive(true);
        AnalyticsManager.setYiFanEasProAnalyticActive(true);
        AnalyticsManager.AnalysisEvent("open_shop");
        AnalyticsManager.AnalysisSumEvent("coins_spent", "eas_coins", 120);
        AnalyticsManager.AnalysisParmsEvent("build", pairs("house", "villa"), "eas_build", pairs("level", "3"));
        // Single quotes keep each JSON list as a single argument of the engine command.
        EngineHost.run("AnalyticsManager.AnalysisLevelFailedEvent fail '" + pairs("level", "5") + "' eas_level '"
                + pairs("result", "fail") + "'");
        AnalyticsManager.AnalysisSumParmsEvent("buy", pairs("pack", "starter"), "eas_buy", "[]", 4.99);
        EngineHost.run("AnalyticsManager.logEvent tutorial {\"step\":\"7\"}");
        AnalyticsManager.FirebasePurchaseLogEvent();

        // Facebook receives the five AnalysisXxx events, with the sums 120.0 and 4.99 written
        // before the bundle. It does not receive tutorial or purchase.
        assertEquals("[open_shop, coins_spent 120.0, build Bundle[{house=villa}], fail Bundle[{level=5}], "
                + "buy 4.99 Bundle[{pack=starter}]]", AppEventsLogger.events.toString());
        // Firebase receives only the calls with parameters, plus logEvent and the purchase event,
        // so open_shop and coins_spent are missing. The buy sum is added to the bundle as
        // value=4.99.
        assertEquals("[build Bundle[{house=villa}], fail Bundle[{level=5}], buy Bundle[{pack=starter, value=4.99}], "
                + "tutorial Bundle[{step=7}], purchase Bundle[{}]]", FirebaseAnalytics.getInstance(null).events.toString());
        // Only calls that carry an eas name reach the queue, and AnalysisSumEvent puts its event
        // name under custom_event. eas_buy, whose list is the empty "[]", is not queued.
        assertEquals("[eas_coins {\"custom_event\":\"coins_spent\"}, eas_build {\"level\":\"3\"}, "
                + "eas_level {\"result\":\"fail\"}]", queued());
    }

    @Test
    public void servicesLeftOffAndMalformedParametersGetNothing() {
        // These run while every service is off. The empty lists at the end show they are dropped
        // rather than held until a service is activated.
        AnalyticsManager.AnalysisEvent("open_shop");
        AnalyticsManager.AnalysisSumEvent("coins_spent", "eas_coins", 120);
        AnalyticsManager.setFBAnalyticActive(true);
        AnalyticsManager.setYiFanEasProAnalyticActive(true);
        // A truncated JSON list, and then a list of numbers instead of key/value objects, reach no
        // service and raise nothing in the test.
        AnalyticsManager.AnalysisParmsEvent("broken", "[{\"key\":", "eas_broken", "[{\"key\":");
        AnalyticsManager.AnalysisSumParmsEvent("broken", "[1]", "eas_broken", "[1]", 2);

        assertEquals("[]", AppEventsLogger.events.toString());
        assertEquals("[]", FirebaseAnalytics.getInstance(null).events.toString());
        assertEquals("[]", queued());
    }

    @Test
    public void debugLoginAndUserDataReachTheEventAnalytics() {
        // setAnalysisDebug changes FacebookSdk only while Facebook is active, and the first call
        // is not remembered, so it has to be repeated after activation.
        AnalyticsManager.setAnalysisDebug(true);
        assertFalse(FacebookSdk.debugEnabled);
        AnalyticsManager.setFBAnalyticActive(true);
        AnalyticsManager.setAnalysisDebug(true);
        assertTrue(FacebookSdk.debugEnabled);

        // Unlike the user data below, the login account and channel are stored even while event
        // analytics is still off.
        AnalyticsManager.LoginDataAccount("player-42", "google");
        HashMap<String, String> data = new HashMap<>();
        data.put("vip", "2");
        AnalyticsManager.AnalyticSetUserData(data);
        assertEquals("{}", AnalyticsBridge.userData.toString());
        AnalyticsManager.setYiFanEasProAnalyticActive(true);
        AnalyticsManager.AnalyticSetUserData(data);

        assertEquals("player-42 google", AnalyticsBridge.accountId + " " + AnalyticsBridge.channelId);
        assertEquals("{vip=2}", AnalyticsBridge.userData.toString());
    }

    @Test
    public void adjustGivesAnIdTracksEventsAndItsAttributionReachesTheEngine() {
        // By the time the id, a 32-character lowercase hex string, has been read, the engine has
        // received exactly one attribution callback: Organic, with null campaign, adgroup and
        // creative.
        assertTrue(AnalyticsManager.GetAdjustID().matches("[0-9a-f]{32}"));
        assertEquals("[engine <- AnalyticsManager.HandleAdjustCampaignCallback({\"trackerName\":\"Organic\","
                + "\"campaign\":null,\"adgroup\":null,\"creative\":null,\"network\":\"Organic\"})]",
                Engine.find("HandleAdjustCampaignCallback").toString());
        assertFalse(AnalyticsManager.GetGoogleGAID().isEmpty());

        // The call made before activation is dropped. Only the second reaches Adjust, with an
        // empty parameter map.
        AnalyticsManager.AnalyticEventForAdjust("abc123");
        AnalyticsManager.setAdjustAnalyticActive(true);
        AnalyticsManager.AnalyticEventForAdjust("abc123");
        assertEquals("[abc123 {}]", Adjust.events.toString());
    }
}
