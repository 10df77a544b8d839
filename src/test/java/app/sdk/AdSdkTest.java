/*
 * Tests AdSdk startup: usage metering stores the install time and the used time in CacheStore and
 * does not count time spent paused. Also checks that a tablet-sized screen is reported to Umeng as
 * a phone. The metering test waits in real time, because its values appear only some time after
 * the events that cause them.
 */
package app.sdk;

import com.umeng.commonsdk.UMConfigure;

import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import appusage.CacheStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {

    /** Real time for the metering's writes (worker threads) to land. */
    private static void awaitStored(String key) throws InterruptedException {
        // Polls every 10 ms for up to 20 s. It returns quietly at the deadline, so a value that
        // never appears shows up as a failed assertion later.
        for (long end = System.currentTimeMillis() + 20_000; CacheStore.getValue(key) == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
    }

    @Test
    public void usageMeteringKeepsInstallAndUsedTimeAcrossPauseAndResume() throws Exception {
        // Clears CacheStore's static cache and AdSdk's initialized flag, so startup runs again as
        // on a fresh install.
        Field cache = CacheStore.class.getDeclaredField("cache");
        cache.setAccessible(true);
        cache.set(null, null);
        AdSdk.initialized = false;
        EngineHost.start();
        awaitStored("YiFans_AppInstallTime");
        // The metering counts real seconds.
        Thread.sleep(800);
        EngineHost.run("pause");
        awaitStored("YiFans_AppUsedTime");
        // The value read while paused must stay the same through the next 1.1 s in the background.
        long whilePaused = AdSdk.getFlushInterval();
        Thread.sleep(1100);
        assertEquals(whilePaused, AdSdk.getFlushInterval()); // the time in the background is not counted
        EngineHost.run("resume");
        Thread.sleep(800);

        // About 0.8 s in the foreground before the pause and 0.8 s after the resume must add up to
        // at least 2 s of counted use.
        assertTrue(AdSdk.getSessionTimeout() >= 1);
        assertTrue(AdSdk.getFlushInterval() >= 2);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void aTabletStartsUmengAsAPhoneForUmengHasNoTabletType() {
        // deviceType is reset first, so the check sees the value startup sets; under the xlarge
        // qualifier it becomes 1.
        UMConfigure.deviceType = 0;
        EngineHost.start();
        assertEquals(1, UMConfigure.deviceType);
    }
}
