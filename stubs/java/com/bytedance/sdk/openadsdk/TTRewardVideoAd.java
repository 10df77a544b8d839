/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

import standin.AdNetwork;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }
    /**
     * Ignores scene and name; always completes and verifies a reward of 1, never skipped or
     * failed.
     */
    public void showRewardVideoAd(android.app.Activity a, TTAdConstant.RitScenes scene, String sceneName) {
        final RewardAdInteractionListener l = listener;
        AdNetwork.show(l::onAdShow, () -> {
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "reward");
            l.onAdClose();
        });
    }
    public static abstract class RewardAdInteractionListener {
        public void onAdShow() {
        }
        public void onAdVideoBarClick() {
        }
        public void onAdClose() {
        }
        public void onVideoComplete() {
        }
        public void onVideoError() {
        }
        public void onRewardVerify(boolean verified, int amount, String name) {
        }
        public void onSkippedVideo() {
        }
    }
}
