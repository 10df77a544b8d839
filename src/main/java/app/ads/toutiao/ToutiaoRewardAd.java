/*
 * Adapts a rewarded video from the TTAdSdk library to BaseRewardedAd. onLoadStarted() requests the
 * ad, loadListener keeps it and sets loaded, and show() plays it once on the current activity and
 * then drops it. Load outcomes update the inherited loading and loaded flags and are reported to
 * adConfig. During playback, interactionListener forwards show, click, close and video errors, and
 * turns the reward check into either onRewarded() or onVideoShowFailure().
 */
package app.ads.toutiao;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;

import ad.adapter.BaseRewardedAd;

public class ToutiaoRewardAd extends BaseRewardedAd {

    /**
     * True only between a successful load and the next show.
     */
    @Override
    public boolean hasAd() {
        return this.loaded;
    }

    private TTRewardVideoAd rewardAd;
    private TTAdNative adNative;

    @Override
    public void onLoadStarted() {
        //未初始化时先尝试初始化，并报告本次加载失败
        if (!ToutiaoSdk.initialized) {
            ToutiaoSdk.init(GdprManager.currentActivity);
            this.loading = false;
            this.adConfig.onAdError(this.adBase, "toutiao is not initialized successfully", null);
            return;
        }

        try {
            // The loader is created from the current activity, not from the application context.
            this.adNative = TTAdSdk.getAdManager().createAdNative(GdprManager.currentActivity);

            String slotId = adBase.adId;

            // An adId with no underscore, or a null or empty one, yields null here.
            slotId = ToutiaoSdk.getAdSlotId(slotId);

            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(slotId)
                    .setImageAcceptedSize(1080, 1920)
                    .build();

            // Reported after the slot is built and just before the request, so an exception in the
            // lines above produces an error with no start event.
            this.adConfig.onAdStartLoad(adBase);

            adNative.loadRewardVideoAd(adSlot, loadListener);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            // Clearing loading on an exception ends this load attempt as failed.
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    /**
     * The base show() runs first. Then the held ad plays under the GAME_GIFT_BONUS scene and is
     * dropped, so a second show() without a new load plays nothing.
     */
    @Override
    public void show(String page) {
        super.show(page);
        try {
            if (this.rewardAd != null) {
                this.rewardAd.showRewardVideoAd(GdprManager.currentActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                this.rewardAd = null;
                this.loaded = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }

    }



    /**
     * Load callbacks: every path clears loading, and only a non-null ad sets loaded.
     */
    private TTAdNative.RewardVideoAdListener loadListener = new TTAdNative.RewardVideoAdListener() {
        @Override
        public void onError(int code, String message) {
            ToutiaoRewardAd.this.loaded = false;
            ToutiaoRewardAd.this.loading = false;
            // Same pipe format as in the full-screen variant: code 3 and message "timeout" give
            // "3|timeout".
            ToutiaoRewardAd.this.adConfig.onAdError(adBase, code + "|" + message, null);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            if (ad == null) {
                ToutiaoRewardAd.this.loaded = false;
                ToutiaoRewardAd.this.loading = false;
                ToutiaoRewardAd.this.adConfig.onAdError(adBase, "TTRewardVideoAd is null", null);
                return;
            }

            // The interaction listener is attached before success is reported.
            ad.setRewardAdInteractionListener(interactionListener);

            ToutiaoRewardAd.this.rewardAd = ad;

            ToutiaoRewardAd.this.loaded = true;
            ToutiaoRewardAd.this.loading = false;
            ToutiaoRewardAd.this.adConfig.onAdLoadSucceeded(adBase);
        }

        @Override
        public void onRewardVideoCached() {

        }
    };

    private TTRewardVideoAd.RewardAdInteractionListener interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
        @Override
        public void onAdShow() {
            ToutiaoRewardAd.this.adConfig.onAdShow(adBase);
        }

        @Override
        public void onAdVideoBarClick() {
            ToutiaoRewardAd.this.adConfig.onAdClicked(adBase);
        }

        @Override
        public void onAdClose() {
            ToutiaoRewardAd.this.adConfig.onAdClosed(adBase);
        }

        @Override
        public void onVideoComplete() {

        }


        @Override
        public void onVideoError() {

            // A playback error is reported as a show failure, with the same text the reward check
            // uses.
            ToutiaoRewardAd.this.adConfig.onVideoShowFailure(adBase, "video error");
        }

        // 不满足发奖条件时按播放失败处理
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
            // The reward is granted only when verification passed, the amount is exactly 1 and the
            // name is non-empty. For example, amount 2 with the name "coin" is reported as a
            // failure.
            if (rewardVerify == false || rewardAmount != 1 || TextUtils.isEmpty(rewardName)) {
                ToutiaoRewardAd.this.adConfig.onVideoShowFailure(adBase, "video error");
                return;
            }

            ToutiaoRewardAd.this.adConfig.onRewarded(adBase);
        }

    };

    @Override
    public String getPlatformName() {
        return "toutiao";
    }
}
