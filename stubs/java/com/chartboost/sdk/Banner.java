/* Stand-in for the Chartboost SDK: only the members the code calls. */
package com.chartboost.sdk;

public class Banner {
    public static enum BannerSize {
        STANDARD, MEDIUM, LEADERBOARD;
    }
}
