package stats;

import com.yifants.ads.model.AdBase;
import com.zenratra.utils.LogUtils;

/** Records the ad events of the third-party networks (show, click, close, init, load, fetched, failed). */
public final class AdEventTracker {

    public static void track(AdBase ad, String action) {
        LogUtils.d("[track] " + action + " " + ad.type + " " + ad.name + " " + ad.adId + " " + ad.page);
    }

    private AdEventTracker() {
    }
}
