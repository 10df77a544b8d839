/*
 * Static entry points over shared static state. init points PelbeZaEnv at its file and host, then
 * fetches the data asynchronously, hands it to AdDataManager and saves it to disk. The show and
 * has methods read AdDataManager, so they find nothing until that load succeeds. The offer wall
 * uses a single OfferAd kept between calls. The icon ad keeps its view, ad and listener in static
 * fields, which its UI-thread code replaces and clears.
 */
package com.yifants.pelbeza;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yifants.pelbeza.model.AdDataManager;
import com.yifants.pelbeza.model.SelfAdData;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.core.plugin.RewardCallback;
import com.zenratra.utils.LogUtils;
import com.zenratra.utils.http.Callback;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Request;
import com.zenratra.utils.http.Response;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import ad.task.TaskIntentFactory;
import ads.listener.IconClickListener2;
import app.ads.selfad.Ad2;
import app.ads.selfad.AdListener2;
import app.ads.selfad.OfferAd;

/**
 * The self-served ads SDK's entry: its start (the data from the SDK's server), the offer wall,
 * "more games", the icon ad, and the listener that hears the coins of finished offer tasks.
 */
public final class SelfAgent {
    public static RewardCallback activeListener;
    private static OfferAd offerAd;
    private static ImageView icon;
    private static SelfAdData iconAd;
    private static IconClickListener2 iconListener;

    /** Fetches the SDK's data (ads, offers, placements) and keeps it on disk. */
    public static void init(Context context) {
        // This must run first, because it sets selfAdHost, which the URL below is built from.
        PelbeZaEnv.init(context);
        String url = GdprConfig.buildV3Url(GdprConfig.selfAdHost, GdprConfig.appKey, "selfads", context.getPackageName());
        HttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtils.e("self-served ad data: " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Parsing comes before the write, so data that fails to parse is logged and
                    // never saved; a failed write is logged too, after the data is already in
                    // memory.
                    AdDataManager.load(new String(response.responseContent, StandardCharsets.UTF_8));
                    try (FileOutputStream out = new FileOutputStream(PelbeZaEnv.offerZipPath)) {
                        out.write(response.responseContent);
                    }
                } catch (Exception e) {
                    LogUtils.e("self-served ad data: " + e);
                }
            }
        });
    }

    public static boolean hasOffer() {
        // Asks OfferAd about task type 0 only.
        return OfferAd.hasOffer(0);
    }

    /** Opens the offer wall with the offers of the task type, once they are found. */
    public static void showOffer(final int type) {
        // Only one OfferAd is kept at a time: the previous one is released before a new one
        // replaces it.
        if (offerAd != null) {
            offerAd.release();
        }
        offerAd = new OfferAd();
        offerAd.setListener(new AdListener2() {
            // The wall opens only from this load callback, with the task type captured from the
            // showOffer call.
            @Override
            public void onAdLoaded(Ad2 ad) {
                ((OfferAd) ad).showOffer(type);
            }

            @Override
            public void onError(Ad2 ad, AdError error) {
                LogUtils.e("offer wall: " + error);
            }

            @Override
            public void onAdClicked(Ad2 ad) {
                LogUtils.d("offer taken");
            }
        });
        offerAd.load(AppContextHolder.context);
    }

    public static boolean hasMore() {
        return AdDataManager.hasAdData("more");
    }

    /** Opens the "more games" page. */
    public static void showMore() {
        // Returns quietly when there is no "more" ad, so no empty page opens.
        if (!hasMore()) return;
        Context context = AppContextHolder.context;
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra("view_type", 4);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The SDK has no self-served video. */
    public static boolean hasVideo() {
        return false;
    }

    public static boolean hasIcon() {
        return AdDataManager.hasAdData("icon");
    }

    /** Puts one of the icon ads on the activity, sized and placed in pixels; a tap opens it. */
    public static void showIcon(final Activity activity, final int width, final int height, final int x, final int y,
                                IconClickListener2 listener) {
        // The listener is stored even when no icon ad exists and the call returns.
        iconListener = listener;
        final SelfAdData ad = AdDataManager.getAdData("icon");
        if (ad == null) return;
        // The ad is picked on the caller's thread, but the views are built on the UI thread, where
        // any earlier icon is removed first so only one shows.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeIcon();
                iconAd = ad;
                icon = new ImageView(activity);
                icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        iconClick();
                    }
                });
                AdActivity.showImage(icon, ad, "s");
                // Width and height are in pixels; x and y become left and top margins in the
                // activity's content frame.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
                params.leftMargin = x;
                params.topMargin = y;
                ((ViewGroup) activity.findViewById(android.R.id.content)).addView(icon, params);
            }
        });
    }

    public static void hideIcon(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                removeIcon();
            }
        });
    }

    /** Opens the icon ad on show (the game's tap on it, or the user's). */
    public static void iconClick() {
        // Does nothing without an icon on show; removeIcon clears iconAd, so a click after the
        // icon is hidden is ignored.
        if (iconAd == null) return;
        TaskIntentFactory.openAd(AppContextHolder.context, iconAd, "icon");
        if (iconListener != null) {
            iconListener.onIconClick();
        }
    }

    /**
     * Called on the UI thread by showIcon and hideIcon; both fields are cleared even when the icon
     * was never attached.
     */
    private static void removeIcon() {
        if (icon != null && icon.getParent() != null) {
            ((ViewGroup) icon.getParent()).removeView(icon);
        }
        icon = null;
        iconAd = null;
    }

    private SelfAgent() {
    }
}
