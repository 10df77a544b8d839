/*
 * Delivers a config-change callback carrying the app key to the listeners stored under "ucc" and
 * "uabtest". requestConfig lets only one request run at a time through the canNotify flag. If the
 * AppInfo fid or the geo country is missing, it polls on a Timer and notifies once both are
 * present or after the fourth tick; otherwise it notifies at once. notifyListeners calls the UCC
 * listeners before the A/B-test listeners and then reopens the gate.
 */
package app.remote.config;

import com.zenratra.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import app.analytics.AnalyticsConfig;
import app.analytics.AppInfo;
import app.analytics.EventRecord;

import app.time.PayloadSerializer;
import com.zenratra.utils.StringUtils;

public class ConfigNotifier {

    /**
     * Listener lists keyed by channel. Only the "ucc" and "uabtest" entries are read, and a
     * missing key reads as null.
     */
    private static Map<String, ArrayList<ConfigListener>> listeners = new HashMap<>();
    private static Object lock = new Object();

    //重试次数
    private static volatile int retryCount = 0;

    //防止多次调用
    private static volatile boolean canNotify = true;

    /**
     * 通知所有已注册的监听
     *
     * @param appKey
     */
    static void dispatchConfig(final String appKey) {
        notifyListeners(appKey);
    }

    public static ArrayList<ConfigListener> getAbTestListeners() {
        return listeners.get("uabtest");
    }

    public static ArrayList<ConfigListener> getUccListeners() {
        return listeners.get("ucc");
    }

    /**
     * 请求配置
     */
    public static void requestConfig(final String appKey) {
        LogUtils.d("TEST-- ucc&&abtest not getConfigJsonByAppid");
        if (!canNotify) {
            LogUtils.d("TEST--单次启动只允许一次请求");
            return;
        } else {
            // The gate closes here and reopens only in notifyListeners or in the no-listener
            // return below, so calls made while the Timer is still polling are dropped.
            canNotify = false;
        }
        //Ucc和abtest的监听都为空时不通知
        if (getUccListeners() == null && getAbTestListeners() == null) {
            LogUtils.d("TEST-- ucc&&abtest not registConfingChanedListener");
            canNotify = true;
            return;
        }

        if (AppInfo.getInstance(appKey).fid == null || !hasGeo()) {
            LogUtils.d("TEST--当前fid或者geo不存在，循环判断");
            retryCount = 0;
            // java.util.Timer runs the task on its own thread, first after 1000 ms and then every
            // 1000 ms, so listeners on this path are called off the caller's thread.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // retryCount reaches 4 on the fourth tick, about 4 s in, and the retryCount >
                    // 3 test then notifies even without fid or geo.
                    retryCount++;
                    LogUtils.d("TEST--" + "TEG-try agin fid number:" + retryCount);
                    if (AppInfo.getInstance(appKey).fid != null && hasGeo()) {
                        dispatchConfig(appKey);
                        // Cancelling stops further ticks, so the listeners are notified once per
                        // request.
                        timer.cancel();
                        return;
                    }

                    //超过3次后直接通知
                    if (retryCount > 3) {
                        dispatchConfig(appKey);
                        timer.cancel();
                    }
                }
            }, 1000, 1000);
        } else {
            notifyListeners(appKey);
        }
    }

    /**
     * 判断 GEO 是否存在
     */
    public static boolean hasGeo() {
        // Geo counts as present only when geoCountry is non-empty according to StringUtils.
        if (StringUtils.isEmpty(AnalyticsConfig.getInstance().geoCountry)) {
            LogUtils.d("TEST--当前不存在GEO");
            return false;
        } else {
            LogUtils.d("TEST--当前存在GEO" + AnalyticsConfig.getInstance().geoCountry);
            return true;
        }
    }


    private static void notifyListeners(String appKey) {
        LogUtils.d("TEST--fid和geo都存在，开始通知回调");
        if (getUccListeners() != null) {
            for (ConfigListener listener : getUccListeners()) {
                if (listener != null) {
                    // Each listener gets a fresh EventRecord whose value is the app key,
                    // serialized to JSON by PayloadSerializer.
                    EventRecord eventRecord = new EventRecord();
                    eventRecord.value = appKey;
                    listener.onConfigChanged(PayloadSerializer.toJson(eventRecord), eventRecord.value);
                    LogUtils.d("TEST--通知在线配置完成");
                }
            }
        } else {
            LogUtils.d("TEST-- ucc not regist ConfingChanedListener");
        }

        if (getAbTestListeners() != null) {
            for (ConfigListener listener : getAbTestListeners()) {
                if (listener != null) {
                    EventRecord eventRecord1 = new EventRecord();
                    eventRecord1.value = appKey;
                    listener.onConfigChanged(PayloadSerializer.toJson(eventRecord1), eventRecord1.value);
                    LogUtils.d("TEST--通知ab测试完成");
                }
            }
        } else {
            LogUtils.d("TEST-- abtest not regist ConfingChanedListener");
        }
        // Reopening the gate here lets the next requestConfig call run.
        canNotify = true;
    }

}
