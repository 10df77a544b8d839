/*
 * Callback contract that receives a config payload as JSON plus the app key it belongs to.
 */
package app.remote.config;

import org.json.JSONObject;

public interface ConfigListener {
    void onConfigChanged(JSONObject config, String appKey);
}
