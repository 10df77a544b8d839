/*
 * Tests the storage and network helpers in the Robolectric application context: cached values read
 * through a second CacheUtils.get, disk-cache values and hash-colliding keys, the ad-config decode
 * against the local server's encoder, and the connected state as the host toggles the network.
 */
package com.zenratra.utils;

import android.content.Context;

import org.cocos2dx.host.EngineHost;
import org.cocos2dx.host.server.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void cachedValuesSurviveANewInstanceAndMissingKeysGiveTheDefault() {
        HashMap<String, String> archives = new HashMap<>();
        archives.put("level", "7");
        // Values written through one instance are read back through a second get for the same
        // context.
        CacheUtils cache = CacheUtils.get(context);
        cache.putSerializable("archives", archives);
        cache.putLong("synced", 42L);
        cache.putBoolean("open", true);
        cache.put("saved", "2024-05-01");

        CacheUtils again = CacheUtils.get(context);
        assertEquals(archives, again.getSerializable("archives"));
        assertEquals(42L, again.getLong("synced", 0));
        assertTrue(again.getBoolean("open"));
        assertEquals("2024-05-01", again.getString("saved"));
        // Keys that were never written give null, or the default passed in, such as true for
        // age_policy and -1 for user_time.
        assertNull(again.getObject("user"));
        assertNull(again.getString("user"));
        assertTrue(again.getBoolean("age_policy", true));
        assertEquals(-1L, again.getLong("user_time", -1));
        // A remove through the second instance must hide the key from the first one too.
        again.remove("saved");
        assertNull(cache.getString("saved"));
    }

    @Test
    public void diskCachedValuesSurviveANewInstance() {
        SDiskCache.get(context).put("install_time", 1714521600000L);
        assertEquals(1714521600000L, SDiskCache.get(context).getAsObject("install_time"));
        assertNull(SDiskCache.get(context).getAsObject("pause_time"));
        // Aa and BB share a String hashCode, so BB must still read as null; a store keyed by the
        // hash alone would fail this.
        SDiskCache.get(context).put("Aa", "only Aa"); // "BB" has the same hashCode
        assertNull(SDiskCache.get(context).getAsObject("BB"));
    }

    @Test
    public void theAdConfigDecodesAsTheServerEncodesIt() {
        String config = "{\"id\":\"1\",\"adopt\":{\"interstitial\":{\"max_filled\":1}}}";
        // Decoding must invert the local server's encoding when both use the same key.
        assertEquals(config, LocalUtils.decode(LocalServer.encodeConfig(config, "app-key"), "app-key"));
        assertEquals(config, LocalUtils.decode(LocalServer.encodeConfig(config, ""), ""));
    }

    @Test
    public void theNetworkStateFollowsTheDevice() throws Exception {
        EngineHost.start();
        // The host switches the device network, and isConnected follows it both ways.
        EngineHost.run("network down");
        assertFalse(NetworkUtils.isConnected(context));
        EngineHost.run("network up");
        assertTrue(NetworkUtils.isConnected(context));
    }
}
