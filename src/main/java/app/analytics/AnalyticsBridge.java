package app.analytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.time.NetworkClock;
import app.time.PayloadSerializer;

/**
 * The game's way into the SDK's own event analytics. Each event becomes an EventRecord, timed by the
 * network clock (its sync starts with the first call), and waits in the queue for the SDK's sender,
 * which this build does not have. login and setUserData keep the account and the user's properties
 * that the records go out with. In debug mode each step is printed (logcat's System.out).
 */
public final class AnalyticsBridge {
    /** Records waiting to be sent, oldest first; at most AnalyticsConfig.maxEvents. */
    public static final List<EventRecord> queue = new ArrayList<>();
    public static final Map<String, String> userData = new HashMap<>();
    public static String accountId;
    public static String channelId;
    private static boolean debug;

    static {
        final NetworkClock clock = NetworkClock.getInstance();
        clock.setListener(() -> print("clock synced, offset " + clock.getOffsetMillis() + " ms"));
        clock.startSync();
    }

    public static void setDebugMode(boolean enabled) {
        debug = enabled;
    }

    public static void login(String account, String channel) {
        accountId = account;
        channelId = channel;
        print("login " + account + ", channel " + channel);
    }

    public static synchronized void logEvent(String eventId, Map<String, ?> params) {
        EventRecord record = new EventRecord();
        record.eventName = eventId;
        record.params = new JSONObject(params);
        if (queue.size() >= AnalyticsConfig.maxEvents) queue.remove(0);
        queue.add(record);
        print("event " + PayloadSerializer.toJson(record));
    }

    public static synchronized void setUserData(HashMap<String, String> data) {
        userData.putAll(data);
        print("user data " + userData);
    }

    private static void print(String line) {
        if (debug) System.out.println("event analytics: " + line);
    }

    private AnalyticsBridge() {
    }
}
