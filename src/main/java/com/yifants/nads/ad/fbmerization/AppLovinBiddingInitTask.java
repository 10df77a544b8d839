package com.yifants.nads.ad.fbmerization;

/** Starts a bidding kit; nothing to start while its SDK is not in the app. */
public class AppLovinBiddingInitTask {
    public static void init() {
    }

    public void execute(Boolean... params) {
    }
}
