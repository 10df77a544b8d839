/*
 * init reads the activity's display metrics once and stores them in static fields, which the
 * getters and the public density and adSize fields then expose. Before init runs, density is 1,
 * the unit is 320 and both pixel sizes are 0.
 */
package com.yifants.ads.common;

import android.app.Activity;
import android.util.DisplayMetrics;

/** The screen as the ads see it: size in pixels, density, and the widest banner unit it fits. */
public final class AdSize {

    public enum BannerUnit {ADSIZE_UNIT_320, ADSIZE_UNIT_468, ADSIZE_UNIT_728}

    public static float density = 1f;
    public static BannerUnit adSize = BannerUnit.ADSIZE_UNIT_320;
    private static int widthPixels;
    private static int heightPixels;

    public static void init(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        density = dm.density;
        widthPixels = dm.widthPixels;
        heightPixels = dm.heightPixels;
        float widthDp = widthPixels / density;
        // The width in dp picks the unit. For example, 1080 px at density 2.625 is about 411 dp,
        // which gives 320, and 1536 px at density 2 is 768 dp, which gives 728.
        adSize = widthDp >= 728 ? BannerUnit.ADSIZE_UNIT_728 : widthDp >= 468 ? BannerUnit.ADSIZE_UNIT_468 : BannerUnit.ADSIZE_UNIT_320;
    }

    public static int getWidthPixels() {
        return widthPixels;
    }

    public static int getHeightPixels() {
        return heightPixels;
    }

    private AdSize() {
    }
}
