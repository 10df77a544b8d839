package ad.util;

import com.yifants.ads.model.AdBase;
import com.zenratra.utils.LogUtils;

/** Logs an ad unit with a tag: network, type, unit id and page. */
public final class AdLogger {
    public static void log(String tag, AdBase ad) {
        if (ad == null) {
            LogUtils.d(tag + " ad is null");
        } else {
            LogUtils.d(tag + ad.name + "_" + ad.type + "_" + ad.adId + "_" + ad.page);
        }
    }

    private AdLogger() {
    }
}
