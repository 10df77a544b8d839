package ads.helium;

/** Starts the Helium network's SDK; nothing to start while its SDK is not in the app. */
public final class HeliumSdkInit {
    public static void init() {
    }

    private HeliumSdkInit() {
    }
}
