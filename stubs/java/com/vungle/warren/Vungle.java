/* Stand-in for the Vungle SDK: only the members the code calls. */
package com.vungle.warren;

public class Vungle {
    public static enum Consent {
        OPTED_IN, OPTED_OUT;
    }
    public static boolean canPlayAd(String placementId) {
        return false;
    }
    public static void loadAd(String placementId, LoadAdCallback cb) {
    }
    public static void playAd(String placementId, AdConfig config, PlayAdCallback cb) {
    }
    public static void updateConsentStatus(Consent consent, String version) {
    }
    public static void init(String appId, android.content.Context c, InitCallback cb) {
    }
    public static boolean isInitialized() {
        return false;
    }
}
