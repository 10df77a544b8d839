package org.cocos2dx.cpp;

import java.util.Locale;

/**
 * Build settings of the game: the store channel it is made for, and the ad platform codes the engine
 * understands.
 */
public final class Common {

    /** The store this build is made for: "googleplay", "googlepc", "amazon" or "china". */
    public static final String CHANNEL = "googleplay";

    /** Ad network names as the ad SDK reports them; the engine's platform code is the index + 1. */
    private static final String[] AD_PLATFORMS = {
            "admob", "facebook", "unityads", "ironsrc", "applovin", "vungle", "inmobi",
            "chartboost", "helium", "smaato", "toutiao", "mobvista", "tapjoybidding"
    };

    /** 0 for a network the engine does not know. */
    public static int GetAdPlatformType(String adNetworkName) {
        for (int i = 0; i < AD_PLATFORMS.length; i++) {
            if (AD_PLATFORMS[i].equalsIgnoreCase(adNetworkName)) {
                return i + 1;
            }
        }
        return 0;
    }

    public static boolean CheckIsChinaChannel() {
        return "china".equals(CHANNEL);
    }

    public static boolean isAmazonChannel() {
        return "amazon".equals(CHANNEL);
    }

    public static boolean isGooglePlayChannel() {
        return "googleplay".equals(CHANNEL);
    }

    public static boolean isGooglePCChannel() {
        return "googlepc".equals(CHANNEL);
    }

    /** The player's country code, as the account server takes it. */
    public static String getAreaCode() {
        return Locale.getDefault().getCountry();
    }
}
