package app.time;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.EventRecord;

/**
 * An EventRecord as JSON, one key per field (unset text fields are left out).
 */
public final class PayloadSerializer {

    public static JSONObject toJson(EventRecord record) {
        JSONObject json = new JSONObject();
        try {
            json.put("eventName", record.eventName)
                    .put("key", record.key)
                    .put("value", record.value)
                    .put("tag", record.tag)
                    .put("params", record.params)
                    .put("timestamp", record.timestamp)
                    .put("elapsedRealtime", record.elapsedRealtime)
                    .put("sessionType", record.sessionType);
        } catch (JSONException e) {
            // Only a non-finite number throws, and the record holds none.
        }
        return json;
    }

    private PayloadSerializer() {
    }
}
