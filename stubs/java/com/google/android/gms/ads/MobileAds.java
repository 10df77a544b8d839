/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), com.google.android.gms.ads and sub-packages: only
 * the members the code calls. It has an ad for every ad unit id: a load reports loaded, a show
 * reports shown, then (after the ad's display time) rewarded for rewarded formats, then closed.
 * Callbacks come on the main thread, as in the real SDK.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** How long a full-screen ad stays up before the user closes it. */
    public static final long DISPLAY_MS = 1000;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static VersionInfo getVersion() {
        return new VersionInfo(21, 2, 0);
    }
}
