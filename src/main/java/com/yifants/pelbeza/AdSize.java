/*
 * BannerAdView multiplies each size by the screen density to get pixels.
 */
package com.yifants.pelbeza;

/** Self-served banner sizes, in dp. */
public enum AdSize {
    STANDARD(320, 50), ALTERNATE(728, 90);

    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
