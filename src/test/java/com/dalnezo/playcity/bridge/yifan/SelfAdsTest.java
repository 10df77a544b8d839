/*
 * Tests the self-served ad SDK end to end through the engine host: interstitial, banner, native
 * ad, offer wall, more-games list and icon, plus two of its model rules on their own. newProcess
 * reuses AdsManagerTest's reset and then nulls, by reflection, the static singleton of each holder
 * and SelfAgent's offer ad. start brings the host up with the "selfad" ad config and the network
 * on, goes through the birthday dialog, waits for canShowPop 0 and clears the replies, so each
 * test sees only its own callbacks. Small helpers search view trees, read texts, reach the rows of
 * a list screen and take the next started intent.
 */
package com.dalnezo.playcity.bridge.yifan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yifants.pelbeza.AdActivity;
import com.yifants.pelbeza.BannerAdView;
import com.yifants.pelbeza.NativeAdView;
import com.yifants.pelbeza.R;
import com.yifants.pelbeza.SelfAgent;
import com.yifants.pelbeza.model.AdDataManager;
import com.yifants.pelbeza.model.AdShowRule;
import com.yifants.pelbeza.model.TaskData;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import pelbeza.BannerAdHolder;
import pelbeza.InterstitialAdHolder;
import pelbeza.NativeAdHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The self-served ads SDK (com.yifants.pelbeza): its ads, offers, more games and icon, from the start. */
@RunWith(RobolectricTestRunner.class)
public class SelfAdsTest {

