/* Stand-in for the Vungle SDK: a banner, a plain coloured view (see Banners). */
package com.vungle.warren;

import android.graphics.Color;

public class VungleBanner extends android.widget.FrameLayout {
    public VungleBanner(android.content.Context context) {
        super(context);
        setBackgroundColor(Color.rgb(120, 60, 180));
    }
    public void destroyAd() {
    }
}
