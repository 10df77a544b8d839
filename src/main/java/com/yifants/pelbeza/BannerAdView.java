package com.yifants.pelbeza;

import android.content.Context;
import android.widget.FrameLayout;

import ads.listener.AdListener2;

/** A self-served banner. Without self-served ad data it never becomes ready. */
public class BannerAdView extends FrameLayout {
    private AdListener2 listener;
    private AdSize adSize = AdSize.STANDARD;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd() {
    }

    public void showAd() {
    }

    public boolean isReady() {
        return false;
    }
}
