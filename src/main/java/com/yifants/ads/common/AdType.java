/*
 * Holds constants only: each ad type name and its String.hashCode, computed once when the class
 * initializes. Maps keyed by int can then be read with a name's hash. "gift" has a name but no
 * hash constant.
 */
package com.yifants.ads.common;

/** Ad type names, and the hashes of the names that key the per-type maps. */
public final class AdType {
    public static final String TYPE_BANNER = "banner";
    public static final String TYPE_INTERSTITIAL = "interstitial";
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_NATIVE = "native";
    public static final String TYPE_SPLASH = "splash";
    public static final String TYPE_REWARDED_INTERSTITIAL = "rewarded_interstitial";
    public static final String TYPE_GIFT = "gift";

    /**
     * String.hashCode is fixed by the Java language, so each value equals name.hashCode() computed
     * anywhere else from the same text.
     */
    public static final int TYPE_BANNER_HASH = TYPE_BANNER.hashCode();
    public static final int TYPE_INTERSTITIAL_HASH = TYPE_INTERSTITIAL.hashCode();
    public static final int TYPE_VIDEO_HASH = TYPE_VIDEO.hashCode();
    public static final int TYPE_NATIVE_HASH = TYPE_NATIVE.hashCode();
    public static final int TYPE_SPLASH_HASH = TYPE_SPLASH.hashCode();
    public static final int TYPE_REWARDED_INTERSTITIAL_HASH = TYPE_REWARDED_INTERSTITIAL.hashCode();

    private AdType() {
    }
}
