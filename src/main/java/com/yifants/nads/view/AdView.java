/*
 * Hosts one banner at a time and rotates it with a single self-rescheduling Runnable that runs
 * only while the view is attached to a window. Each run tells the shown banner and AdSdkBridge
 * that a refresh is due, then asks AdManager for a ready banner adapter. If it gets one, that
 * adapter's view is swapped in; if not, it asks for a banner to be cached. The public
 * removeAllViews also clears the current banner, which puts the loop back on its one-second retry.
 */
package com.yifants.nads.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.yifants.ads.common.AdSize;

import ad.adapter.AdSession;
import ad.adapter.BannerAd;
import ad.config.AdConfigManager;
import ad.manager.AdManager;
import ad.manager.AdSdkBridge;

/**
 * The banner host. While it is on screen it shows the ready banner ad, asks for one when none is
 * ready (retrying each second), and moves on to the next ready banner every
 * AdConfigManager.refreshTime seconds, reloading Facebook's (AdSdkBridge.refreshBanner).
 */
public class AdView extends LinearLayout {
    private BannerAd current;

    /**
     * The delay is picked after the swap. While no banner is up, the next try comes in 1000 ms.
     * Once one is shown, it waits refreshTime seconds (30 gives 30000 ms). A swap that fails on a
     * null view keeps the old banner and the longer wait.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            if (current != null) {
                current.onBannerRefresh();
                AdSdkBridge.refreshBanner();
            }
            AdSession next = AdManager.getInstance().getReadyAdapter("banner", "");
            if (next instanceof BannerAd) {
                show((BannerAd) next);
            } else {
                AdManager.getInstance().cacheAd("banner", "banner view");
            }
            postDelayed(this, current == null ? 1000L : AdConfigManager.refreshTime * 1000L);
        }
    };

    public AdView(Context context) {
        super(context);
    }

    private void show(BannerAd banner) {
        View view = banner.getBannerView();
        if (view == null) {
            return;
        }
        // A view can have only one parent, so it is detached from any earlier host before being
        // added here.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        removeAllViews();
        addView(view);
        current = banner;
        banner.adConfig.onAdShow(banner.getAdBase());
    }

    public void setBannerGravity(int gravity) {
        setGravity(Gravity.CENTER_HORIZONTAL | gravity);
    }

    public int getBannerHeight() {
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        return child != null && child.getHeight() > 0 ? child.getHeight() : (int) (50 * AdSize.density);
    }

    public void resizeTo(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = width;
            params.height = height;
            setLayoutParams(params);
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        current = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Dropping any pending run first keeps a reattach from starting a second refresh loop.
        removeCallbacks(refresh);
        post(refresh);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
