package com.yifants.pelbeza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.yifants.pelbeza.model.AdDataManager;
import com.yifants.pelbeza.model.AdShowRule;
import com.yifants.pelbeza.model.SelfAdData;
import com.zenratra.core.plugin.AppContextHolder;

import ads.listener.AdListener2;

/** The self-served interstitial: one of the SDK's "interstitial" ads, full screen (AdActivity). */
public final class InterstitialAd {
    private static final InterstitialAd instance = new InterstitialAd();
    AdListener2 listener;
    SelfAdData ad;

    public static InterstitialAd getInstance() {
        return instance;
    }

    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    /** Takes one of the interstitial ads; without any the load fails (no fill). */
    public void loadAd() {
        ad = AdDataManager.getAdData("interstitial");
        if (listener == null) return;
        if (ad == null) {
            listener.onAdError(AdError.NO_FILL.toString());
        } else {
            listener.onAdLoaded();
        }
    }

    /** Opens the loaded ad, on the pages its placement allows; else the show fails. */
    public void show(String page) {
        if (ad == null || !AdShowRule.canShow("interstitial", page)) {
            if (listener != null) listener.onAdError("interstitial not shown on page " + page);
            return;
        }
        Context context = AppContextHolder.context;
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra("view_type", 1);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private InterstitialAd() {
    }
}
