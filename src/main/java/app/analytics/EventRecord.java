/*
 * Stamps each event at construction with the monotonic uptime, the network clock time and a
 * session type, which is 2 when that clock is synced and 1 otherwise.
 */
package app.analytics;

import android.os.SystemClock;

import app.time.NetworkClock;

import org.json.JSONObject;

/**
 * 事件记录类
 */
public class EventRecord {

    public long elapsedRealtime = SystemClock.elapsedRealtime();
    public long timestamp = NetworkClock.getInstance().getTimeMillis();
    public int sessionType = NetworkClock.getInstance().synced ? 2 : 1;

    public String eventName;
    public String key;
    public String value;
    public String tag;
    public JSONObject params;

}
