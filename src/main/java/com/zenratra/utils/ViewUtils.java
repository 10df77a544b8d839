/*
 * Thin static wrappers over View's transform setters, each passing its value straight through:
 * translations in pixels, scale 1 as unchanged size, rotation in degrees about the pivot.
 */
package com.zenratra.utils;

import android.view.View;

/**
 * Moves, scales and turns a view.
 */
public final class ViewUtils {

    public static void setTranslationX(View view, float x) {
        view.setTranslationX(x);
    }

    public static void setTranslationY(View view, float y) {
        view.setTranslationY(y);
    }

    public static void setScaleX(View view, float x) {
        view.setScaleX(x);
    }

    public static void setScaleY(View view, float y) {
        view.setScaleY(y);
    }

    public static void setRotation(View view, float degrees) {
        view.setRotation(degrees);
    }
}
