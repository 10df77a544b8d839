/* Stand-in for the Vungle SDK: an ad's settings. */
package com.vungle.warren;

public class AdConfig {
    public static enum AdSize {
        BANNER, BANNER_LEADERBOARD;
    }
}
