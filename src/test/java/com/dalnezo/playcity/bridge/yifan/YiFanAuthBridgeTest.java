/*
 * Drives the auth bridge through the engine host with text commands and checks the JSON that each
 * call hands back to native code. Each test starts the host with the network up. A command names a
 * function id, and reply polls the engine's recorded CallbackCPPFunction lines for that id, so a
 * command must be issued before its reply is read. The tests cover guest registration, the kept
 * device id, social logins and their cancel, binding and logging in by social id, the old-system
 * lookup, account deletion and logout, and then read AuthManager's static state to see what the
 * bridge left behind.
 */
package com.dalnezo.playcity.bridge.yifan;

import com.adjust.sdk.Adjust;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.zenratra.social.login.wechat.WeChatLoginManager;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.cocos2dx.host.server.AccountEndpoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;

import app.auth.AuthManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class YiFanAuthBridgeTest {

    @Before
    public void start() throws Exception {
        EngineHost.start();
        // Every test starts online; the login test later turns the network off to get the
        // disconnected reply.
        EngineHost.run("network up");
    }

    /** The reply to funcId, once the server's answer is in (HTTP runs on real threads). */
    static String reply(int funcId) throws InterruptedException {
        // Waits up to 20 seconds of wall time, settling the host in each 10 ms round so that
        // replies posted from the HTTP threads are delivered before the next search.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) {
            EngineHost.settle();
            List<String> found = Engine.find("CallbackCPPFunction(" + funcId + ", ");
            // Takes the text between the first ", " and the closing bracket, so
            // CallbackCPPFunction(90, {...}) yields {...}; only the first matching line in the
            // list is used.
            if (!found.isEmpty()) return found.get(0).substring(found.get(0).indexOf(", ") + 2, found.get(0).length() - 1);
            Thread.sleep(10);
        }
        // Throws an assertion error rather than a timeout exception, so a missing reply fails the
        // test with its id in the message.
        throw new AssertionError("no reply to " + funcId);
    }

    /** A guest account for this device: {"user_id"...} of user 10001, archive 1. */
    static void registerGuest() throws Exception {
        EngineHost.run("YiFanAuthBridge.registerYiFan 90");
        // The first registration on this device gets user 10001, archive 1 and an empty old social
        // id.
        assertEquals("{\"error_code_or_archive_id\":1,\"old_social_id\":\"\",\"is_success\":true,\"error_msg_or_user_id\":\"10001\"}",
                reply(90));
    }

    @Test
    public void theSameDeviceRegistersAsTheSameGuest() throws Exception {
        registerGuest();
        // A second registration under id 2 must give the same JSON as id 90, showing that the
        // device is matched to its existing guest rather than to a new user.
        EngineHost.run("YiFanAuthBridge.registerYiFan 2");
        assertEquals(reply(90), reply(2));
        // The bridge also leaves the guest's user id in AuthManager.
        assertEquals("10001", AuthManager.getUid());
    }

    @Test
    public void theDeviceIdIsKeptOverARestartAndMadeWithoutAnAdjustId() throws Exception {
        // Clearing the stored id first makes getDID build a new one, which equals Adjust's id
        // while Adjust has one.
        YiFanAuthBridge.cleanDID();
        String did = YiFanAuthBridge.getDID();
        assertEquals(Adjust.getAdid(), did);
        EngineHost.run("restart");
        // After a restart the same id is read back from shared preferences under the key uuid.
        assertEquals(did, AndroidCommon.shared.getString("uuid", ""));

        // Clearing Adjust's static adid by reflection makes the device look as if it has no Adjust
        // id yet.
        Field adid = Adjust.class.getDeclaredField("adid"); // not attributed yet
        adid.setAccessible(true);
        adid.set(null, null);
        YiFanAuthBridge.cleanDID();
        // Without an Adjust id the bridge still makes an id, and it is non-empty and differs from
        // the earlier one.
        assertNotEquals("", YiFanAuthBridge.getDID());
        assertNotEquals(did, YiFanAuthBridge.getDID());
    }

    @Test
    public void socialLoginsGiveTheSocialIdOrTheCancel() throws Exception {
        // Each row holds a social type and the host command that ends its login screen: answer
        // completes the login and back cancels it. The row index doubles as the function id.
        String[][] logins = {{"google", "answer"}, {"google", "back"}, {"facebook", "answer"}, {"facebook", "back"},
                {"wechat", "answer"}, {"wechat", "back"}, {"qq", "answer"}};
        StringBuilder replies = new StringBuilder();
        for (int i = 0; i < logins.length; i++) {
            EngineHost.run("YiFanAuthBridge.getSocialInfo " + logins[i][0] + " " + i);
            EngineHost.run(logins[i][1]);
            // Replies are collected in order, one per line, so the whole run is compared against a
            // single string.
            replies.append(reply(i)).append('\n');
        }
        // Every cancelled login gives this same reply, whatever the social type.
        String cancel = "{\"error_msg\":\"Cancel\",\"error_code\":0,\"is_success\":false}\n";
        // The Google id is the account email's String.hashCode masked to a non-negative long.
        assertEquals("{\"social_id\":\"" + ("city.player@example.com".hashCode() & 0x7fffffffL)
                        + "\",\"social_type\":\"google\",\"is_success\":true}\n" + cancel
                        + "{\"social_id\":\"100042\",\"social_type\":\"facebook\",\"is_success\":true}\n" + cancel
                        + "{\"social_id\":\"o_wxplayer\",\"social_type\":\"wechat\",\"is_success\":true}\n" + cancel
                        + "{\"social_id\":\"qq-openid-7731\",\"social_type\":\"qq\",\"is_success\":true}\n",
                replies.toString());
    }

    /** WeChat's login manager as a new process has it. */
    private static void newWeChatProcess() throws Exception {
        // Builds a fresh manager through the private constructor and stores it in the holder's
        // static instance field, so getInstance returns an object with no state from earlier
        // calls.
        Constructor<WeChatLoginManager> make = WeChatLoginManager.class.getDeclaredConstructor();
        make.setAccessible(true);
        Field instance = Class.forName(WeChatLoginManager.class.getName() + "$InstanceHolder").getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, make.newInstance());
    }

    @Test
    public void weChatAnswersIntoANewProcessWithoutACrash() throws Exception {
        newWeChatProcess();
        EngineHost.run("YiFanAuthBridge.getSocialInfo wechat 1");
        // Swapping the manager between the request and the answer stands for the process being
        // killed while WeChat was open; the answer must arrive without a crash, and the new
        // manager must still report the app id.
        newWeChatProcess(); // the game was killed while WeChat was open
        EngineHost.run("answer");
        assertEquals("wx-playcity", WeChatLoginManager.getInstance().getAppId(null));
    }

    @Test
    public void aBoundSocialIdLogsInWithItsUserOnly() throws Exception {
        registerGuest();
        // Binds the Facebook id to the guest; here the funcId travels inside the JSON rather than
        // as a separate argument.
        EngineHost.run("YiFanAuthBridge.registerSocialIdToYiFan '{\"archive_id\":1,\"user_id\":\"10001\","
                + "\"current_bind_social_type\":\"facebook\",\"current_bind_social_id\":\"100042\",\"funcId\":3}'");
        // The reply echoes the archive, the user and the social id, and adds a timestamp field.
        assertEquals("{\"error_code_or_archive_id\":1,\"user_id\":\"10001\",\"is_success\":true,"
                + "\"error_msg_or_social_id\":\"100042\",\"timestamp\":0.0}", reply(3));

        EngineHost.run("YiFanAuthBridge.loginYiFanForId '{\"user_id\":\"10001\",\"current_social_id\":\"100042\"}' 4");
        EngineHost.run("YiFanAuthBridge.loginYiFanForId '{\"user_id\":\"10001\",\"current_social_id\":\"9\"}' 5");
        // All three logins are issued before any reply is read; the third is sent with the network
        // down and carries no social id.
        EngineHost.run("network down");
        EngineHost.run("YiFanAuthBridge.loginYiFanForId '{\"user_id\":\"10001\"}' 6");
        assertEquals("{\"error_msg\":\"\",\"error_code\":0,\"is_success\":true}", reply(4));
        // A social id that is not bound to the user comes back as the server's 404, with the
        // message HTTP 404.
        assertEquals("{\"error_msg\":\"HTTP 404\",\"error_code\":404,\"is_success\":false}", reply(5));
        // With no network the bridge answers with its own message but still uses error code 404.
        assertEquals("{\"error_msg\":\"Network has disconnected!\",\"error_code\":404,\"is_success\":false}", reply(6));
    }

    @Test
    public void theOldSystemKnowsOnlyItsOwnSocialAccounts() throws Exception {
        // Only the Facebook pair is known to the old system, under the old user old-7.
        AccountEndpoint.addOldUser("facebook", "100042", "old-7");
        EngineHost.run("YiFanAuthBridge.getOldUserInfo '{\"social_type\":\"facebook\",\"social_id\":\"100042\",\"funcId\":7}'");
        EngineHost.run("YiFanAuthBridge.getOldUserInfo '{\"social_type\":\"google\",\"social_id\":\"100042\",\"funcId\":8}'");
        assertEquals("{\"social_id\":\"100042\",\"social_type\":\"facebook\",\"user_id\":\"old-7\",\"is_success\":true}", reply(7));
        // An unknown pair still succeeds, but with an empty user id.
        assertEquals("{\"social_id\":\"100042\",\"social_type\":\"google\",\"user_id\":\"\",\"is_success\":true}", reply(8));
        // AuthManager holds the old user id found by the matching lookup.
        assertEquals("old-7", AuthManager.getOldUserId());
    }

    @Test
    public void aDeletedAccountIsGoneWithItsLocalArchive() throws Exception {
        registerGuest();
        // Cloud saving is turned on and a record a1 is written, so the test can see the local
        // archive go with the account.
        YFDatabaseManager.SetYiFanCloudEnabled(true);
        YFDatabaseManager.SetYiFanIntRecord("a1", 5);
        EngineHost.run("YiFanAuthBridge.deleteUserAccount 10001 9");
        assertEquals("{\"is_success\":true}", reply(9));
        // A second delete of the same user gets the server's 404, with the code and the message
        // joined into one string.
        EngineHost.run("YiFanAuthBridge.deleteUserAccount 10001 10");
        assertEquals("{\"error_msg\":\"errorCode:404; errorMsg: HTTP 404\",\"is_success\":false}", reply(10));
        // After the deletion the record is gone and no auto-login user remains.
        assertFalse(YFDatabaseManager.ExistYiFanRecordKey("a1", false));
        assertNull(AuthManager.getCurrentAutoUser());
    }

    @Test
    public void logoutForgetsTheSessionAndTheAccount() throws Exception {
        registerGuest();
        // Sets the session's user id so that logout has something to clear.
        YiFanAuthBridge.setCurrentUserId("10001");
        EngineHost.run("YiFanAuthBridge.logoutYiFan");
        assertEquals("", YiFanAuthBridge.getCurrentUserId());
        assertNull(AuthManager.getCurrentAutoUser());
        // Logout resets the archive id to -1.
        assertEquals(-1, AuthManager.getArchiveId());
    }
}
