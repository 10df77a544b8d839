package ad.eval;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.zenratra.core.plugin.AppContextHolder;

/**
 * The device's advertising id and the geo country stored by GeoUpdater.
 */
public class AdvertisingIdProvider {
    static volatile String advertisingId = "";

    /** Reads the advertising id once, off the main thread (Play services may block). */
    public static void init(final Context context) {
        new Thread(() -> getAdvertisingId(context)).start();
    }

    public static String getAdvertisingId() {
        return advertisingId;
    }

    /** The advertising id from Play services, read on the first call that finds none yet. */
    public static String getAdvertisingId(Context context) {
        if (advertisingId.isEmpty() && context != null) {
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Exception e) {
                // No Play services (or called on the main thread): no id yet.
            }
        }
        return advertisingId;
    }

    /** The country of the last geo lookup; "" before the first. */
    public static String getGeoCountry() {
        String country = AppContextHolder.prefs.getString("geo_cty");
        return country == null ? "" : country;
    }
}
