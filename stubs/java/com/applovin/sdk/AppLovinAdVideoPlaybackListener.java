/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.sdk;

public abstract class AppLovinAdVideoPlaybackListener {
    public void videoPlaybackBegan(AppLovinAd ad) {
    }
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
    }
}
