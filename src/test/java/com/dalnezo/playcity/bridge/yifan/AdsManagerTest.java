/*
 * Exercises the ad bridge against the ad SDK under Robolectric. newProcess resets the SDK's
 * singletons before each test, and answerAge starts the activity and fills in the age dialog.
 * await polls a bridge query while advancing game time, and find walks the view tree. Tests then
 * show pops, videos, banners, native ads and splashes, and check the callbacks the engine
 * receives. No pop is offered before the age is answered, so most tests begin with
 * startAndAnswerAge.
 */
package com.dalnezo.playcity.bridge.yifan;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.yifants.ads.R;
import com.yifants.ads.common.AdType;
import com.zenratra.core.plugin.AppContextHolder;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.cocos2dx.host.server.RevenueEndpoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import ad.adapter.AdSession;
import ad.config.AdConfigManager;
import ad.config.ShowFrequencyLimiter;
import ad.manager.AdManager;
import ad.manager.AdSdkBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    /** A new process: the ad SDK's singletons start over; ads are cached at once instead of after 10 s. */
    @Before
    public void newProcess() throws Exception {
        // Clearing the private static instance through reflection makes AdManager.getInstance
        // build a new manager.
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdConfigManager config = AdConfigManager.getInstance();
        // The config singleton survives between tests, so its loaded flag, timestamps and counters
        // are reset here to keep one test's state out of the next.
        config.configLoaded = false;
        AdConfigManager.lastUpdateTime = 0;
        config.lastLoadTimes.clear();
        config.adtypeCounts.clear();
        config.priorityCounts.clear();
        config.biddingAdnetsByFormat.clear();
        // Clearing the shown keys restarts the show-frequency caps, which the pause-pop test
        // depends on.
        ShowFrequencyLimiter.getInstance().shownKeys.clear();
        AdSdkBridge.setSplashTimeout(0);
    }

    /** The first start: the player gives a date of birth (May 1990), then the ads are cached. */
    private static void startAndAnswerAge() throws Exception {
        // This waits until a pop and a video are ready, then clears the replies so each test sees
        // only the callbacks it causes.
        answerAge();
        await("AdsManager.canShowPop 0");
        await("AdsManager.canPlayVideo");
        Engine.replies.clear();
    }

    /** Runs the call until it answers true (ads and downloads load in the background), for up to 20 s. */
    static boolean await(String call) throws Exception {
        // Each false answer advances 100 ms of game time. The limit is 20 s of wall-clock time,
        // not game time. A call that answers something other than a Boolean throws
        // ClassCastException at the cast.
        for (long end = System.currentTimeMillis() + 20_000; !(Boolean) EngineHost.run(call)
                && System.currentTimeMillis() < end; ) {
            EngineHost.advance(100);
        }
        return (Boolean) EngineHost.run(call);
    }

    static void answerAge() throws Exception {
        // The first test shows the age dialog only after "network up", so that command comes
        // before the dialog is filled in.
        EngineHost.start();
        EngineHost.run("network up");
        EngineHost.run("click yifants_birthday");
        EngineHost.run("pick yifants_numberPickerView 91");
        EngineHost.run("pick yifants_numberPickerView2 5");
        EngineHost.run("click yifants_confim");
        // After confirm, a second confirmation is answered with yes.
        EngineHost.run("click yifants_yes");
    }

    /**
     * This is a depth-first, pre-order search that checks the view itself before its children. It
     * returns the first match, or null when the tree holds none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * It goes through EngineHost.activity(), so after a restart it returns the new activity's
     * window root.
     */
    static View decor() {
        return EngineHost.activity().getWindow().getDecorView();
    }

    @Test
    public void theFirstStartAsksTheAgeBeforeAnyAdAndNotAgain() throws Exception {
        EngineHost.start();
        EngineHost.run("network up");
        Dialog age = ShadowDialog.getLatestDialog();
        assertTrue(age.isShowing());
        // The placeholder text ends in a space.
        assertEquals("MM/YYYY ", ((TextView) age.findViewById(R.id.yifants_birthday)).getText());
        assertTrue(((TextView) age.findViewById(R.id.yifants_url)).getText().toString().endsWith("《Privacy Policy》"));
        // Before the age is answered, no pop is offered.
        assertEquals(false, EngineHost.run("AdsManager.canShowPop 0"));

        // Calling newProcess inside the test stands for a second process start. After answering,
        // the dialog is gone, the fetched config is stored, and a restart does not bring the
        // dialog back.
        newProcess();
        startAndAnswerAge();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The stored config names the interstitial placement used in the revenue check.
        assertTrue(AppContextHolder.store.getString("LAST_AD_CONFIG_DATA").contains("playcity-interstitial"));
        EngineHost.run("restart");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void initFetchesTheConfigAndCachesEveryAdType() throws Exception {
        startAndAnswerAge();
        assertTrue(await("AdsManager.canShowPop 0"));
        assertTrue(await("AdsManager.canPlayVideo"));
        assertTrue(await("AdsManager.hasBannerAD"));
        assertTrue(await("AdsManager.isNativeLoaded"));
        assertTrue(await("AdsManager.hasSplash"));
        // Calling initAdSdk again keeps the cached pop available.
        EngineHost.run("AdsManager.initAdSdk");
        assertEquals(true, EngineHost.run("AdsManager.canShowPop 0"));
    }

    @Test
    public void aPopIsShownThenClosed() throws Exception {
        startAndAnswerAge();
        EngineHost.run("AdsManager.showPopAD 0");
        // Callback (1, 0) comes right when the pop is shown, and (1, 1) only after it closes 1.5 s
        // later.
        assertEquals("[engine <- AdsManager.handlePopAdCallback(1, 0)]", Engine.replies.toString());
        EngineHost.advance(1500);
        assertEquals("[engine <- AdsManager.handlePopAdCallback(1, 0), engine <- AdsManager.handlePopAdCallback(1, 1)]",
                Engine.replies.toString());
        // The revenue report arrives apart from game time, so this waits in real time, up to 20 s,
        // with Thread.sleep rather than advance.
        for (long end = System.currentTimeMillis() + 20_000; RevenueEndpoint.reports.isEmpty() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        assertEquals("playcity-interstitial", RevenueEndpoint.reports.get(0).get("ad_pid")); // its revenue report, accepted
    }

    @Test
    public void aVideoIsShownAndRewarded() throws Exception {
        startAndAnswerAge();
        EngineHost.run("AdsManager.playVideoAD");
        EngineHost.advance(1500);
        assertEquals("[engine <- AdsManager.handleVideoAdCallback(1, 0), engine <- AdsManager.handleVideoAdCallback(1, 3)]",
                Engine.replies.toString());
    }

    @Test
    public void aVideosFailureIsReportedThoughABannerShowedDuringIt() throws Exception {
        startAndAnswerAge();
        EngineHost.run("AdsManager.playVideoAD");
        // The active video session is taken before the banner is shown, so the error goes to that
        // session.
        AdSession video = AdManager.getInstance().activeAdapters.get(AdType.TYPE_VIDEO_HASH);
        EngineHost.run("AdsManager.showBannerAD");
        // Raising the error through the session's adConfig yields callback 4 after 0, rather than
        // the 3 of a finished video.
        video.adConfig.onAdError(video.getAdBase(), "playback failed", null); // as the network reports it
        assertEquals("[engine <- AdsManager.handleVideoAdCallback(1, 0), engine <- AdsManager.handleVideoAdCallback(1, 4)]",
                Engine.replies.toString());
    }

    @Test
    public void theBannerShowsAndHides() throws Exception {
        startAndAnswerAge();
        EngineHost.run("AdsManager.showBannerAD");
        com.google.android.gms.ads.AdView banner = find(decor(), com.google.android.gms.ads.AdView.class);
        assertNotNull(banner);
        assertTrue(banner.isShown());
        EngineHost.run("AdsManager.hideBannerAD");
        // Hiding removes the banner from the view tree instead of only making it invisible.
        assertNull(find(decor(), com.google.android.gms.ads.AdView.class));
    }

    @Test
    public void aNativeAdShowsWhereAskedAndHides() throws Exception {
        startAndAnswerAge();
        EngineHost.run("AdsManager.showNativeAd 40 300 640 500");
        NativeAdView ad = find(decor(), NativeAdView.class);
        assertEquals("Ad playcity-native", ((TextView) ad.findViewById(R.id.yifants_nativeAdTitle)).getText());
        View container = (View) ad.getParent();
        // Of the arguments "40 300 640 500", 300 becomes the container's top margin and 640 its
        // width.
        assertEquals(640, container.getLayoutParams().width);
        assertEquals(300, ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).topMargin);
        EngineHost.run("AdsManager.hideNativeAd");
        assertNull(find(decor(), NativeAdView.class));
    }

    @Test
    public void theSplashShowsWhenThePlayerComesBack() throws Exception {
        startAndAnswerAge();
        assertEquals(true, EngineHost.run("AdsManager.hasSplash"));
        EngineHost.run("AdsManager.playSplashAD");
        // Right after the first start, playSplashAD shows nothing. After a pause and resume it
        // does, and 1.5 s later the splash is gone.
        assertFalse(AdManager.getInstance().activeAdapters.containsKey(AdType.TYPE_SPLASH_HASH));
        EngineHost.run("pause");
        EngineHost.run("resume");
        EngineHost.advance(1500);
        EngineHost.run("AdsManager.playSplashAD");
        assertTrue(AdManager.getInstance().activeAdapters.containsKey(AdType.TYPE_SPLASH_HASH));
        EngineHost.advance(1500);
        assertFalse(AdManager.getInstance().activeAdapters.containsKey(AdType.TYPE_SPLASH_HASH));
    }

    @Test
    public void comingBackShowsAnInterstitialUntilTheGameForcesItOff() throws Exception {
        startAndAnswerAge();
        EngineHost.run("pause");
        EngineHost.run("resume");
        // Coming back from a pause shows an interstitial. After ForceHideHomeInterstitial, a later
        // resume shows none.
        assertTrue(AdManager.getInstance().activeAdapters.containsKey(AdType.TYPE_INTERSTITIAL_HASH));
        EngineHost.advance(1500);
        EngineHost.run("AdsManager.ForceHideHomeInterstitial");
        EngineHost.run("pause");
        EngineHost.run("resume");
        assertFalse(AdManager.getInstance().activeAdapters.containsKey(AdType.TYPE_INTERSTITIAL_HASH));
    }

    @Test
    public void pausePopsAreCappedAndHideTheBannerWhileMainPopsLeaveIt() throws Exception {
        startAndAnswerAge();
        EngineHost.run("AdsManager.showBannerAD");
        View banner = find(decor(), com.yifants.nads.view.AdView.class);
        EngineHost.run("AdsManager.showPopAD 0");
        // A pop at index 0 leaves the banner visible. Index 3 makes it invisible while shown and
        // visible again after closing, and a second index 3 pop is refused without any callback.
        assertEquals(View.VISIBLE, banner.getVisibility());
        EngineHost.advance(1500);
        EngineHost.run("AdsManager.showPopAD 3");
        assertEquals(View.INVISIBLE, banner.getVisibility());
        EngineHost.advance(1500);
        assertEquals(View.VISIBLE, banner.getVisibility());
        Engine.replies.clear();
        EngineHost.run("AdsManager.showPopAD 3");
        EngineHost.advance(1500);
        assertEquals("[]", Engine.replies.toString());
    }

    @Test
    public void exitAsksAndYesCompletesTheExit() throws Exception {
        Activity activity = EngineHost.start();
        // This needs no age answer: exitAD opens an alert, and the positive button sends
        // gameExitComplete and finishes the activity.
        EngineHost.run("AdsManager.exitAD");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        EngineHost.run("button positive");
        assertEquals("[engine <- AdsManager.gameExitComplete()]", Engine.replies.toString());
        assertTrue(activity.isFinishing());
    }
}
