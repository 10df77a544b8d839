package com.yifants.nads.ad.fbmerization;

import ad.adapter.AdTemplate;

/** The Facebook bidder, as far as the ad core names it: without the bidding kit it never bids. */
public class FacebookBiddingNativeAdapter extends AdTemplate {
    @Override
    public boolean canShow() {
        return false;
    }

    @Override
    public void load2() {
    }

    @Override
    public String getPlatformName() {
        return "fbidding";
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void show() {
    }
}
