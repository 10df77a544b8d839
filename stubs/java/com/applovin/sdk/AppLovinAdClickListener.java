/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.sdk;

public abstract class AppLovinAdClickListener {
    public void adClicked(AppLovinAd ad) {
    }
}
