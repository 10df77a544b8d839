/*
 * Refreshes cached location data (country, area code, IP, IP feature and an EU flag) from a remote
 * endpoint and stores it in AppContextHolder.prefs, mirroring it into GdprConfig static fields.
 * refresh first checks the stored last-update time against an interval and may return early.
 * Otherwise it sends an asynchronous GET, parses the body as a protobuf Geo.Response, writes
 * prefs, adjusts the consent flags, stamps the update time and then invokes the callback.
 */
package ad.eval;

import android.text.TextUtils;

import biz.Geo;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.core.plugin.ReadyCallback;
import com.zenratra.utils.LogUtils;
import com.zenratra.utils.http.Callback;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Request;
import com.zenratra.utils.http.Response;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public class GeoUpdater {
    //初始化geo信息
    public static void refresh(final ReadyCallback callback) {
        long update_time = AppContextHolder.prefs.getLong("geo_last_update_time");
        int geo_update_time = AppContextHolder.prefs.getInt("geo_update_time");

        long now = System.currentTimeMillis();
        // Interval in seconds: the stored geo_update_time when positive, else 7 days = 604800 s.
        // For example, a last update 3 days ago gives 259200 <= 604800, so no request is made. The
        // early return only applies when a callback is supplied; a null callback always requests.
        long total_delay = (geo_update_time > 0 ? geo_update_time : 7 * 24 * 60 * 60);
        //小于    没到请求时间
        if (callback != null && (now - update_time) / 1000 <= total_delay) {
            // Inside the interval the callback fires only if an IP is already known; otherwise the
            // method returns with neither a request nor a callback.
            if (!TextUtils.isEmpty(GdprConfig.ip)) {
                callback.onCall();
            }
            return;
        }
        //进行geo请求
        HttpUtils.get(GdprConfig.getGeoUrl(), new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                // A failure is only logged: the callback is not invoked and the timestamp is not
                // written, so the next refresh requests again.
                LogUtils.d("更新请求geo失败，onFailure：" + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                try {
                    LogUtils.d("_更新请求geo成功，onSuccess");
                    Geo.Response result = Geo.Response.parseFrom(response.responseContent);
                    String cty = result.getCty();
                    AppContextHolder.prefs.putString("geo_cty", cty);
                    String areacode = result.getCode();
                    AppContextHolder.prefs.putString("geo_areacode", areacode);
                    String ip = result.getIP();
                    AppContextHolder.prefs.putString("ip", ip);

                    String ipfeature = result.getIpfeature();
                    AppContextHolder.prefs.putString("ipfeature", ipfeature);
                    // Country is read through AdvertisingIdProvider after geo_cty is stored, and
                    // ip and ipFeature are re-read from the prefs just written.
                    GdprConfig.geoCountry = AdvertisingIdProvider.getGeoCountry();
                    GdprConfig.ip = AppContextHolder.prefs.getString("ip");
                    GdprConfig.ipFeature = AppContextHolder.prefs.getString("ipfeature");

                    int is_eu = Integer.valueOf(result.getIsEu());

                    // This comparison must run before isEu is overwritten below. With consent UI
                    // enabled, a change from non-EU to EU clears both consent flags so they must
                    // be given again. A non-EU result grants both. EU to EU keeps the user's
                    // earlier choice.
                    if (GdprConfig.canShow) {
                        if (is_eu == 1 && GdprConfig.isEu == 0) {
                            GdprConfig.agreePolicy = false;
                            GdprConfig.confirmGdpr = false;
                        } else if (is_eu == 0) {
                            GdprConfig.agreePolicy = true;
                            GdprConfig.confirmGdpr = true;
                        }

                    }
                    GdprConfig.isEu = is_eu;
                    AppContextHolder.prefs.putInt("is_eu", GdprConfig.isEu);

                    // The update time is stamped only after a full parse, so a bad response is
                    // retried on the next call.
                    AppContextHolder.prefs.putLong("geo_last_update_time", System.currentTimeMillis());

                    if (callback != null) {
                        callback.onCall();
                    }
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error nothing further is stored and the callback is not invoked.
                    e.printStackTrace();
                }
            }
        });

    }

}
