package ad.stats;

import com.zenratra.core.plugin.AppContextHolder;

import ad.model.AdInfo;
import ad.util.AdInfoStore;

/** Gives a freshly parsed ad unit the impressions it already had today. */
public final class ImpressionTracker {

    public static void attach(AdInfo info) {
        info.current_impressions.had_impressions = AppContextHolder.prefs.getInt(AdInfoStore.key(info));
    }

    private ImpressionTracker() {
    }
}
