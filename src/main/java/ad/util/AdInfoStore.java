package ad.util;

import com.zenratra.core.plugin.AppContextHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ad.model.AdInfo;

/** Keeps each ad unit's impressions of the day, so daily caps hold across restarts. */
public final class AdInfoStore {

    public static void save(AdInfo info) {
        AppContextHolder.prefs.putInt(key(info), info.current_impressions.had_impressions);
    }

    /** The store key of a unit's count for today. */
    public static String key(AdInfo info) {
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        return "impressions_" + info.name + "_" + info.type + "_" + info.adId + "_" + day;
    }

    private AdInfoStore() {
    }
}
