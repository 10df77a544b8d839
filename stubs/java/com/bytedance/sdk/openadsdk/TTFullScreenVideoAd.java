/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

public class TTFullScreenVideoAd {
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
    }
    public void showFullScreenVideoAd(android.app.Activity a) {
    }
    public static abstract class FullScreenVideoAdInteractionListener {
        public void onAdShow() {
        }
        public void onAdVideoBarClick() {
        }
        public void onAdClose() {
        }
        public void onVideoComplete() {
        }
        public void onSkippedVideo() {
        }
    }
}
