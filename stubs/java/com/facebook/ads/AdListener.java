/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public abstract class AdListener {
    public void onError(Ad ad, AdError error) {
    }
    public void onAdLoaded(Ad ad) {
    }
    public void onAdClicked(Ad ad) {
    }
    public void onLoggingImpression(Ad ad) {
    }
}