    /** A new process: the ad SDK's singletons, the self-served holders and offer wall start over. */
    @Before
    public void newProcess() throws Exception {
        new AdsManagerTest().newProcess();
        for (Class<?> owner : new Class<?>[]{BannerAdHolder.class, InterstitialAdHolder.class, NativeAdHolder.class, SelfAgent.class}) {
            // SelfAgent keeps its static in offerAd and the three holders keep theirs in instance.
            // Nulling them makes the next use build new objects.
            Field field = owner.getDeclaredField(owner == SelfAgent.class ? "offerAd" : "instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** The first start with a strategy that names the self-served slot only; the player gives a date of birth. */
    private static void start() throws Exception {
        EngineHost.start();
        for (String line : new String[]{"org.cocos2dx.host.server.AdConfigEndpoint.use selfad",
                "network up", "click yifants_birthday", "pick yifants_numberPickerView 91",
                "pick yifants_numberPickerView2 5", "click yifants_confim", "click yifants_yes"}) {
            EngineHost.run(line);
        }
        // Waits until the engine's canShowPop 0 query succeeds, so a test can show the
        // interstitial straight away.
        AdsManagerTest.await("AdsManager.canShowPop 0");
        Engine.replies.clear();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // A pre-order depth-first search that may return the starting view itself. It gives the
        // first match or null, and a view that is not a group has no children to scan.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The rows of the open list screen (offer wall, more games). */
    private static ViewGroup rows() {
        ViewGroup body = (ViewGroup) EngineHost.screen().findViewById(R.id.yifants_body);
        // The rows sit two levels below yifants_body, under its first child and then that child's
        // first child.
        return (ViewGroup) ((ViewGroup) body.getChildAt(0)).getChildAt(0);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static Intent started() {
        // getNextStartedActivity takes the intent off the queue, so a second call returns the next
        // intent or null.
        return shadowOf(EngineHost.activity()).getNextStartedActivity();
    }

    @Test
    public void theSelfServedInterstitialShowsOnItsPagesAndCloses() throws Exception {
        start();
        EngineHost.run("AdsManager.showPopAD 0");
        assertTrue(EngineHost.screen() instanceof AdActivity);
        assertEquals("City Racer", text(EngineHost.screen().getWindow().getDecorView(), R.id.yifants_adTitle));
        EngineHost.run("click yifants_close");
        // Showing sends (0, 0) and closing sends (0, 1).
        assertEquals("[engine <- AdsManager.handlePopAdCallback(0, 0), engine <- AdsManager.handlePopAdCallback(0, 1)]",
                Engine.replies.toString());
        Engine.replies.clear();
        // For placement 5 the only answer is (0, 4), and no ad screen opens.
        EngineHost.run("AdsManager.showPopAD 5");
        assertEquals("[engine <- AdsManager.handlePopAdCallback(0, 4)]", Engine.replies.toString());
        assertNull(EngineHost.screen());
    }

    @Test
    public void theSelfServedBannerAndNativeAdShowAndHide() throws Exception {
        start();
        View decor = EngineHost.activity().getWindow().getDecorView();
        EngineHost.run("AdsManager.showBannerAD");
        assertEquals("City Racer", text(find(decor, BannerAdView.class), R.id.yifants_adTitle));
        EngineHost.run("AdsManager.hideBannerAD");
        assertNull(find(decor, BannerAdView.class));
        EngineHost.run("AdsManager.showNativeAd 40 300 640 500");
        NativeAdView ad = find(decor, NativeAdView.class);
        assertEquals("Race through the city", text(ad, R.id.yifants_adDesc));
        // The third argument, 640, becomes the width of the layout that holds the native ad.
        assertEquals(640, ((View) ad.getParent()).getLayoutParams().width);
        EngineHost.run("AdsManager.hideNativeAd");
        assertNull(find(decor, NativeAdView.class));
    }

    @Test
    public void anOfferDonePaysItsCoinsAtTheGamesRateOnce() throws Exception {
        start();
        // With currency 2 and the name Gems, the install offer's button reads "+100 Gems".
        EngineHost.run("AdsManager.setOfferCurrency 2");
        EngineHost.run("AdsManager.setOfferName Gems");
        assertTrue(AdsManagerTest.await("AdsManager.hasOffer"));
        EngineHost.run("AdsManager.showOffer");
        // Row 1 is the install offer. Row 0, "Follow PlayCity", is the only row left once the
        // offer is done.
        View install = rows().getChildAt(1);
        assertEquals("+100 Gems", text(install, R.id.yifants_adAction));
        install.findViewById(R.id.yifants_adAction).performClick();
        EngineHost.settle();
        WebView page = find(EngineHost.screen().getWindow().getDecorView(), WebView.class);
        // The store page gets the package id and a URL-encoded referrer whose utm_source is the
        // game's package and whose utm_content is offer.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("id=com.example.farmland&referrer=utm_source%3Dcom.dalnezo.playcity%26utm_content%3Doffer"));
        // The first close shuts the web page and the second shuts the offer list.
        EngineHost.run("click yifants_close");
        EngineHost.run("click yifants_close");
        // No reward is paid while the offered package is not installed.
        EngineHost.run("AdsManager.checkOfferReward");
        assertEquals("[]", Engine.replies.toString());

        PackageInfo farmLand = new PackageInfo();
        farmLand.packageName = "com.example.farmland";
        shadowOf(EngineHost.activity().getPackageManager()).installPackage(farmLand);
        EngineHost.run("AdsManager.checkOfferReward");
        // The second check after the install pays nothing, so there is a single
        // handleOfferComplete(100).
        EngineHost.run("AdsManager.checkOfferReward");
        assertEquals("[engine <- AdsManager.handleOfferComplete(100)]", Engine.replies.toString());
        EngineHost.run("AdsManager.showOffer");
        assertEquals(1, rows().getChildCount());
        assertEquals("Follow PlayCity", text(rows().getChildAt(0), R.id.yifants_adTitle));
    }

    @Test
    public void moreGamesListsTheGamesAndOpensOne() throws Exception {
        start();
        // run returns the called method's value, here Boolean true.
        assertEquals(true, EngineHost.run("AdsManager.hasMore"));
        EngineHost.run("AdsManager.more");
        assertEquals(2, rows().getChildCount());
        rows().getChildAt(1).performClick();
        // Unlike the offer, a more-games row starts an intent directly, with utm_content set to
        // more.
        assertTrue(started().getDataString().contains("id=com.example.farmland&referrer=utm_source%3Dcom.dalnezo.playcity%26utm_content%3Dmore"));
    }

    @Test
    public void theIconShowsWhereAskedOpensItsGameAndHides() throws Exception {
        start();
        assertEquals(true, EngineHost.run("AdsManager.hasIconAD"));
        EngineHost.run("AdsManager.showIconAD 20 40 96 96");
        ViewGroup content = (ViewGroup) EngineHost.activity().findViewById(android.R.id.content);
        // showIconAD x y w h adds the icon as the last child of the content frame: width 96 and
        // left margin 20.
        View icon = content.getChildAt(content.getChildCount() - 1);
        assertTrue(icon instanceof ImageView);
        assertEquals(96, icon.getLayoutParams().width);
        assertEquals(20, ((FrameLayout.LayoutParams) icon.getLayoutParams()).leftMargin);
        EngineHost.run("AdsManager.iconAdClick");
        assertTrue(started().getDataString().contains("id=com.example.farmland"));
        EngineHost.run("AdsManager.hideIconAD");
        // Hiding the icon detaches it from its parent.
        assertNull(icon.getParent());
    }

    @Test
    public void aSelfServedAdShowsOnlyOnThePagesOfItsPlacement() {
        // interstitial is limited to the page main, banner lists no pages, and native is absent.
        AdDataManager.load("{\"placements\": {\"interstitial\": {\"pages\": [\"main\"]}, \"banner\": {}}}");
        assertTrue(AdShowRule.canShow("interstitial", "main"));
        assertFalse(AdShowRule.canShow("interstitial", "pause"));
        // A null page passes the page check, a placement without pages shows on any page, and a
        // placement absent from the config never shows.
        assertTrue(AdShowRule.canShow("interstitial", null));
        assertTrue(AdShowRule.canShow("banner", "pause"));
        assertFalse(AdShowRule.canShow("native", "main"));
    }

    @Test
    public void aTaskOtherThanAnInstallIsDoneAfterItsDuration() {
        TaskData task = new TaskData();
        task.tasktype = "follow";
        task.duration = 30;
        // Epoch seconds: 20 s elapsed of a 30 s duration is not done. After 10 s more, elapsed
        // equals duration and the task counts as done.
        task.taskStartTime = System.currentTimeMillis() / 1000 - 20;
        task.checkEvent();
        assertFalse(task.hasTaskResult());
        task.taskStartTime -= 10;
        task.checkEvent();
        assertTrue(task.hasTaskResult());
    }
}
