package ad.eval;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;

/**
 * The device's advertising id (read once, off the main thread at init) and the geo country stored
 * by GeoUpdater.
 */
public class AdvertisingIdProvider {
    private static volatile String advertisingId;

    public static void init(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                getAdvertisingId(context);
            }
        }).start();
    }

    public static String getAdvertisingId() {
        return advertisingId == null ? "" : advertisingId;
    }

    public static String getAdvertisingId(Context context) {
        if (advertisingId == null && context != null) {
            try {
                advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
            } catch (Exception e) {
                LogUtils.e("advertising id: " + e.getMessage());
            }
        }
        return getAdvertisingId();
    }

    /** The country of the last geo lookup; "" before the first. */
    public static String getGeoCountry() {
        String country = AppContextHolder.prefs.getString("geo_cty");
        return country == null ? "" : country;
    }
}
