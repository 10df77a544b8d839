/*
 * Keeps an app clock that can be corrected against network time servers. startSync starts a
 * background thread that tries each server in UrlConfig.NTP_SERVERS until one answers. It then
 * records the offset, a corrected wall-clock base and the elapsedRealtime at that moment.
 * currentDate adds the elapsed time since then to the base, so later changes to the device clock
 * do not affect it; before a sync succeeds it falls back to the device clock. The synced and
 * syncing flags stop a second sync thread from starting while one runs or after one has succeeded.
 */
package app.time;

import android.os.SystemClock;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.analytics.UrlConfig;

/**
 * 请求网络获取标准时间，保持线程独立
 */
public class NetworkClock {
    private SyncListener listener;

    //同步成功回调
    public interface SyncListener{
        void onCall();
    }

    //单例模式
    private static NetworkClock instance;
    private NetworkClock(){}
    public static NetworkClock getInstance(){
        if(instance==null){
            instance = new NetworkClock();
        }
        return instance;
    }

    //自定义快速的两位数、三位数格式化方法
    private static void appendPadded(StringBuilder sb, int width, int value) {
        String digits = Integer.toString(value);
        for (int i = 0; i < (width - digits.length()); i++) {
            sb.append('0');
        }
        sb.append(digits);
    }

    //获取当前时区的偏移，格式如 +0800
    public static String getTimeZoneOffset(){
        // getRawOffset ignores daylight saving. For example, 28800000 ms gives 480 minutes,
        // printed as +0800, and -12600000 ms gives -210, flipped to 210 and printed as -0330.
        int offset = TimeZone.getDefault().getRawOffset() / 60000;
        char sign;
        if (offset < 0) {
            sign = '-';
            offset = -offset;
        } else {
            sign = '+';
        }

        StringBuilder sb = new StringBuilder(9);
        sb.append(sign);
        appendPadded(sb, 2, offset / 60);
        appendPadded(sb, 2, offset % 60);
        return sb.toString();
    }

    //最多3秒的同步超时
    private final int timeoutMillis = 3000;
    //最后的同步误差时间
    private long offsetMillis;
    //同步基准线时间
    private long syncedBaseMillis;
    //上一次同步的时间
    private volatile long syncElapsedMillis;
    //开始同步请求的时间
    private long requestElapsedMillis;
    public volatile boolean synced=false,syncing=false;

    //开始获取网络连接进行时间同步工作
    public void startSync(){
        if(synced)return;
        if(syncing)return;
        syncing = true;
        requestElapsedMillis = SystemClock.elapsedRealtime();
        new Thread(this::trySync).start();
    }

    public String formatNow(String dateFormat){
        Date currDate= new Date(getTimeMillis());
        SimpleDateFormat formatter=new SimpleDateFormat(dateFormat);
        return formatter.format(currDate);
    }

    //是否已同步完成，或同步已开始超过10秒
    public boolean needsSync(){
        if(synced)return true;
        // True once synced, or when a sync has been running for more than 10 seconds of
        // elapsedRealtime since startSync.
        return syncing && (requestElapsedMillis < SystemClock.elapsedRealtime()-10000);
    }

    //获取时间差异
    public long getOffsetMillis(){
        return offsetMillis;
    }

    //获取当前同步时间
    public Date currentDate(){
        //system current elapsed Realtime
        long elapsedNow = SystemClock.elapsedRealtime();
        // Before any sync, currentTimeMillis minus elapsedRealtime plus elapsedNow is about the
        // device wall clock. After a sync, for example, base 1000000 at elapsed 5000 and now 8000
        // gives 1003000.
        return syncElapsedMillis == 0 ?
                new Date(System.currentTimeMillis() - SystemClock.elapsedRealtime() + elapsedNow) :
                new Date(elapsedNow - syncElapsedMillis + syncedBaseMillis);
    }

    //获取当前同步时间
    public long getTimeMillis(){
        return currentDate().getTime();
    }

    //尝试进行同步
    private void trySync(){
        for(String s:UrlConfig.NTP_SERVERS){
            HostPinger pinger = new HostPinger();
            if(!pinger.requestTime(s,timeoutMillis))continue;
            if(synced)return;
            long elapsed = SystemClock.elapsedRealtime();
            offsetMillis = pinger.getClockOffset();
            syncedBaseMillis = (System.currentTimeMillis()+pinger.getClockOffset());//单位为毫秒
            syncElapsedMillis = elapsed;
            synced = true;
            if(listener!=null) listener.onCall();
            break;
        }
        // Also reached when every server fails, which leaves synced false so a later startSync can
        // try again.
        syncing = false;
    }

    //同步回调监听器
    public void setListener(SyncListener listener){
        // Only the first listener is kept; later calls are ignored.
        if(this.listener==null)
            this.listener = listener;
    }
}
