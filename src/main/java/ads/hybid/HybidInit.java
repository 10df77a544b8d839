package ads.hybid;

/** Starts the HyBid network's SDK; nothing to start while its SDK is not in the app. */
public final class HybidInit {
    public static void init() {
    }

    private HybidInit() {
    }
}
