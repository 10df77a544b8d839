package com.yifants.ads.common;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sizes a banner made of a native ad: the icon is a square as tall as the title and description
 * lines together, and the container is as wide as its parent and as tall as the icon plus padding.
 */
public class BannerLayoutConfig {
    public ViewGroup.LayoutParams iconParams;
    public ViewGroup.LayoutParams containerParams;
    public TextView titleView;
    public TextView descView;

    public static void compute(BannerLayoutConfig config) {
        int side = config.titleView.getLineHeight() + config.descView.getLineHeight();
        int padding = config.titleView.getPaddingTop() + config.descView.getPaddingBottom();
        config.iconParams.width = side;
        config.iconParams.height = side;
        config.containerParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side + padding);
    }
}
