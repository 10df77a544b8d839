/* Stand-in for the Smaato SDK: only the members the code calls. */
package com.smaato.sdk.interstitial;

public class InterstitialRequestError {
    public Object getInterstitialError() {
        return null;
    }
}
