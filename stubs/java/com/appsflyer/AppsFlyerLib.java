/*
 * Stand-in for the AppsFlyer SDK (com.appsflyer.AppsFlyerLib): it sends nothing; it keeps the dev key
 * it was given and prints its start.
 */
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    public String devKey;
    public AppsFlyerConversionListener conversionListener;
    public boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        conversionListener = listener;
        return this;
    }

    public void start(Context context) {
        started = devKey != null;
        System.out.println("appsflyer: " + (started ? "started, dev key " + devKey : "not started (no init)"));
    }
}
