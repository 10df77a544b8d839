/*
 * Tests NetworkClock syncing against the host's TimeServer. Each test clears the static instance
 * by reflection, so getInstance builds a fresh clock. It then starts a sync and polls the synced
 * or syncing flag against a deadline, because the sync finishes only after startSync returns.
 * Changes to the server offset and to HostPinger's server address are undone in finally blocks, so
 * later tests see the defaults.
 */
package app.time;

import org.cocos2dx.host.EngineHost;
import org.cocos2dx.host.server.TimeServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.DatagramSocket;
import java.net.InetAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NetworkClockTest {

    @Test
    public void theClockSyncsToTheTimeServersOffset() throws Exception {
        EngineHost.start();
        // The server runs 90 s ahead, so the synced offset must come to 90000 ms within 1 s.
        TimeServer.setOffset(90_000);
        Field instance = NetworkClock.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        try {
            NetworkClock clock = NetworkClock.getInstance();
            clock.startSync();
            for (long end = System.currentTimeMillis() + 20_000; !clock.synced && System.currentTimeMillis() < end; ) Thread.sleep(10);
            assertTrue(clock.synced);
            assertEquals(90_000, clock.getOffsetMillis(), 1000);
        } finally {
            TimeServer.setOffset(0);
        }
    }

    @Test
    public void aServerThatDoesNotAnswerGivesNoTimeAndTheSyncIsTriedAgain() throws Exception {
        EngineHost.start();
        Field instance = NetworkClock.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        NetworkClock clock = NetworkClock.getInstance();
        String server = HostPinger.server;
        // Binds a UDP socket to a free loopback port and closes it again, leaving an address on
        // which nothing answers.
        try (DatagramSocket closed = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            HostPinger.server = closed.getLocalAddress().getHostAddress() + ":" + closed.getLocalPort();
        }
        try {
            // With no answer within 300 ms, requestTime returns false; the sync then ends with
            // syncing false and synced false.
            assertFalse(new HostPinger().requestTime("time.example", 300));
            clock.startSync();
            for (long end = System.currentTimeMillis() + 30_000; clock.syncing && System.currentTimeMillis() < end; ) Thread.sleep(10);
            assertFalse(clock.syncing);
            assertFalse(clock.synced);
        } finally {
            HostPinger.server = server;
        }
        // Once the real server is restored, a new startSync succeeds, so a failed sync does not
        // block later ones.
        clock.startSync();
        for (long end = System.currentTimeMillis() + 20_000; !clock.synced && System.currentTimeMillis() < end; ) Thread.sleep(10);
        assertTrue(clock.synced);
    }
}
