/* Stand-in for the GameAnalytics SDK: only the members the code calls. */
package com.gameanalytics.sdk;

public class GameAnalytics {
    public static void configureBuild(String build) {
    }
    public static void initialize(android.app.Activity a, String gameKey, String secretKey) {
    }
}
