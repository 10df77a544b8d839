/*
 * Reports whether a loaded ad can still be shown: the ad and its adapter must be non-null, the ad
 * must be younger than AdConfigManager.hourInSeconds, and its adapter must report it ready. Age is
 * measured from the ad's load time, and certain networks and the fineadboost platform are exempt
 * from the timeout.
 */
package ad.config;

import com.zenratra.utils.LogUtils;
import com.yifants.ads.model.AdBase;

import ad.adapter.AdSession;

/**
 * 广告有效性检查器
 * 检查广告是否在有效期内且可用
 */
public class AdValidityChecker {

    private AdValidityChecker() {
    }

    private static class SingletonHolder {
        private static final AdValidityChecker instance = new AdValidityChecker();
    }

    public static AdValidityChecker getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * 检查广告是否有效
     * @param ad 广告对象
     * @param adAdapter 广告适配器
     * @param type 广告类型
     * @return true 如果广告有效，false 如果无效
     */
    public boolean isAdEffective(AdBase ad, AdSession adAdapter, String type) {
        if (adAdapter == null || ad == null) {
            LogUtils.d(" 广告是否过期,当前广告无效，因为adAdapter或ad对象为空，type：" + type);
            return false;
        }

        long intervals = 0;
        // A load time of 0 leaves the age at 0, so an ad with no recorded load time never times
        // out.
        if (ad.adLoadedTime != 0) {
            intervals = (System.currentTimeMillis() - ad.adLoadedTime) / 1000;
        }
        // Ads named ironsrc, chartboost or unityads are treated as age 0, so only isReady decides
        // for them.
        if ("ironsrc".equals(ad.name)) {
            intervals = 0;
        }
        if ("chartboost".equals(ad.name)) {
            intervals = 0;
        }
        if ("unityads".equals(ad.name)) {
            intervals = 0;
        }
        int hourInSeconds = AdConfigManager.hourInSeconds;
        boolean isReady = adAdapter.isReady(ad.adId);
        // Age is in whole seconds; with a limit of 3600, an ad loaded 3600 or more seconds ago
        // fails here, while fineadboost adapters skip the check and fall through to isReady.
        if (!"fineadboost".equals(adAdapter.getPlatformName()) && intervals >= hourInSeconds) {
            LogUtils.d(" isAdEffective name: " + adAdapter.getPlatformName() + ", adId: "
                    + ad.adId + ",adType: " + type + " is invalid because ad is timeout! intervals = " + intervals
                    + " and ad_timeout = " + hourInSeconds);
            return false;
        }
        if (!"fineadboost".equals(adAdapter.getPlatformName())) {
            LogUtils.d(" isAdEffective name: " + adAdapter.getPlatformName() + ", adId: " + ad.adId + ",adType: "
                    + type + " intervals = " + intervals + " and ad_timeout = " + hourInSeconds + " isReady: " + isReady);
        }
        return isReady;
    }
}
