/* Stand-in for the Google Mobile Ads SDK: see MobileAds. */
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
