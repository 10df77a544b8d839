package com.yifants.nads.ad.fbmerization;

/** Starts the Tapjoy bidder; nothing to start while its SDK is not in the app. */
public final class TapjoyBiddingInit {
    public static void init() {
    }

    private TapjoyBiddingInit() {
    }
}
