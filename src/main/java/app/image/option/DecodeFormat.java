/*
 * Pixel formats a decode may prefer; code that reads DEFAULT gets the deprecated
 * PREFER_ARGB_8888_DISALLOW_HARDWARE constant.
 */
package app.image.option;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    @Deprecated
    PREFER_ARGB_8888_DISALLOW_HARDWARE,
    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = PREFER_ARGB_8888_DISALLOW_HARDWARE;
}
