/*
 * Decides whether a banner or native ad may show while a conflicting ad type is active, by
 * matching conflict-pair keys against the configured mutual-exclusion rules. isAllowedForConflict
 * reads the active adapters from AdManager and, for a conflicting pair, defers to checkRules.
 * checkRules scans AdConfigManager's closeMutexRules and evaluates each matching rule's expression
 * through ConditionUtils.
 */
package ad.config;

import com.zenratra.utils.LogUtils;
import com.yifants.ads.common.AdType;

import ad.eval.ConditionUtils;
import ad.manager.AdManager;
import ad.model.ExpressionRule;

/**
 * 广告规则检查器
 * 检查广告是否符合配置的规则
 */
public class AdRuleChecker {

    private AdRuleChecker() {
    }

    /**
     * The holder class is initialized only on the first call to getInstance, so the single
     * instance is created lazily without explicit locking.
     */
    private static class SingletonHolder {
        private static final AdRuleChecker instance = new AdRuleChecker();
    }

    public static AdRuleChecker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 检查广告是否允许显示（考虑广告冲突）
     * @param adType 广告类型
     * @param callerName 调用者名称
     * @return true 如果允许显示，false 如果不允许
     */
    public boolean isAllowedForConflict(String adType, String callerName) {
        if (AdManager.getInstance().activeAdapters == null || AdManager.getInstance().activeAdapters.size() == 0) {
            return true;
        }

        // Interstitial is tested before native, so a banner with both active is judged only by the
        // banner:interstitial rules; when a pair conflicts, the ad shows only if some rule
        // matches.
        if ("banner".equals(adType)) {
            if (AdManager.getInstance().activeAdapters.indexOfKey(AdType.TYPE_INTERSTITIAL_HASH) > -1) {
                return checkRules("banner:interstitial", adType, callerName);
            }
            if (AdManager.getInstance().activeAdapters.indexOfKey(AdType.TYPE_NATIVE_HASH) > -1) {
                return checkRules("banner:native", adType, callerName);
            }
        }

        if ("native".equals(adType) && AdManager.getInstance().activeAdapters.indexOfKey(AdType.TYPE_INTERSTITIAL_HASH) > -1) {
            return checkRules("native:interstitial", adType, callerName);
        }

        return true;
    }

    /**
     * 检查规则中是否存在
     * @param expression 规则键，如 "banner:interstitial"
     * @param name3 第三个参数（通常是广告类型或调用者名称）
     * @param name4 第四个参数（通常是调用者名称或广告类型）
     * @return true 如果存在匹配的规则，false 如果不存在
     */
    public boolean checkRules(String expression, String name3, String name4) {
        try {
            if (AdConfigManager.getInstance().closeMutexRules == null || AdConfigManager.getInstance().closeMutexRules.size() == 0) {
                return false;
            }

            int len = AdConfigManager.getInstance().closeMutexRules.size();
            for (int i = 0; i < len; i++) {
                ExpressionRule rule = AdConfigManager.getInstance().closeMutexRules.get(i);
                if (rule == null) {
                    return false;
                }

                // The pair is matched in either order, so the key banner:interstitial also matches
                // a rule whose value is interstitial:banner.
                String[] split = expression.split(":");
                if ((expression.equals(rule.value) || (split[1] + ":" + split[0]).equals(rule.value))
                        && ConditionUtils.evaluateExpression(rule.expression, name3, name4, null)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        return false;
    }
}
