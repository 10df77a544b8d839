package com.yifants.pelbeza;

import ads.listener.AdListener2;

/** The self-served interstitial. Without self-served ad data it never loads. */
public final class InterstitialAd {
    private static final InterstitialAd instance = new InterstitialAd();
    private AdListener2 listener;

    public static InterstitialAd getInstance() {
        return instance;
    }

    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
    }

    public void show(String page) {
    }

    private InterstitialAd() {
    }
}
