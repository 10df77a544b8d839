/*
 * Tests YFDatabaseManager's typed key-value records, how they survive an exit and restart, and the
 * archive calls it makes to the server. Before each test the host starts with the network up, the
 * manager is initialized and a guest is registered through YiFanAuthBridgeTest. Results come back
 * asynchronously: nth polls for a native callback's n-th reply, reply reads the answer for a
 * funcId, and written drains the shared executor so local writes finish before a restart. ARCHIVE
 * is a JSON prefix that each call completes with "}'" or with extra fields.
 */
package com.dalnezo.playcity.bridge.yifan;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.cocos2dx.host.server.StorageEndpoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import threading.SharedExecutor;

import static com.dalnezo.playcity.bridge.yifan.YiFanAuthBridgeTest.reply;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class YFDatabaseManagerTest {

    /**
     * Both the single quote and the object are left open, so callers append "}'" or
     * ",\"funcId\":n}'".
     */
    private static final String ARCHIVE = "'{\"archive_id\":\"1\",\"user_id\":\"10001\"";

    @Before
    public void start() throws Exception {
        EngineHost.start();
        EngineHost.run("network up");
        EngineHost.run("YFDatabaseManager.init");
        YiFanAuthBridgeTest.registerGuest();
    }

    /** The n-th reply (from 1) of a native, once it came. */
    private static String nth(String nativeName, int n) throws InterruptedException {
        // Each round settles the host before looking. It returns the reply from its '(' onward,
        // for example "(1, 0, )", and throws AssertionError after 20 s.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            EngineHost.settle();
            List<String> found = Engine.find(nativeName);
            if (found.size() >= n) return found.get(n - 1).substring(found.get(n - 1).indexOf('('));
            Thread.sleep(10);
        }
        throw new AssertionError("no reply " + n + " of " + nativeName);
    }

    /** Waits for the local archive's background write (the shared executor runs its tasks in turn). */
    private static void written() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        SharedExecutor.getInstance().execute(done::countDown);
        // If the latch is not released within 20 s, await returns false and the assertion fails.
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void recordsAreKeptWhileCloudSaveIsOnAndSurviveExitAndRestart() throws Exception {
        YFDatabaseManager.SetYiFanIntRecord("a1", 5);
        // A record set while cloud save is off is not kept.
        assertFalse(YFDatabaseManager.ExistYiFanRecordKey("a1", false));
        EngineHost.run("YFDatabaseManager.SetYiFanCloudEnabled true");
        EngineHost.run("YFDatabaseManager.SetYiFanIntRecord a1 5");
        EngineHost.run("YFDatabaseManager.SetYiFanFloatRecord b2 2.5");
        EngineHost.run("YFDatabaseManager.SetYiFanStringRecord c3 'oak street'");
        EngineHost.run("YFDatabaseManager.SetYiFanBoolRecord d4 true");
        EngineHost.run("YFDatabaseManager.SetYiFanIntRecord gold 9");
        EngineHost.run("YFDatabaseManager.Exit");
        // The restart comes only after the write has landed, or it could read the archive before
        // it is stored.
        written();
        EngineHost.run("restart");

        assertTrue(YFDatabaseManager.IsYiFanCloudEnabled());
        assertEquals(5, YFDatabaseManager.GetYiFanIntRecord("a1", 0, false));
        assertEquals(2.5f, YFDatabaseManager.GetYiFanFloatRecord("b2", 0, false), 0);
        assertEquals("oak street", YFDatabaseManager.GetYiFanStringRecord("c3", "", false));
        assertTrue(YFDatabaseManager.GetYiFanBoolRecord("d4", false, false));
        // gold's 9 equals the default, so this read alone proves nothing. The next assertion shows
        // that the key did not survive, unlike d4.
        assertEquals(9, YFDatabaseManager.GetYiFanIntRecord("gold", 9, false));
        assertTrue(YFDatabaseManager.ExistYiFanRecordKey("d4", false));
        assertFalse(YFDatabaseManager.ExistYiFanRecordKey("gold", false));
    }

    @Test
    public void checkSaveVersionAndFetchAgainstTheServer() throws Exception {
        YFDatabaseManager.SetYiFanCloudEnabled(true);
        EngineHost.run("YFDatabaseManager.CheckYiFanRecord " + ARCHIVE + "}'");
        assertEquals("(0, 0, )", nth("CheckYiFanRecordCallback", 1));
        char[] street = new char[3000]; // a long value: the body goes gzipped
        Arrays.fill(street, 'o');
        YFDatabaseManager.SetYiFanIntRecord("a1", 5);
        YFDatabaseManager.SetYiFanStringRecord("c3", new String(street));
        EngineHost.run("YFDatabaseManager.CheckYiFanRecord " + ARCHIVE + "}'");
        // Once local records exist, the check answers (1, 0, ) instead of (0, 0, ).
        assertEquals("(1, 0, )", nth("CheckYiFanRecordCallback", 2));

        EngineHost.run("YFDatabaseManager.SaveYiFansStorage 10001 1");
        assertEquals("()", nth("SaveYiFansStorageSuccessCallBack", 1));
        EngineHost.run("YFDatabaseManager.SaveYiFansStorage 10001 1");
        // Saving again without changes fails with this message.
        assertEquals("([save] no changed archives!)", nth("SaveYiFansStorageFailedCallBack", 1));
        EngineHost.run("YFDatabaseManager.GetArchiveVersion " + ARCHIVE + ",\"funcId\":2}'");
        // Strips every non-digit from reply 2 to get the archive's timestamp, which must be a
        // plausible epoch-seconds value.
        long time = Long.parseLong(reply(2).replaceAll("\\D", ""));
        assertTrue(time > 1600000000L);
        EngineHost.run("YFDatabaseManager.CheckYiFanRecord " + ARCHIVE + "}'");
        assertEquals("(1, 0, )", nth("CheckYiFanRecordCallback", 3));

        EngineHost.run("YFDatabaseManager.CleanYiFanLocalStorage");
        assertEquals(0, YFDatabaseManager.GetYiFanIntRecord("a1", 0, false));
        // After local storage is cleared, GetArchive fetches from the server only the keys it
        // holds. z9 is left out and the timestamp equals the saved version.
        EngineHost.run("YFDatabaseManager.GetArchive " + ARCHIVE + ",\"funcId\":3,\"keys\":[\"a1\",\"c3\",\"z9\"]}'");
        assertEquals("{\"vm\":{\"a1\":\"5\",\"c3\":\"" + new String(street) + "\"},\"is_success\":true,\"timestamp\":" + time + "}",
                reply(3));
    }

    @Test
    public void aNewerCloudArchiveIsOfferedAndAdoptedOnline() throws Exception {
        YFDatabaseManager.SetYiFanCloudEnabled(true);
        YFDatabaseManager.SetYiFanIntRecord("a1", 5);
        EngineHost.run("YFDatabaseManager.SaveYiFansStorage 10001 1");
        nth("SaveYiFansStorageSuccessCallBack", 1);
        YFDatabaseManager.CleanYiFanLocalStorage();
        YFDatabaseManager.SetYiFanIntRecord("b2", 1); // local edits, never saved: older than the cloud's

        EngineHost.run("YFDatabaseManager.CheckYiFanRecord " + ARCHIVE + "}'");
        // A cloud archive newer than the unsaved local edit gives (2, 0, ).
        assertEquals("(2, 0, )", nth("CheckYiFanRecordCallback", 1));
        // Passing true reads the offered cloud copy and false reads local storage, where a1 was
        // cleared.
        assertEquals(5, YFDatabaseManager.GetYiFanIntRecord("a1", 0, true));
        assertTrue(YFDatabaseManager.ExistYiFanRecordKey("a1", true));
        assertEquals(0, YFDatabaseManager.GetYiFanIntRecord("a1", 0, false));

        // Adopting the cloud archive replaces local storage: a1 becomes 5 and the unsaved b2 is
        // gone.
        EngineHost.run("YFDatabaseManager.UpdateYiFanRecord true");
        nth("UpdateYiFanRecordSuccessCallBack", 1);
        assertEquals(5, YFDatabaseManager.GetYiFanIntRecord("a1", 0, false));
        assertFalse(YFDatabaseManager.ExistYiFanRecordKey("b2", false));
    }

    @Test
    public void oldArchivesAreReadAndCloudArchivesDeleted() throws Exception {
        StorageEndpoint.addOldArchive("old-7", "a1", "3");
        EngineHost.run("YFDatabaseManager.GetOldArchiveWithOldUserId '{\"user_id\":\"old-7\",\"funcId\":4,\"keys\":[\"a1\",\"b2\"]}'");
        // Only a1 exists in the old archive, so b2 is left out of vm.
        assertEquals("{\"vm\":{\"a1\":\"3\"},\"is_success\":true}", reply(4));

        YFDatabaseManager.SetYiFanCloudEnabled(true);
        YFDatabaseManager.SetYiFanIntRecord("a1", 5);
        YFDatabaseManager.SaveYiFansStorage("10001", 1);
        nth("SaveYiFansStorageSuccessCallBack", 1);
        EngineHost.run("YFDatabaseManager.DeleteArchiveWithArchiveId " + ARCHIVE + ",\"funcId\":5}'");
        assertEquals("{\"is_success\":true}", reply(5));
        // Deleting the cloud archive also removes the local record.
        assertFalse(YFDatabaseManager.ExistYiFanRecordKey("a1", false));
        EngineHost.run("YFDatabaseManager.DeleteArchiveWithArchiveId " + ARCHIVE + ",\"funcId\":6}'");
        // A second delete fails with the server's 404, and afterwards the archive version reads 0.
        assertEquals("{\"error_msg\":\"errorCode: 404; errorMsg: HTTP 404\",\"is_success\":false}", reply(6));
        EngineHost.run("YFDatabaseManager.GetArchiveVersion " + ARCHIVE + ",\"funcId\":7}'");
        assertEquals("{\"is_success\":true,\"timestamp\":0}", reply(7));
    }
}
