/*
 * Schedules local notifications through the engine-facing NotificationManager bridge, then
 * advances simulated time and inspects Robolectric's notification and alarm shadows. A
 * notification appears only once its delay has passed, and a cancelled one never appears. The
 * elapsed flags schedule an ELAPSED_REALTIME_WAKEUP alarm timed from boot. After a tap,
 * checkNotificationEnterGame passes the tapped id to the engine.
 */
package com.dalnezo.playcity.bridge.androidnative.notify;

import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;
import android.os.SystemClock;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationManagerTest {

    /**
     * Reads the shadow of the activity's notification service, so tests can list posted
     * notifications or fetch one by its id.
     */
    private static ShadowNotificationManager notifications(AppActivity activity) {
        return shadowOf((android.app.NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void anAddedNotificationShowsWhenDueAndItsTapReachesTheEngine() throws Exception {
        AppActivity activity = EngineHost.start();
        assertEquals(true, EngineHost.run("NotificationManager.checkNotifySetting"));
        // Id 5 is due after 60 s and id 6 after 90 s, as the checks at 59 s and at 91 s in total
        // show.
        EngineHost.run("NotificationManager.addNotify 5 Harvest 'Crops are ready' 60 0 0 false false");
        EngineHost.run("NotificationManager.addNotify 6 Shop 'New goods' 90 0 0 false false");
        EngineHost.advance(59000);
        assertTrue(notifications(activity).getAllNotifications().isEmpty());

        // The clock now stands at 91 s, past both due times, so both notifications are posted.
        EngineHost.advance(32000);
        List<Notification> shown = notifications(activity).getAllNotifications();
        assertEquals(2, shown.size());
        assertEquals("Shop", shadowOf(notifications(activity).getNotification(6)).getContentTitle());
        assertEquals("New goods", shadowOf(notifications(activity).getNotification(6)).getContentText());

        // The engine learns of the tap only through the check call below, and its argument is the
        // tapped id, 6.
        EngineHost.run("tap");
        EngineHost.run("NotificationManager.checkNotificationEnterGame");
        assertEquals("[engine <- NotificationManager.notificationEnterGame(6)]", Engine.replies.toString());
    }

    @Test
    public void anElapsedNotificationIsTimedFromBoot() {
        AppActivity activity = EngineHost.start();
        ShadowSystemClock.simulateDeepSleep(Duration.ofDays(1)); // time since boot and the wall clock part
        // The two trailing true flags select elapsed-realtime scheduling for this call.
        NotificationManager.addNotify(8, "Mill", "Flour is ground", 60, 0, 0, true, true);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // The trigger is the current elapsedRealtime plus 60 s as 60000 ms. Because a day of deep
        // sleep came first, this differs from a trigger computed on uptime.
        assertEquals(SystemClock.elapsedRealtime() + 60000, alarm.getTriggerAtMs());
    }

    @Test
    public void aCancelledNotificationNeverShows() throws Exception {
        AppActivity activity = EngineHost.start();
        EngineHost.run("NotificationManager.addNotify 7 Barn 'Barn is full' 10 0 0 false false");
        // The cancel comes before the 10 s delay ends, and 20 s then pass without anything being
        // shown.
        EngineHost.run("NotificationManager.cancelNotify 7");
        EngineHost.advance(20000);
        assertTrue(notifications(activity).getAllNotifications().isEmpty());
        EngineHost.run("NotificationManager.checkNotificationEnterGame");
        // Engine.find filters the replies by substring, so an empty result means no enter-game
        // notice was sent.
        assertTrue(Engine.find("notificationEnterGame").isEmpty());
    }
}
