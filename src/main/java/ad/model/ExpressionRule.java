package ad.model;

import com.zenratra.core.plugin.ConditionItem;

/** A control rule of the ad config: a value (ids, a type or a mutex pair) under a condition. */
public class ExpressionRule extends ConditionItem {
    public String value;
}
