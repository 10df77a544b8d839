/*
 * Stand-in for the InMobi SDK: a native ad. Every placement has one: a load reports loaded; its
 * title, text and button name the placement, its main view is a plain coloured view.
 */
package com.inmobi.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.inmobi.ads.listeners.NativeAdEventListener;

import standin.AdNetwork;

public class InMobiNative {
    private final long placementId;
    private final NativeAdEventListener listener;
    private boolean ready;

    public InMobiNative(Context context, long placementId, NativeAdEventListener l) {
        this.placementId = placementId;
        listener = l;
    }
    public void load() {
        AdNetwork.answer(() -> {
            ready = true;
            listener.onAdLoadSucceeded(this, new AdMetaInfo(InMobiInterstitial.PRICE));
        });
    }
    public boolean isReady() {
        return ready;
    }
    public String getAdTitle() {
        return "InMobi ad " + placementId;
    }
    public String getAdDescription() {
        return "An ad of placement " + placementId;
    }
    public String getAdCtaText() {
        return "Open";
    }
    public String getAdIconUrl() {
        return "https://ads.inmobi.example/icon/" + placementId + ".png";
    }
    /**
     * Ignores convertView and parent and builds a new plain view on each call, sized width by
     * width*9/16 (320 gives 180).
     */
    public View getPrimaryViewOfWidth(Context c, View convertView, ViewGroup parent, int width) {
        View view = new View(c);
        view.setBackgroundColor(Color.rgb(30, 90, 200));
        view.setLayoutParams(new ViewGroup.LayoutParams(width, width * 9 / 16));
        return view;
    }
    public void destroy() {
        ready = false;
    }
    /**
     * Opens no landing page; it only reports the click to the listener.
     */
    public void reportAdClickAndOpenLandingPage() {
        AdNetwork.answer(() -> listener.onAdClicked(this));
    }
}
