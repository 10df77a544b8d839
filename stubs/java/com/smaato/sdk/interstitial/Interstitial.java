/* Stand-in for the Smaato SDK: only the members the code calls. */
package com.smaato.sdk.interstitial;

public class Interstitial {
    public static void loadAd(String adSpaceId, EventListener l) {
    }
}
