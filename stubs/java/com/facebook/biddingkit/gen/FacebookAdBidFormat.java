/* Stand-in for Facebook's bidding kit: the ad formats a bid is asked for. */
package com.facebook.biddingkit.gen;

public enum FacebookAdBidFormat {
    BANNER_HEIGHT_50, INTERSTITIAL, REWARDED_VIDEO
}
