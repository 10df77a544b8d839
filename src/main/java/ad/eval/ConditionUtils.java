package ad.eval;

import android.text.TextUtils;

import com.zenratra.core.plugin.ConditionItem;
import com.zenratra.core.plugin.GdprConfig;

import java.util.Arrays;
import java.util.List;

import ad.config.AdConfigManager;
import ad.model.AdCondition;
import ad.model.ExpressionRule;
import ad.settings.AdConfig2;

/**
 * The rule matcher of the ad config. A condition is a list of clauses joined by "&&", each
 * "key(value,value,...)": adtype_in (the ad type), page_in (the page) and from_in (where the user
 * came from: the given source, else the install channel GdprConfig.installChannel). An empty condition
 * always holds; a clause whose subject is unknown, or an unknown key, does not.
 * Example: "adtype_in(interstitial,video)&&page_in(main)".
 */
public final class ConditionUtils {

    public static boolean matches(String expression, String adType, String page, String from) {
        if (TextUtils.isEmpty(expression) || TextUtils.isEmpty(expression.trim())) {
            return true;
        }
        for (String clause : expression.split("&&")) {
            clause = clause.trim();
            int open = clause.indexOf('(');
            if (open < 0 || !clause.endsWith(")")) {
                return false;
            }
            List<String> values = Arrays.asList(clause.substring(open + 1, clause.length() - 1).replace(" ", "").split(","));
            String key = clause.substring(0, open).trim();
            String subject;
            if ("adtype_in".equals(key)) {
                subject = adType;
            } else if ("page_in".equals(key)) {
                subject = page;
            } else if ("from_in".equals(key)) {
                subject = from != null ? from : GdprConfig.installChannel;
                if (subject != null && anyIn(subject.split(","), values)) {
                    continue;
                }
                return false;
            } else {
                return false;
            }
            if (subject == null || !values.contains(subject)) {
                return false;
            }
        }
        return true;
    }

    private static boolean anyIn(String[] names, List<String> values) {
        for (String name : names) {
            if (values.contains(name.trim())) {
                return true;
            }
        }
        return false;
    }

    public static boolean evaluateExpression(String expression, String adType, String page, String from) {
        return matches(expression, adType, page, from);
    }

    public static boolean evaluateCondition(String condition, String adType) {
        return matches(condition, adType, null, null);
    }

    public static boolean checkCondition(String condition, String adType) {
        return matches(condition, adType, null, null);
    }

    public static boolean matchesAdType(String expression, String adType) {
        return matches(expression, adType, null, null);
    }

    /** The matching rule of highest priority (the later one on a tie), or -1. */
    public static int findMatchIndex(List<? extends ConditionItem> rules, String adType, String page, String from) {
        int found = -1;
        if (rules == null) {
            return found;
        }
        for (int i = 0; i < rules.size(); i++) {
            ConditionItem rule = rules.get(i);
            if (rule != null && matches(rule.expression, adType, page, from)
                    && (found == -1 || rule.priority >= rules.get(found).priority)) {
                found = i;
            }
        }
        return found;
    }

    public static int findRuleIndex(List<AdCondition> rules, String adType, String page, String from) {
        return findMatchIndex(rules, adType, page, from);
    }

    /** True when a close_show rule without ids matches: the ad type is closed on this page. */
    public static boolean isPageBlocked(String adType, String page, String from) {
        for (ExpressionRule rule : AdConfigManager.getInstance().closeShowRules) {
            if (rule != null && TextUtils.isEmpty(rule.value) && matches(rule.expression, adType, page, from)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isConditionMet(String adType, String page, String from) {
        return isPageBlocked(adType, page, from);
    }

    public static boolean shouldSkip(String adType, String page, String from) {
        return isPageBlocked(adType, page, from);
    }

    public static boolean isChildDirected() {
        return AdConfig2.childDirected;
    }

    private ConditionUtils() {
    }
}
