/*
 * Maps an input string to an integer by walking a list of condition/value pairs and returning the
 * value of the first condition that ConditionUtils accepts for that input.
 */
package ad.config;

import java.util.List;

import ad.eval.ConditionUtils;
import ad.model.ConditionValue;

/**
 * 规则值解析器
 * 根据条件规则解析值
 */
public class RuleValueResolver {

    private RuleValueResolver() {
    }

    private static class SingletonHolder {
        private static final RuleValueResolver instance = new RuleValueResolver();
    }

    public static RuleValueResolver getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 解析条件值
     * @param input 输入值
     * @param conditions 条件列表
     * @return 默认值1，有值则返回第一个满足条件的值
     */
    public int resolveValue(String input, List<ConditionValue> conditions) {
        // 1 is the fallback for a null or empty list and for no match; with pairs (c1, 3) and (c2,
        // 5) where only c2 matches, the result is 5, and if both match it is 3.
        int value = 1;
        if (conditions == null || conditions.size() == 0) {
            return value;
        }

        int size = conditions.size();
        for (int i = 0; i < size; i++) {
            ConditionValue conditionValue = conditions.get(i);
            if (ConditionUtils.evaluateCondition(conditionValue.condition, input)) {
                return conditionValue.value;
            }
        }
        return value;
    }
}
