/* Stand-in for the InMobi SDK: only the members the code calls. */
package com.inmobi.ads;

public class InMobiNative {
    public InMobiNative(android.content.Context context, long placementId, com.inmobi.ads.listeners.NativeAdEventListener l) {
    }
    public void load() {
    }
    public boolean isReady() {
        return false;
    }
    public String getAdTitle() {
        return null;
    }
    public String getAdDescription() {
        return null;
    }
    public String getAdCtaText() {
        return null;
    }
    public String getAdIconUrl() {
        return null;
    }
    public android.view.View getPrimaryViewOfWidth(android.content.Context c, android.view.View convertView, android.view.ViewGroup parent, int width) {
        return null;
    }
    public void reportAdClickAndOpenLandingPage() {
    }
}
