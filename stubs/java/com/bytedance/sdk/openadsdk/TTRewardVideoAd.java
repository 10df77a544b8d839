/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

public class TTRewardVideoAd {
    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
    }
    public void showRewardVideoAd(android.app.Activity a, TTAdConstant.RitScenes scene, String sceneName) {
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
