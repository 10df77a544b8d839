/*
 * Wraps a NativeAd2 and passes its events on to the SDK's AdListener2. The built view replaces
 * this frame's children and counts as the load. Errors and clicks pass straight through, and
 * showAd defers to NativeAd2.show. loadAd must be called before showAd, and each call starts a
 * fresh NativeAd2.
 */
package com.yifants.pelbeza;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.selfad.Ad2;
import app.ads.selfad.NativeAd2;
import ads.listener.AdListener2;

/** A self-served native ad: the view NativeAd2 builds from one of the SDK's "native" ads. */
public class NativeAdView extends FrameLayout {
    private AdListener2 listener;
    private NativeAd2 nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        nativeAd = new NativeAd2();
        // onAdLoaded is left empty because the load is reported only once the ad's view exists, in
        // onAdViewLoaded.
        nativeAd.setListener(new app.ads.selfad.AdListener2() {
            @Override
            public void onAdLoaded(Ad2 ad) {
            }

            @Override
            public void onError(Ad2 ad, AdError error) {
                if (listener != null) listener.onAdError(error.toString());
            }

            @Override
            public void onAdClicked(Ad2 ad) {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onAdViewLoaded(Ad2 ad, View view) {
                removeAllViews();
                addView(view);
                if (listener != null) listener.onAdLoaded();
            }
        });
        nativeAd.load();
    }

    public void showAd() {
        if (nativeAd != null) nativeAd.show();
    }
}
