/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.sdk;

public abstract class AppLovinAdRewardListener {
    public void userRewardVerified(AppLovinAd ad, java.util.Map<String, String> response) {
    }
    public void userOverQuota(AppLovinAd ad, java.util.Map<String, String> response) {
    }
    public void userRewardRejected(AppLovinAd ad, java.util.Map<String, String> response) {
    }
    public void validationRequestFailed(AppLovinAd ad, int code) {
    }
}
