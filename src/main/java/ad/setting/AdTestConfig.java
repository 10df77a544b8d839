package ad.setting;

/** Test settings for the Facebook network: a test device id and the mixed-audience flag. */
public final class AdTestConfig {
    public static String testDeviceId;
    public static boolean mixedAudience;

    private AdTestConfig() {
    }
}
