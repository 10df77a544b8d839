/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

import standin.AdNetwork;

public class TTAdNative {
    /**
     * Always succeeds here: onError is never called, unlike Pangle, where a load can fail.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        AdNetwork.answer(() -> {
            l.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            l.onFullScreenVideoCached();
        });
    }
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        AdNetwork.answer(() -> {
            l.onRewardVideoAdLoad(new TTRewardVideoAd());
            l.onRewardVideoCached();
        });
    }
    public static abstract class FullScreenVideoAdListener {
        public void onError(int code, String message) {
        }
        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        }
        public void onFullScreenVideoCached() {
        }
    }
    public static abstract class RewardVideoAdListener {
        public void onError(int code, String message) {
        }
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        }
        public void onRewardVideoCached() {
        }
    }
}
