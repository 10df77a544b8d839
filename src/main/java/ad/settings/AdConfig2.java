package ad.settings;

/** The ad SDK's settings, set through AdSdkBridge and read by the core and the adapters. */
public final class AdConfig2 {
    public static boolean debugMode;
    public static String appKey;
    public static boolean testMode;
    /** The home/switch-in interstitial switch; on until the game turns it off. */
    public static boolean kidsMode = true;
    public static boolean childDirected;
    public static String channel;
    public static int retryCount;
    public static boolean coppaEnabled;
    public static int videoLimit;
    public static boolean autoLoad;
    public static boolean logEnabled;
    public static String userAgent;
    public static String region;
    public static boolean disableBoostInterstitial;
    /** Where ad revenue is reported (AdManager.reportAdRevenue). */
    public static String adUrl = "https://revenue.ads-service.example/adrevenue";
    /** 0 plain banner, 3 and 5 rotated by 90 and -90 degrees. */
    public static int bannerMode;
    public static boolean useAndroidContent;
    public static String maxRating;
    public static String rewardId;

    private AdConfig2() {
    }
}
