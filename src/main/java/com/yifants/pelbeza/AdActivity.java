/*
 * Builds its content from the view_type extra into the yifants_body container of a fixed layout
 * that has a close button. The interstitial case reads the ad and listener from the InterstitialAd
 * singleton and sets PelbeZaStatus showing. It reports show and click to the listener, and close
 * in onDestroy. The list cases fill a scrolling column of rows from AdDataManager, and both a row
 * and its action button open the ad through TaskIntentFactory. Any other view_type leaves the body
 * empty.
 */
package com.yifants.pelbeza;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yifants.pelbeza.model.AdDataManager;
import com.yifants.pelbeza.model.SelfAdData;
import com.yifants.pelbeza.model.SelfImageInfo;
import com.yifants.pelbeza.receiver.OfferAdReceiver;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.utils.ImgLoader;


import ad.task.TaskIntentFactory;

/**
 * The self-served SDK's screen. Extra view_type: 1 the interstitial; 2 and 3 the offer wall (the
 * offers of ad_task_type; a tap on one also tells the OfferAd of unique_id); 4 more games; 5 a web
 * task's page (url). A tap on an ad opens it as its task says; Close shuts the screen.
 */
public class AdActivity extends Activity {
    /**
     * Kept from onCreate so onDestroy knows whether it must clear the showing flag and send the
     * interstitial's close callback.
     */
    private int viewType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yifants_activity_ad);
        findViewById(R.id.yifants_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ViewGroup body = (ViewGroup) findViewById(R.id.yifants_body);
        TextView title = (TextView) findViewById(R.id.yifants_title);
        viewType = getIntent().getIntExtra("view_type", 0);
        // InterstitialAd.show starts this screen only when it holds an ad, and bind reads that
        // ad's fields directly.
        if (viewType == 1) {
            final InterstitialAd interstitial = InterstitialAd.getInstance();
            View view = bind(getLayoutInflater().inflate(R.layout.yifants_native_1, body, false), interstitial.ad, "l",
                    getString(R.string.yifants_play_now));
            view.findViewById(R.id.yifants_adAction).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(interstitial.ad, "interstitial");
                    if (interstitial.listener != null) interstitial.listener.onAdClicked();
                }
            });
            body.addView(view);
            PelbeZaStatus.getInstance().showing = true;
            if (interstitial.listener != null) interstitial.listener.onAdShow();
        } else if (viewType == 2 || viewType == 3) {
            title.setText(R.string.yifants_offers);
            // Rewards are scaled by the game's rate and truncated toward zero. For example, 15
            // task coins at coinRate 1.5 show "+22" with the unit, since 22.5 becomes 22.
            String unit = PelbeZaConfig.coinUnit != null ? PelbeZaConfig.coinUnit : getString(R.string.yifants_coins);
            ViewGroup list = list(body);
            // Types 2 and 3 take the same path; only the ad_task_type extra (default 0) is passed
            // to AdDataManager.
            for (SelfAdData offer : AdDataManager.getOfferList(getIntent().getIntExtra("ad_task_type", 0))) {
                addRow(list, offer, "+" + (int) (offer.coins * PelbeZaConfig.coinRate) + " " + unit, "offer");
            }
        } else if (viewType == 4) {
            title.setText(R.string.yifants_more_games);
            ViewGroup list = list(body);
            for (SelfAdData ad : AdDataManager.getAdList("more")) {
                addRow(list, ad, getString(R.string.yifants_play_now), "more");
            }
        } else if (viewType == 5) {
            // The page loads with WebView defaults; the url extra is read as a Parcelable and
            // turned to text with String.valueOf.
            WebView web = new WebView(this);
            body.addView(web);
            web.loadUrl(String.valueOf(getIntent().getParcelableExtra("url")));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the interstitial needs cleanup here: its listener hears onAdClosed and its showing
        // flag is cleared, whichever way the screen ends.
        if (viewType == 1) {
            PelbeZaStatus.getInstance().showing = false;
            if (InterstitialAd.getInstance().listener != null) InterstitialAd.getInstance().listener.onAdClosed();
        }
    }

    /**
     * Returns the inner vertical LinearLayout, because a ScrollView holds a single child; rows are
     * added there, not to the ScrollView.
     */
    private ViewGroup list(ViewGroup body) {
        ScrollView scroll = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        body.addView(scroll);
        return list;
    }

    /**
     * Uses the small image type "s" and one listener for both the row and its button, so a tap on
     * either opens the ad once.
     */
    private void addRow(ViewGroup list, final SelfAdData ad, String action, final String adtype) {
        View row = bind(getLayoutInflater().inflate(R.layout.yifants_offer_item, list, false), ad, "s", action);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(ad, adtype);
            }
        };
        row.setOnClickListener(click);
        row.findViewById(R.id.yifants_adAction).setOnClickListener(click);
        list.addView(row);
    }

    /**
     * For offers, a broadcast limited to this app's package carries the unique_id extra so
     * OfferAdReceiver can match the tap to its OfferAd. Other types only open the ad.
     */
    private void open(SelfAdData ad, String adtype) {
        TaskIntentFactory.openAd(this, ad, adtype);
        if ("offer".equals(adtype)) {
            Intent clicked = new Intent(OfferAdReceiver.ACTION);
            clicked.setPackage(getPackageName());
            clicked.putExtra("unique_id", getIntent().getStringExtra("unique_id"));
            sendBroadcast(clicked);
        }
    }

    /** Fills a view of the SDK's layouts with an ad: title, text, an image of the type, the action's text. */
    static View bind(View view, SelfAdData ad, String imageType, String action) {
        ((TextView) view.findViewById(R.id.yifants_adTitle)).setText(ad.title);
        ((TextView) view.findViewById(R.id.yifants_adDesc)).setText(ad.sdesc);
        ((TextView) view.findViewById(R.id.yifants_adAction)).setText(action);
        showImage((ImageView) view.findViewById(R.id.yifants_adMedia), ad, imageType);
        return view;
    }

    /** Loads one of the ad's images of the type from the SDK's image host into the view. */
    static void showImage(ImageView view, SelfAdData ad, String type) {
        // An ad with no image of the type leaves the view as it was inflated.
        SelfImageInfo image = ad.getRandomImageByType(type);
        if (image != null) {
            ImgLoader.getInstance().loadImg(GdprConfig.buildImageUrl(GdprConfig.selfAdHost, image.imgurl), view);
        }
    }
}
