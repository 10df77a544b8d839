package app.plugin.data;

import com.zenratra.core.plugin.ConditionItem;

/**
 * Only adds plain data fields to ConditionItem. It has no behaviour of its own.
 */
public class DelayRule extends ConditionItem {
    public String posWeight;
    public String delayTime;
    public String delayType;
}
