/*
 * Stand-in for the GameAnalytics SDK (com.gameanalytics.sdk.GameAnalytics): it sends nothing; it
 * keeps the build and game key it was started with and prints the start.
 */
package com.gameanalytics.sdk;

import android.app.Activity;

public class GameAnalytics {
    public static String build;
    public static String gameKey;

    public static void configureBuild(String name) {
        build = name;
    }

    public static void initialize(Activity activity, String key, String secretKey) {
        gameKey = key;
        System.out.println("gameanalytics: initialized, game key " + key + ", build " + build);
    }
}
