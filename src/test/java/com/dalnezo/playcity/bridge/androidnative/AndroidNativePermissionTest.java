/*
 * Checks the storage-permission calls the engine makes through EngineHost.run, under Robolectric.
 * At the SDK level the tests restore afterwards (VANILLA_ICE_CREAM), both calls answer true and
 * nothing is requested. With Build.VERSION.SDK_INT forced to 32, both calls answer false and a
 * request for both storage permissions is recorded. The check call answers true once write access
 * is granted. The second test shows that the first start asks by itself one second in, and that a
 * restarted activity does not ask again. SDK_INT is a static field seen by later tests, so each
 * test puts it back in a finally block.
 */
package com.dalnezo.playcity.bridge.androidnative;

import android.Manifest;
import android.os.Build;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidNativePermissionTest {

    /**
     * A request below API 33 must carry this pair in this order, because assertArrayEquals
     * compares position by position.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void storageIsGrantedFromApi33AndAskedForUntilGrantedBelow() throws Exception {
        AppActivity activity = EngineHost.start();
        assertEquals(true, EngineHost.run("AndroidNativePermission.haveSelfWriteExternalStoragePermission"));
        assertEquals(true, EngineHost.run("AndroidNativePermission.checkSelfWriteExternalStoragePermission"));
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // SDK_INT is a final static field, so it is written through ReflectionHelpers; everything
        // from here on sits in the try block so the restore always runs.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            assertEquals(false, EngineHost.run("AndroidNativePermission.haveSelfWriteExternalStoragePermission"));
            assertEquals(false, EngineHost.run("AndroidNativePermission.checkSelfWriteExternalStoragePermission"));
            assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

            // Only WRITE_EXTERNAL_STORAGE is granted, and that alone is enough for the check call
            // to answer true.
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            assertEquals(true, EngineHost.run("AndroidNativePermission.checkSelfWriteExternalStoragePermission"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }

    @Test
    public void theFirstStartAsksOnceASecondLaterAndNeverAgain() throws Exception {
        AppActivity activity = EngineHost.start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            // One second of game time after start is when the first start's own request goes out.
            EngineHost.advance(1000);
            assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

            EngineHost.run("restart");
            EngineHost.advance(2000);
            // EngineHost.activity() is the new activity made by the restart; null here means it
            // made no request within 2 s.
            assertNull(shadowOf(EngineHost.activity()).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.VANILLA_ICE_CREAM);
        }
    }
}
