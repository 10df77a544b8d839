/* Stand-in for the Smaato SDK: only the members the code calls. */
package com.smaato.sdk.banner.ad;

public enum BannerAdSize {
    XX_LARGE_320x50, LEADERBOARD_728x90;
}
