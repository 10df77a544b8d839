/*
 * Adapts a full-screen video ad from the TTAdSdk library to the NativeAdSession lifecycle.
 * onLoadStarted() requests the ad through a TTAdNative, loadListener stores the result and sets
 * loaded, and setPage() shows the stored ad once and then clears it. Each load outcome updates the
 * inherited loading and loaded flags and is reported to adConfig. interactionListener forwards
 * show, click and close events, and hasAd() stays false after a show until another load succeeds.
 */
package app.ads.toutiao;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;

import ad.adapter.NativeAdSession;

public class ToutiaoFullScreenAd extends NativeAdSession {

    /**
     * Reflects only the loaded flag, which loadListener sets and setPage() clears.
     */
    @Override
    public boolean hasAd() {
        return this.loaded;
    }

    /**
     * Ad held between a successful load and its show. It is null before the load and after
     * showing.
     */
    private TTFullScreenVideoAd fullScreenAd;
    private TTAdNative adNative;

    @Override
    public void onLoadStarted() {
        //未初始化时先尝试初始化，并报告本次加载失败
        if (!ToutiaoSdk.initialized) {
            ToutiaoSdk.init(GdprManager.currentActivity);
            this.loading = false;
            this.adConfig.onAdError(this.adBase, " toutiao is not initialized successfully", null);
            return;
        }


        try {
            // Uses the application context for the loader, whereas the reward variant uses the
            // current activity.
            this.adNative = TTAdSdk.getAdManager().createAdNative(AppContextHolder.appContext);

            String slotId = adBase.adId;

            // The configured id is converted by ToutiaoSdk.getAdSlotId(), which keeps only the
            // second underscore-separated segment.
            slotId = ToutiaoSdk.getAdSlotId(slotId);

            // The requested image size is fixed at 1080 by 1920.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(slotId)
                    .setImageAcceptedSize(1080, 1920)
                    .build();

            // Start is reported only after the slot is built, so an exception before this point
            // reaches adConfig only as an error.
            this.adConfig.onAdStartLoad(adBase);

            adNative.loadFullScreenVideoAd(adSlot, loadListener);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            // Resetting loading ends this attempt as failed, so the session no longer counts as
            // mid-load.
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    /**
     * Showing happens through setPage(). After the base class records the page, a held ad is shown
     * on the current activity and dropped, so a second call shows nothing.
     */
    @Override
    public void setPage(String page) {
        super.setPage(page);
        try {
            if (this.fullScreenAd != null) {
                this.fullScreenAd.showFullScreenVideoAd(GdprManager.currentActivity);
                this.fullScreenAd = null;
                this.loaded = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }

    }


    private TTAdNative.FullScreenVideoAdListener loadListener = new TTAdNative.FullScreenVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            // Load errors join the code and message with a pipe: code 3 and message "timeout" give
            // "3|timeout".
            ToutiaoFullScreenAd.this.loaded = false;
            ToutiaoFullScreenAd.this.loading = false;
            ToutiaoFullScreenAd.this.adConfig.onAdError(adBase, code + "|" + message, null);
        }

        @Override
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
            // A null ad in the success callback is treated as a load error.
            if (ad == null) {
                ToutiaoFullScreenAd.this.loaded = false;
                ToutiaoFullScreenAd.this.loading = false;
                ToutiaoFullScreenAd.this.adConfig.onAdError(adBase, "TTFullScreenVideoAd is null", null);
                return;
            }

            // The interaction listener is attached before success is reported.
            ad.setFullScreenVideoAdInteractionListener(interactionListener);

            ToutiaoFullScreenAd.this.fullScreenAd = ad;

            ToutiaoFullScreenAd.this.loaded = true;
            ToutiaoFullScreenAd.this.loading = false;
            ToutiaoFullScreenAd.this.adConfig.onAdLoadSucceeded(adBase);
        }

        // Caching is not awaited; the ad counts as loaded from onFullScreenVideoAdLoad() onward.
        @Override
        public void onFullScreenVideoCached() {

        }
    };

    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
        @Override
        public void onAdShow() {
            ToutiaoFullScreenAd.this.adConfig.onAdShow(adBase);
        }

        @Override
        public void onAdVideoBarClick() {
            ToutiaoFullScreenAd.this.adConfig.onAdClicked(adBase);
        }

        @Override
        public void onAdClose() {
            ToutiaoFullScreenAd.this.adConfig.onAdClosed(adBase);
        }

        // Completion and skip are not reported to adConfig. Only show, click and close are
        // forwarded.
        @Override
        public void onVideoComplete() {}


        @Override
        public void onSkippedVideo() {

        }
    };


    @Override
    public String getPlatformName() {
        return "toutiao";
    }
}
