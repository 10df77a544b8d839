package app.time;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.CacheUtils;

/**
 * The SDK's key-value store: the one store AppContextHolder.prefs holds (GeoUpdater writes geo_cty
 * there, AnalyticsConfig reads it here).
 */
public final class KeyValueStore {

    public static CacheUtils getInstance() {
        return AppContextHolder.prefs;
    }

    private KeyValueStore() {
    }
}
