/*
 * Keeps one cached record per app key, loaded from the key-value store when it is built. The first
 * start time is kept in step with a database cache: a zero value is restored from that cache, and
 * a non-zero one is backed up to it when the cache has no entry.
 */
package app.analytics;

import com.zenratra.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.time.DbCache;
import app.time.KeyValueStore;
import com.zenratra.utils.StringUtils;

public class AppInfo {
    public String bid = "";
    public String fid = "";
    public String appKey;
    public int level = 1;
    public List<String> pendingKeys = new ArrayList<>(0);
    public int activeDays;      //活跃天数
    public long firstStartTime;         //第一次启动时间

    /**
     * Guarded by its own lock in getInstance, so each key is built at most once.
     */
    private static final Map<String, AppInfo> instances = new HashMap<>();

    public AppInfo(String appKey) {
        this.appKey = appKey;

        this.bid = KeyValueStore.getInstance().getString("__bid_" + appKey);
        // Uses the per-app fid when it is present and otherwise falls back to the shared "__fid"
        // value.
        if (StringUtils.isEmpty(KeyValueStore.getInstance().getString("__fid_" + appKey))) {
            this.fid = KeyValueStore.getInstance().getString("__fid");
        } else {
            this.fid = KeyValueStore.getInstance().getString("__fid_" + appKey);
        }
        this.activeDays = KeyValueStore.getInstance().getInt("activite_days_" + appKey, 0);

        //获取第一次启动时间
        if (!AnalyticsConfig.getInstance().firstStart)
            this.firstStartTime = KeyValueStore.getInstance().getLong("__first_start_time_" + appKey, 0);
        // The value stays 0 when AnalyticsConfig.firstStart is true, because the store is not read
        // then, so this branch restores it from the database cache.
        if (this.firstStartTime == 0) {
            String gapV2GroupString =  DbCache.get("__first_start_time_" + appKey);
            if (gapV2GroupString!=null){
                LogUtils.d("当前文件缓存的第一次启动时间为0，数据库缓存的时间不为空 直接使用");
                // A cached value that is not numeric makes parseLong throw NumberFormatException.
                this.firstStartTime = Long.parseLong(gapV2GroupString);
            }else {
                LogUtils.d("当前文件缓存的第一次启动时间为0，数据库缓存的时间也为空，忽略");
            }
        } else {
            if (DbCache.get("__first_start_time_" + appKey)==null) {
                LogUtils.d("当前文件缓存的第一次启动时间不是0，数据库缓存的时间也为空，需要进行备份到数据库缓存");
                DbCache.put("__first_start_time_" + appKey, String.valueOf(firstStartTime));
            }else {
                LogUtils.d("当前数据库缓存不为空，忽略");
            }
        }

    }

    public static AppInfo getInstance(String appKey) {
        // Lookup and insert run under one lock, so concurrent callers get the same instance.
        synchronized (instances) {
            AppInfo instance = instances.get(appKey);
            if (instance==null){
                instance = new AppInfo(appKey);
                instances.put(appKey, instance);
            }
            return instance;
        }
    }

    public void setBid(String bid) {
        this.bid = bid;
        KeyValueStore.getInstance().put("__bid_" + appKey, bid);
    }

}
