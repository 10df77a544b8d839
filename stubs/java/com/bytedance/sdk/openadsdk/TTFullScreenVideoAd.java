/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

import standin.AdNetwork;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener l) {
        listener = l;
    }
    /**
     * Always plays to the end here; onSkippedVideo and onAdVideoBarClick never fire.
     */
    public void showFullScreenVideoAd(android.app.Activity a) {
        final FullScreenVideoAdInteractionListener l = listener;
        AdNetwork.show(l::onAdShow, () -> {
            l.onVideoComplete();
            l.onAdClose();
        });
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
