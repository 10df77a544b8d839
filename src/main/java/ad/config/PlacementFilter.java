/*
 * Tells whether a placement may show by asking AdConfigManager to collect the placements closed by
 * closeShowRules for the given ad type and caller, then checking membership.
 */
package ad.config;

import java.util.ArrayList;

/**
 * 广告位过滤器
 * 过滤禁止展示的广告位
 */
public class PlacementFilter {

    private PlacementFilter() {
    }

    private static class SingletonHolder {
        private static final PlacementFilter instance = new PlacementFilter();
    }

    public static PlacementFilter getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 检查广告位是否可以显示
     * @param adType 广告类型
     * @param callerName 调用者名称
     * @param placement 广告位
     * @return true 如果可以显示，false 如果禁止显示
     */
    public boolean isNotFiltered(String adType, String callerName, String placement) {
        ArrayList<String> placements = AdConfigManager.getInstance().collectCloseIds(
                AdConfigManager.getInstance().closeShowRules, adType, callerName);
        if (placements == null || placements.isEmpty()) {
            return true;
        }
        // With closed placements [home, pause], placement pause is filtered and returns false
        // while settings passes; an empty or null collection lets everything pass.
        return !placements.contains(placement);
    }
}
