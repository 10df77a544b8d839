package com.yifants.nads.ad.fbmerization;

import app.applovin.AppLovinInitializer;

/** Starts the AppLovin SDK for bidding (init); nothing is left to run in the background. */
public class AppLovinBiddingInitTask {

    public static void init() {
        AppLovinInitializer.initSdk();
    }

    public void execute(Boolean... params) {
    }
}
