/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.sdk;

public abstract class AppLovinAdLoadListener {
    public void adReceived(AppLovinAd ad) {
    }
    public void failedToReceiveAd(int code) {
    }
}
