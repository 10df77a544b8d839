/*
 * Constant server lists: time-server host names and three sets of tracking endpoints.
 * AnalyticsConfig takes the first entry of each tracking array as its default upload address.
 */
package app.analytics;

public class UrlConfig {

    /**
     * NTP服务器列表
     */
    public static final String[] NTP_SERVERS = {
            "ntp.aliyun.com",
            "ntp.tencent.com",
            "time.google.com",
            "time.windows.com",
            "time.apple.com"
    };

    /**
     * 日志上报URL
     */
    public static final String[] TRACK_URLS = {
            "https://e5log1.tracker.example/track/app/",
            "https://e5log2.tracker.example/track/app/",
            "https://e5log3.tracker.example/track/app/"
    };

    /**
     * 中国地区的日志URL
     */
    public static final String[] TRACK_URLS_CN = {
            "https://e5log1.tracker-cn.example/track/app/",
            "https://e5log2.tracker-cn.example/track/app/",
            "https://e5log3.tracker-cn.example/track/app/"
    };

    /**
     * Second-version endpoints; entry 0 becomes AnalyticsConfig.defaultV2Url.
     */
    public static final String[] TRACK_V2_URLS = {
            "https://e3log1.tracker.example/track/v2/",
            "https://e3log2.tracker.example/track/v2/",
            "https://e3log3.tracker.example/track/v2/"
    };
}
