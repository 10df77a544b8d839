package com.yifants.nads.ad.fbmerization;

import android.os.AsyncTask;

import com.facebook.ads.BidderTokenProvider;
import com.facebook.biddingkit.gen.BiddingKit;
import com.zenratra.core.plugin.AppContextHolder;

/**
 * Starts Facebook's bidding kit (init), then fetches the Audience Network bidder token in the
 * background (execute), which the Facebook bidders bid with.
 */
public class FacebookBiddingInitTask extends AsyncTask<Boolean, Void, Void> {
    static volatile String bidderToken;

    public static void init() {
        BiddingKit.init(AppContextHolder.appContext);
    }

    @Override
    protected Void doInBackground(Boolean... params) {
        bidderToken = BidderTokenProvider.getBidderToken(AppContextHolder.appContext);
        return null;
    }
}
