/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.out;

public class MBBannerView extends android.widget.FrameLayout {
    public MBBannerView(android.content.Context context) {
        super(context);
    }
    public void init(BannerSize size, String placementId, String unitId) {
    }
    public void setBannerAdListener(BannerAdListener l) {
    }
    public void load() {
    }
    public void release() {
    }
}
