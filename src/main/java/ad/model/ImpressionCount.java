package ad.model;

import com.zenratra.core.plugin.ConditionItem;

/** A daily impression cap (max_impressions) under a condition, and the count shown today. */
public class ImpressionCount extends ConditionItem {
    public int max_impressions;
    public int had_impressions;
}
