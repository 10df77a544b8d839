package app.plugin.data;

import com.zenratra.core.plugin.e_2;

/**
 * Only adds plain data fields to e_2. It has no behaviour of its own.
 */
public class PluginAppInfo extends e_2 {
    public String appId;
    public String channel;
    public String version;
}
