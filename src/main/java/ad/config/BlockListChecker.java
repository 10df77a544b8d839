/*
 * Tells whether an ad instance ID is absent from AdConfigManager's closeInitIds list; a null or
 * empty list blocks nothing.
 */
package ad.config;

/**
 * 屏蔽禁闭表检查器
 * 检查广告是否在屏蔽禁闭表中
 */
public class BlockListChecker {

    private BlockListChecker() {
    }

    private static class SingletonHolder {
        private static final BlockListChecker instance = new BlockListChecker();
    }

    public static BlockListChecker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 检查是否在屏蔽禁闭表中
     * @param adType 广告类型
     * @param adId 广告实例ID
     * @return true 如果不在屏蔽禁闭表，false 如果在屏蔽禁闭表
     */
    public boolean isNotBlocked(String adType, String adId) {
        if (AdConfigManager.getInstance().closeInitIds == null || AdConfigManager.getInstance().closeInitIds.isEmpty()) {
            return true;
        }
        // The comparison is on the whole adId string, so only an exact entry blocks it.
        return !AdConfigManager.getInstance().closeInitIds.contains(adId);
    }
}
