/* Stand-in for the Vungle SDK: only the members the code calls. */
package com.vungle.warren;

public class AdConfig {
    public static enum AdSize {
        VUNGLE_DEFAULT, BANNER, BANNER_SHORT, BANNER_LEADERBOARD;
    }
    public void setAdSize(AdSize size) {
    }
    public AdSize getAdSize() {
        return null;
    }
}
