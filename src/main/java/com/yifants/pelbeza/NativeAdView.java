package com.yifants.pelbeza;

import android.content.Context;
import android.widget.FrameLayout;

import ads.listener.AdListener2;

/** A self-served native ad. Without self-served ad data it never loads. */
public class NativeAdView extends FrameLayout {
    private AdListener2 listener;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public void showAd() {
    }
}
