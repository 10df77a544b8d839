package app.plugin.data;

import com.zenratra.core.plugin.ConditionItem;

/**
 * Only adds plain data fields to ConditionItem. It has no behaviour of its own.
 */
public class AppInfo extends ConditionItem {
    public String appId;
    public String channel;
    public String version;
}
