/* Stand-in for the InMobi SDK: only the members the code calls. */
package com.inmobi.ads;

public class InMobiBanner extends android.widget.RelativeLayout {
    public static enum AnimationType {
        ANIMATION_OFF, ROTATE_HORIZONTAL_AXIS;
    }
    public InMobiBanner(android.content.Context context, long placementId) {
        super(context);
    }
    public void setListener(com.inmobi.ads.listeners.BannerAdEventListener l) {
    }
    public void setEnableAutoRefresh(boolean b) {
    }
    public void setAnimationType(AnimationType type) {
    }
    public void load() {
    }
}
