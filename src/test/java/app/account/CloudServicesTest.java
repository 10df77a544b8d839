/*
 * Tests CloudServices email sign-up, sign-in and sign-out, Google sign-in, realtime database
 * writes and queries, and remote config fetches, all against EngineHost's test host. Every
 * callback appends to one shared results list, so each test checks the whole order of events as a
 * single string. Results are checked only after EngineHost.settle or EngineHost.run, by which
 * point the expected callbacks have fired. run also sends named commands, such as "network down",
 * that change the host's conditions.
 */
package app.account;

import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CloudServicesTest {

    /**
     * Plain target type that queryData fills from the stored JSON.
     */
    public static class Town {
        public int gold;
    }

    /**
     * The order of entries is the order in which the callbacks fired.
     */
    private final List<String> results = new ArrayList<>();

    private AuthCallback auth(final String name) {
        return new AuthCallback() {
            public void signSuccessed() { results.add(name + " ok"); }
            public void signFailed(String message) { results.add(name + " failed: " + message); }
        };
    }

    private final QueryCallback query = new QueryCallback() {
        public void queryComplete(Object object) {
            // A Town prints its gold; anything else prints as it is, including a JSON string or
            // null.
            results.add("got " + (object instanceof Town ? "town gold " + ((Town) object).gold : object));
        }
        public void queryFailed(int errorId, String message) { results.add("failed " + errorId); }
    };

    private final WriteCallback write = new WriteCallback() {
        public void onComplete() { results.add("written"); }
        public void onFailed() { results.add("write failed"); }
    };

    @Test
    public void emailSignUpThenSignInWantsTheRightPassword() {
        EngineHost.start();
        CloudServices.signUpWithEmail("mia@town.example", "secret1", auth("sign-up"));
        // Signing up again with the same email fails with the in-use message. The first sign-up's
        // uid is the one that signing in later gives back.
        CloudServices.signUpWithEmail("mia@town.example", "other12", auth("again"));
        EngineHost.settle();
        String uid = CloudServices.getCurrentUser().uid;
        CloudServices.signOut();
        assertNull(CloudServices.getCurrentUser());
        // A wrong password fails with the invalid-password message, and the right password then
        // succeeds.
        CloudServices.signInWithEmail("mia@town.example", "wrong", auth("wrong"));
        CloudServices.signInWithEmail("mia@town.example", "secret1", auth("sign-in"));
        EngineHost.settle();

        assertEquals("[sign-up ok, again failed: The email address is already in use by another account., "
                + "wrong failed: The password is invalid or the user does not have a password., sign-in ok]", results.toString());
        assertEquals(uid, CloudServices.getCurrentUser().uid);
        assertEquals("mia@town.example", CloudServices.getCurrentUser().email);
    }

    @Test
    public void googleSignInGivesTheAccountsUid() throws Exception {
        EngineHost.start();
        CloudServices.signOut();
        CloudServices.signInWithGoogle(EngineHost.activity(), auth("google"));
        // The Google sign-in callback has fired only once the host's answer command has run.
        EngineHost.run("answer");
        assertEquals("[google ok]", results.toString());
        assertNotNull(CloudServices.getCurrentUser().uid);
    }

    @Test
    public void realtimeDbWritesThenQueriesByPathAndPerUser() throws Exception {
        EngineHost.start();
        CloudServices.signOut();
        // While signed out, querying the current user fails with error 202, the first entry
        // expected.
        CloudServices.queryCurrentUser(query);
        EngineHost.run("network down");
        // While the network is down, writeConfigs returns false and reports a failed write. Once
        // the network is back, it returns true and reports a completed write.
        assertFalse(CloudServices.writeConfigs("towns", "oak", Collections.singletonMap("gold", 1), write));
        EngineHost.run("network up");
        assertTrue(CloudServices.writeConfigs("towns", "oak", Collections.singletonMap("gold", 5), write));
        // queryValue gives the stored JSON text, and queryData with Town gives gold 5. queryData
        // with Integer fails with 204, and a path never written gives null.
        CloudServices.queryValue("towns", "oak", query);
        CloudServices.queryData("towns", "oak", Town.class, query);
        CloudServices.queryData("towns", "oak", Integer.class, query);
        CloudServices.queryValue("towns", "elm", query);
        CloudServices.signUpWithEmail("leo@town.example", "secret2", auth("sign-up"));
        EngineHost.settle();
        // After the sign-up, the per-user write and query act on the new user's data.
        CloudServices.writeCurrentUserConfigs(Collections.singletonMap("level", 3), write);
        CloudServices.queryCurrentUser(query);
        EngineHost.settle();

        assertEquals("[failed 202, write failed, written, got {\"gold\":5}, got town gold 5, failed 204, got null, sign-up ok, "
                + "written, got {\"level\":3}]", results.toString());
    }

    @Test
    public void remoteConfigsGiveTheirDefaultsAfterAFetch() {
        EngineHost.start();
        // updateRemoteConfigs sets the defaults, and the fetch hands them back as a string map, so
        // 6 appears as harvest_hours=6.
        assertTrue(CloudServices.updateRemoteConfigs(Collections.<String, Object>singletonMap("harvest_hours", 6)));
        CloudServices.fetchRemoteConfigs(new RemoteConfigHelper.RemoteConfigCallback() {
            public void onSuccess(Map<String, String> configs) { results.add("fetched " + configs); }
            public void onFail(String message) { results.add("fetch failed " + message); }
        });
        EngineHost.settle();
        assertEquals("[fetched {harvest_hours=6}]", results.toString());
    }
}
