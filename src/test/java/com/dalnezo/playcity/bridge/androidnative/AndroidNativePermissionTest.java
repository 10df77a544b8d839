package com.dalnezo.playcity.bridge.androidnative;

import android.Manifest;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidNativePermissionTest {

    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void storageIsAskedForUntilGranted() throws Exception {
        AppActivity activity = EngineHost.start();
        assertEquals(false, EngineHost.run("AndroidNativePermission.haveSelfWriteExternalStoragePermission"));
        assertEquals(false, EngineHost.run("AndroidNativePermission.checkSelfWriteExternalStoragePermission"));
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        assertEquals(true, EngineHost.run("AndroidNativePermission.checkSelfWriteExternalStoragePermission"));
    }

    @Test
    @Config(sdk = 32)
    public void theFirstStartAsksOnceASecondLaterAndNeverAgain() throws Exception {
        AppActivity activity = EngineHost.start();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        EngineHost.advance(1000);
        assertArrayEquals(STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        EngineHost.run("restart");
        EngineHost.advance(2000);
        assertNull(shadowOf(EngineHost.activity()).getLastRequestedPermission());
    }
}
