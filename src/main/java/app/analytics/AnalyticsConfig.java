/*
 * Holds one shared set of SDK settings: device fields that loadDeviceInfo fills from device
 * utilities, the clock's time-zone offset and the key-value store, plus static limits and default
 * upload addresses that any caller can read or change. loadDeviceInfo also reloads the static gap
 * value and copies legacy lifetime session ids into keys ending in appKey, so appKey should be set
 * first.
 */
package app.analytics;

import android.content.Context;

import com.zenratra.utils.DeviceUtils;
import app.time.KeyValueStore;
import app.time.NetworkClock;
import com.zenratra.utils.StringUtils;

/**
 * SDK配置管理类，包含应用ID、设备信息等基础配置
 */
public class AnalyticsConfig {

    /**
     * Created by getInstance on first request and reused after that.
     */
    private static AnalyticsConfig instance;

    public int platformType = 1;
    public String appKey;
    public String deviceModel = "";  // 设备型号
    public String osVersion = "";    // 系统版本号
    public String packageName = "";  // 包名
    public String appVersion = "";   // 应用版本号
    public String deviceInfo = "";   // 设备信息
    public String networkInfo = "";  // 网络类型信息
    public String deviceType = "";
    public String screenHeight = "";
    public String screenWidth = "";
    public String carrier = "";
    public String sdkVersion = "";
    public String geoCountry = "";
    public String appStore = "";
    public boolean inland = false;
    public String region = "";
    public int rootState = 1; //root状态 0为已经root 1为未root

    public static int maxEvents = 10000;        // 事件记录限制个数
    public static int counter = 0;              // 事件记录计数器
    public static long lastTimestamp = 0;       // 事件记录上次发送时间
    public static boolean firstStart = false;
    public static int gapValue = 25;            // 最小发送时间间隔
    public static int batchSize = 50;           // 单次发送事件记录批量大小
    /**
     * Thirty days in milliseconds: 1000*60*60*24*30 = 2,592,000,000, which is above the int
     * maximum, so the 1000L literal keeps the product from overflowing.
     */
    public static long sessionTimeoutMillis = 1000L * 60 * 60 * 24 * 30;

    //日志发送地址
    public static String defaultNtpServer = UrlConfig.TRACK_URLS[0];
    public static String defaultTrackUrlCn = UrlConfig.TRACK_URLS_CN[0];

    public static String defaultV2Url = UrlConfig.TRACK_V2_URLS[0];

    private AnalyticsConfig() {

    }

    public static AnalyticsConfig getInstance() {
        if (instance == null) {
            instance = new AnalyticsConfig();
        }
        return instance;
    }

    /**
     * 加载设备基础信息
     */
    public void loadDeviceInfo(Context context) {
        deviceModel = DeviceUtils.getModel();
        osVersion = DeviceUtils.getOsVersion(context);
        sdkVersion = "5.0.35";
        packageName = context.getPackageName();
        deviceInfo = DeviceUtils.getDeviceInfo();
        networkInfo = DeviceUtils.getNetworkInfo();
        carrier = DeviceUtils.getCarrier();
        region = NetworkClock.getTimeZoneOffset();
        deviceType = DeviceUtils.isTablet(context) ? "pad" : "phone";
        appStore = DeviceUtils.getMetaData(context, "APP_STORE");
        inland = DeviceUtils.getMetaBoolean(context, "APP_INLAND");

        // Index 0 is taken as width and index 1 as height, so the array needs at least two
        // entries.
        int[] screenSize = DeviceUtils.getScreenSize(context);
        screenWidth = String.valueOf(screenSize[0]);
        screenHeight = String.valueOf(screenSize[1]);
        rootState = !DeviceUtils.isRooted(context) ? 1 : 0;
        // Tries "geo_cty" first and reads "_geo_cty" only when StringUtils reports the first value
        // empty.
        String cty = KeyValueStore.getInstance().getString("geo_cty");
        if (StringUtils.isEmpty(cty)) {
            cty = KeyValueStore.getInstance().getString("_geo_cty");
        }
        geoCountry = cty;

        // Replaces the static gap with the stored "__gap_v" value, or 25 when none is stored, for
        // every later reader.
        gapValue = KeyValueStore.getInstance().getInt("__gap_v", 25);

        // Plain concatenation: appKey "k1" gives "user__lifetime_session_idk1", and a null appKey
        // appends the text "null".
        String user_life_time_session_id_key = "user"+"_" + "_lifetime_session_id" + appKey;
        long v = KeyValueStore.getInstance().getLong(user_life_time_session_id_key, 0);
        // The legacy value is copied only when the per-app value is 0 and the legacy one is
        // positive, so a stored per-app id is never overwritten.
        if (v == 0) {
            long temp_v = KeyValueStore.getInstance().getLong("_" + "_lifetime_session_id", 0);
            if (temp_v > 0) {
                KeyValueStore.getInstance().putLong(user_life_time_session_id_key, temp_v);
            }
        }

        String event_life_time_session_id_key ="event" + "_" + "_lifetime_session_id" + appKey;
        long v1 = KeyValueStore.getInstance().getLong(event_life_time_session_id_key, 0);
        // The same one-time copy for the event key, with its legacy value read from
        // "user_lifetime_session_id".
        if (v1 == 0) {
            long temp_v = KeyValueStore.getInstance().getLong("user" + "_lifetime_session_id", 0);
            if (temp_v > 0) {
                KeyValueStore.getInstance().putLong(event_life_time_session_id_key, temp_v);
            }
        }
    }
}
