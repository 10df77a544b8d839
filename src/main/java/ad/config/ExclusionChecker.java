/*
 * Tells whether an ad may load by checking AdConfigManager's closeLoadIds for the platform, the ad
 * ID, or both joined by an underscore; a null or empty list excludes nothing.
 */
package ad.config;

import java.util.ArrayList;

/**
 * 排除规则检查器
 * 检查广告是否在排除规则中
 */
public class ExclusionChecker {

    private ExclusionChecker() {
    }

    private static class SingletonHolder {
        private static final ExclusionChecker instance = new ExclusionChecker();
    }

    public static ExclusionChecker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 检查是否在排除规则中
     * @param adType 广告类型
     * @param platform 平台名称
     * @param adId 广告ID
     * @return true 如果不在排除规则中，false 如果在排除规则中
     */
    public boolean isNotExcluded(String adType, String platform, String adId) {
        if (AdConfigManager.getInstance().closeLoadIds == null || AdConfigManager.getInstance().closeLoadIds.isEmpty()) {
            return true;
        }

        // Entries can target three levels: for platform admob and adId 123, an entry of admob_123,
        // admob or 123 each excludes the ad.
        String platformAdId = platform + "_" + adId;
        ArrayList<String> closeLoadIds = AdConfigManager.getInstance().closeLoadIds;
        return !closeLoadIds.contains(platformAdId) 
                && !closeLoadIds.contains(platform) 
                && !closeLoadIds.contains(adId);
    }
}
