package com.dalnezo.playcity.bridge.yifan;

import android.view.View;
import android.view.ViewGroup;

import com.yifants.ads.R;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.cocos2dx.host.server.AdConfigEndpoint;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Each network serves the game's ads when the ad config names it alone (ad-config-NAME.json). */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class AdNetworksTest {
    private final String network;
    private final int code;
    private final String jobs;

    /** The config's network name, the engine's code for it, the ad jobs it serves. */
    @Parameters(name = "{0}")
    public static List<Object[]> networks() {
        return Arrays.asList(new Object[][]{
                {"ironsrc", 4, "pop video"},
                {"facebook", 2, "pop video banner"},
                {"chartboost", 8, "pop video banner"},
                {"smaato", 10, "pop banner"},
                {"unityads", 3, "pop video"},
                {"inmobi", 7, "pop video banner native"},
                {"mobvista", 12, "pop video banner"},
                {"toutiao", 11, "pop video"},
                {"vungle", 6, "pop video banner"},
                {"applovin", 5, "pop video banner"},
                {"helium", 9, "pop video"},
                // AdMob through the other names the ad core gives it (engine code 0)
                {"a4g", 0, "pop video banner native"},
                {"reklamup", 0, "pop video banner native"},
                {"adnative", 0, "pop banner native"},
                // the auction: Mintegral bids 1.5 (engine code 0) against an AdMob ad of score 1, then 2;
                // HyBid's 1.3 against a score of 2
                {"mobvistabidding", 0, "pop video"},
                {"mobvistabidding-outbid", 1, "pop video native"},
                {"hybid-outbid", 1, "pop video"},
                // bidders alone; PubMatic and InMobi never report their round done, so the auction
                // closes 3 s (real time) after their bid
                {"hybid", 0, "pop video"},
                {"fbidding", 0, "pop video"},
                {"pubmatic", 0, "pop video"},
                {"inmobibidding", 0, "pop video"},
        });
    }

    public AdNetworksTest(String network, int code, String jobs) {
        this.network = network;
        this.code = code;
        this.jobs = jobs;
    }

    @Before
    public void newProcess() throws Exception {
        new AdsManagerTest().newProcess();
        AdConfigEndpoint.use(network);
    }

    private boolean ready(String job) throws Exception {
        return (Boolean) EngineHost.run(job.equals("pop") ? "AdsManager.canShowPop 0"
                : job.equals("video") ? "AdsManager.canPlayVideo"
                : job.equals("banner") ? "AdsManager.hasBannerAD" : "AdsManager.isNativeLoaded");
    }

    /** The game's time passes until the job's ad is ready, for as long (real time) as a slow machine needs. */
    private void await(String job) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; !ready(job) && System.currentTimeMillis() < end; ) {
            EngineHost.advance(100);
        }
        assertTrue(job, ready(job));
    }

    @Test
    public void servesItsAds() throws Exception {
        AdsManagerTest.answerAge();
        for (String job : jobs.split(" ")) await(job);
        EngineHost.advance(1000);
        for (int shown = 0; shown < 2 && jobs.contains("pop"); shown++) { // and the next one after a show
            await("pop");
            Engine.replies.clear();
            EngineHost.run("AdsManager.showPopAD 0");
            EngineHost.advance(1500);
            EngineHost.run("back"); // a pop that stays until the user closes it (adnative's dialog)
            assertEquals("[engine <- AdsManager.handlePopAdCallback(" + code + ", 0), engine <- AdsManager.handlePopAdCallback("
                    + code + ", 1)]", Engine.replies.toString());
        }
        if (jobs.contains("video")) {
            Engine.replies.clear();
            EngineHost.run("AdsManager.playVideoAD");
            EngineHost.advance(1500);
            assertEquals("[engine <- AdsManager.handleVideoAdCallback(" + code + ", 0), engine <- AdsManager.handleVideoAdCallback("
                    + code + ", 3)]", Engine.replies.toString());
        }
        for (int shown = 0; shown < 2 && jobs.contains("banner"); shown++) { // again after it was taken down
            await("banner");
            EngineHost.run("AdsManager.showBannerAD");
            ViewGroup banner = AdsManagerTest.find(AdsManagerTest.decor(), com.yifants.nads.view.AdView.class);
            assertTrue(banner.isShown() && banner.getChildCount() == 1);
            EngineHost.run("AdsManager.hideBannerAD");
        }
        if (jobs.contains("native")) {
            EngineHost.run("AdsManager.showNativeAd 40 300 640 500");
            View ad = EngineHost.activity().findViewById(R.id.yifants_nativeAdTitle); // else AdMob's medium rectangle
            assertTrue((ad != null ? ad : AdsManagerTest.find(AdsManagerTest.decor(), com.google.android.gms.ads.AdView.class)).isShown());
        }
    }
}
