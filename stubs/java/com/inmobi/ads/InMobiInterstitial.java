/* Stand-in for the InMobi SDK: only the members the code calls. */
package com.inmobi.ads;

public class InMobiInterstitial {
    public InMobiInterstitial(android.content.Context context, long placementId, com.inmobi.ads.listeners.InterstitialAdEventListener l) {
    }
    public void load() {
    }
    public void show() {
    }
    public boolean isReady() {
        return false;
    }
    public void setListener(com.inmobi.ads.listeners.InterstitialAdEventListener l) {
    }
    public PreloadManager getPreloadManager() {
        return new PreloadManager();
    }
    public static class PreloadManager {
        public void preload() {
        }
        public void load() {
        }
    }
}
