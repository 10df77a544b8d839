package ad.eval;

import com.zenratra.core.plugin.AppContextHolder;

/**
 * The device's advertising id and the geo country stored by GeoUpdater. (Written here for the
 * consent core; the advertising id comes with the ad core.)
 */
public class AdvertisingIdProvider {
    static String advertisingId = "";

    public static String getAdvertisingId() {
        return advertisingId;
    }

    /** The country of the last geo lookup; "" before the first. */
    public static String getGeoCountry() {
        String country = AppContextHolder.prefs.getString("geo_cty");
        return country == null ? "" : country;
    }
}
