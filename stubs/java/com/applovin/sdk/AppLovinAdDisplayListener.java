/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.sdk;

public abstract class AppLovinAdDisplayListener {
    public void adDisplayed(AppLovinAd ad) {
    }
    public void adHidden(AppLovinAd ad) {
    }
}
