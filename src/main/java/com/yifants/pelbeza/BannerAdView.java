package com.yifants.pelbeza;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.yifants.pelbeza.model.AdDataManager;
import com.yifants.pelbeza.model.SelfAdData;

import ad.task.TaskIntentFactory;
import ads.listener.AdListener2;

/** A self-served banner: one of the SDK's "banner" ads, at the banner size; a tap opens the ad. */
public class BannerAdView extends FrameLayout {
    private AdListener2 listener;
    private AdSize adSize = AdSize.STANDARD;
    private SelfAdData ad;

    public BannerAdView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ad != null) {
                    TaskIntentFactory.openAd(getContext(), ad, "banner");
                    if (listener != null) listener.onAdClicked();
                }
            }
        });
    }

    public void setAdListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Takes one of the banner ads; without any the load fails (no fill). */
    public void loadAd() {
        ad = AdDataManager.getAdData("banner");
        if (listener == null) return;
        if (ad == null) {
            listener.onAdError(AdError.NO_FILL.toString());
        } else {
            listener.onAdLoaded();
        }
    }

    /** Shows the loaded ad: its square image, title, text and a play button. */
    public void showAd() {
        removeAllViews();
        if (ad == null) return;
        float density = getResources().getDisplayMetrics().density;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.yifants_offer_item, this, false);
        AdActivity.bind(view, ad, "s", getContext().getString(R.string.yifants_play_now));
        addView(view, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
    }

    public boolean isReady() {
        return ad != null;
    }
}
