/* Stand-in for the Smaato SDK: only the members the code calls. */
package com.smaato.sdk.interstitial;

public class InterstitialAd {
    public void showAd(android.app.Activity activity) {
    }
}
