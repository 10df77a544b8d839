/* Stand-in for the Vungle SDK: only the members the code calls. */
package com.vungle.warren;

public class VungleBanner extends android.widget.FrameLayout {
    public VungleBanner(android.content.Context context) {
        super(context);
    }
    public void destroyAd() {
    }
}
