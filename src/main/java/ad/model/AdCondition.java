package ad.model;

import com.zenratra.core.plugin.ConditionItem;

/** A frequency rule: value "start:x,len:y" and the cooldown ad_gap in seconds. */
public class AdCondition extends ConditionItem {
    public String value;
    public int ad_gap;
}
