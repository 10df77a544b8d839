/*
 * Tests AndroidNativeDevice through engine commands on the test activity. It covers requested
 * orientation, sensor turns read back and reported to the engine, phone and pad detection by
 * screen size, the full-screen and system UI flags, and the settings dialogs. Values the bridge
 * returns come from EngineHost.run, while calls made into the engine are checked through
 * Engine.replies.
 */
package com.dalnezo.playcity.bridge.androidnative;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.provider.Settings;
import android.view.View;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidNativeDeviceTest {

    @Test
    public void orientationIsRequestedAndSensorTurnsReachTheEngine() throws Exception {
        AppActivity activity = EngineHost.start();

        // Code 2 requests sensor landscape and code 0 requests sensor portrait.
        EngineHost.run("AndroidNativeDevice.changeOrientation 2");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        EngineHost.run("AndroidNativeDevice.changeOrientation 0");
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());

        // A 90-degree turn reads as orientation 2, a 45-degree turn still counts as landscape
        // left, and 180 reads as 4. Across the four turns, only two reports reach the engine,
        // first 2 and then 1.
        EngineHost.run("rotate 90");
        assertEquals(2, EngineHost.run("AndroidNativeDevice.getCurOrientation"));
        EngineHost.run("rotate 45");
        assertEquals(true, EngineHost.run("AndroidNativeDevice.isScreenLandscapeLeft"));
        EngineHost.run("rotate 180");
        assertEquals(4, EngineHost.run("AndroidNativeDevice.getCurOrientation"));
        EngineHost.run("rotate 270");
        assertEquals("[engine <- AndroidNativeDevice.handleAndroidScreenOrientation(2), "
                + "engine <- AndroidNativeDevice.handleAndroidScreenOrientation(1)]", Engine.replies.toString());
    }

    @Test
    public void phoneScreenIsFullScreenWithoutNotchAndHidesSystemUi() throws Exception {
        AppActivity activity = EngineHost.start();
        // The default screen is a phone, and isFullScreen is false, even though the decor view
        // starts with the full-screen flag set.
        assertEquals(true, EngineHost.run("AndroidNativeDevice.isPhone"));
        assertEquals(false, EngineHost.run("AndroidNativeDevice.isFullScreen"));
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);

        EngineHost.run("AndroidNativeDevice.hideDeviceSystemUI");
        // The immersive sticky flag is set on the GL surface view.
        assertTrue((activity.getGLSurfaceView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != 0);
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void aLargeScreenIsAPad() throws Exception {
        // The xlarge qualifier makes the device a pad and not a phone.
        EngineHost.start();
        assertEquals(true, EngineHost.run("AndroidNativeDevice.isPad"));
        assertEquals(false, EngineHost.run("AndroidNativeDevice.isPhone"));
    }

    @Test
    public void settingsDialogOpensTheSettingsScreenOnlyWhenAccepted() throws Exception {
        AppActivity activity = EngineHost.start();

        EngineHost.run("AndroidNativeDevice.openSettings");
        // Declining the dialog starts no activity.
        EngineHost.run("button negative");
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        EngineHost.run("AndroidNativeDevice.openNotificationSettings");
        // Accepting opens the app notification settings for the app's package and closes the
        // dialog.
        EngineHost.run("button positive");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
        assertEquals("com.dalnezo.playcity", started.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(ShadowAlertDialog.getLatestDialog().isShowing());
    }
}
