/*
 * Works out which ad configurations of one ad type should be loaded next. getAbleAds drives the
 * flow. chooseAds sorts the cached adapters' configs into loading, ready and failed lists, and
 * getMaxFilled gives the per-type fill cap. getCacheableAds then picks the configs that may start
 * loading, and getAbleAds trims that pick to the free slots or, when no slot is free, to one
 * config that outranks every ready ad. containsAd is the shared duplicate test, matching by
 * reference or by equal type, name and adId. When the caller keeps the failed list between calls,
 * its entries stay out of the pick until a minute has passed.
 */
package ad.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zenratra.utils.LogUtils;
import com.yifants.ads.model.AdBase;

import java.util.ArrayList;
import java.util.List;

import ad.adapter.AdSession;
import ad.eval.ConditionUtils;
import ad.manager.AdManager;
import ad.model.AdInfo;
import ad.model.AdSettings2;
import ad.model.ImpressionCount;
import ad.util.CollectionUtils;

/**
 * 从缓存中选出可用的广告数据。
 */
public class AdChooser {
    // 广告排序比较器
    public AdSettings2 settings = new AdSettings2();


    /**
     * 缓存能缓存的广告对象(遍历allAds集合)
     *
     * @param adType     广告类型
     * @param allAds     - 所有广告数据。
     * @param loadingAds - 已经请求的广告数据
     * @param readyAds   - 已经加载成功的广告数据
     * @return - 可以进行广告SDK缓存的数据，不包含已经加载的数据。
     */
    private ArrayList<AdInfo> getCacheableAds(String adType, @NonNull ArrayList<AdInfo> allAds,
                                              ArrayList<AdBase> loadingAds, ArrayList<AdBase> readyAds,
                                              List<AdBase> failedAds) {
        // Collects the configs that pass every check below, in allAds order. That order decides
        // which entry survives the later per-platform de-duplication and the subList trims.
        ArrayList<AdInfo> canCache = new ArrayList<>(2);
        boolean add;
        int size = allAds.size();
        for (int i = 0; i < size; i++) {
            AdInfo adInfo = allAds.get(i);
            // Both platform checks get the ad's own type and name, and the second also gets its
            // adId. If either returns false, the config is dropped.
            boolean isInited = AdPlatformSelector.getInstance().isSelfOperatedAllowed(adInfo.type, adInfo.name);
            boolean shouldLoad = AdPlatformSelector.getInstance().isAdShowable(adInfo.type, adInfo.name, adInfo.adId);
            ImpressionCount current_impressions = adInfo.current_impressions;
            int max_impressions = current_impressions.max_impressions;
            int had_impressions = current_impressions.had_impressions;
            LogUtils.d(" 获取能缓存的广告对象_检查是否能初始化：" + isInited + " _检查是否能load: " + shouldLoad + "_name: " + adInfo.name + "_type: " + adInfo.type + "_id: " + adInfo.adId + "_广告最大展示数: " + max_impressions + "_当前广告展示数: " + had_impressions);
            if (isInited && shouldLoad) {
                //如果广告配置可用时
                boolean adAbTest = ConditionUtils.checkCondition(adInfo.condition, adType);
                if (adAbTest) {
                    // Impression cap: a config with max 5 and 5 already shown is skipped, because
                    // it needs at least one showing left.
                    if (max_impressions > had_impressions) {
                        //如果当前广告对象(某个广告平台的某个广告)都不存在缓存集合中则可以添加
                        if (!containsAd(loadingAds, adInfo)
                                && !containsAd(readyAds, adInfo)
                                && !containsAd(failedAds, adInfo)) {
                            // Besides the exact-match tests above, any loading entry with the same
                            // platform name blocks the config. A platform that is already loading
                            // one unit therefore gets no second unit from this pick.
                            if (loadingAds.size() > 0) {
                                //集合大于0
                                add = true;
                                int loadSize = loadingAds.size();
                                //遍历即将请求即将填充的广告平台缓存集合
                                for (int j = 0; j < loadSize; j++) {
                                    AdBase adData = loadingAds.get(j);
                                    //如果当前可用广告name跟即将填充的集合重复了(应该是当前广告正在请求中)则不添加
                                    if (adInfo.name.equals(adData.name)) {
                                        add = false;
                                        break;
                                    }
                                }
                            } else {
                                //集合为空直接添加
                                add = true;
                            }
                            if (add) {
                                canCache.add(adInfo);
                            }
                        }
                    }
                }
            }
        }
        return canCache;
    }

    private AdChooser() {

    }

    /**
     * Holder idiom: the single AdChooser is built the first time getInstance touches this class.
     * The private constructor prevents any other instance.
     */
    private static class InstanceHolder {
        private static final AdChooser instance = new AdChooser();
    }

    public static AdChooser getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 获取格式最大填充数
     *
     * @param adType 广告类型
     * @return 最大填充数
     */
    private int getMaxFilled(String adType) {
        //默认最大填充数
        int result = 1;
        // Falls back to 1 for an empty type or a type missing from maxFilledByFormat. The lookup
        // key is the type's hashCode, the same key scheme used for adnetsByFormat and
        // cachesByType.
        if (!TextUtils.isEmpty(adType)) {
            int key = adType.hashCode();
            //如果包含该格式的最大填充数
            if (AdConfigManager.getInstance().maxFilledByFormat.indexOfKey(key) > -1) {
                result = AdConfigManager.getInstance().maxFilledByFormat.get(key);
            }
        }
        return result;
    }


    /**
     * 选择广告进行缓存（读取SDK缓存的广告对象）
     *
     * @param adType     广告类型
     * @param allAds     所有的广告对象(某一种广告类型的所有平台集合)
     * @param loadingAds 即将进行广告填充的集合
     * @param readyAds   填充成功的广告集合
     * @param failedAds  失败的广告
     */
    @SuppressWarnings({"JavadocReference", "BooleanMethodIsAlwaysInverted"})
    public void chooseAds(String adType, @NonNull List<AdInfo> allAds,
                          @NonNull List<AdBase> loadingAds, @NonNull List<AdBase> readyAds, @NonNull List<AdBase> failedAds) {
        AdInfo adData;
        if (allAds == null || allAds.isEmpty()) {
            return;
        }
        int size = allAds.size();
        //缓存数据集合大小为0直接退出
        if (CollectionUtils.isEmpty(AdManager.getInstance().cachesByType.get(adType.hashCode()))) {
            return;
        }
        // The loading and ready lists are rebuilt from scratch on each call, while failedAds is
        // only appended to and pruned. The early returns above leave all three lists untouched.
        loadingAds.clear();
        readyAds.clear();
        boolean toReady = false;

        //第一步：遍历所有广告平台对象，处理请求填充的广告，将填充成功的广告放入加载集合中
        for (int i = 0; i < size; i++) {
            // Configs with no cached adapter are skipped, so they end up in none of the lists.
            adData = allAds.get(i);
            //读取SDK中缓存的广告对象
            AdSession adAdapter = AdManager.getInstance().getCachedAdapter(adData);
            //如果当前缓存的广告插屏和激励插屏广告等于null。跳过本次循环。
            if (adAdapter == null) {
                continue;
            }
            //检查广告是否需要跳过，一般是有状态或者成功失败回调的SDK需要这样处理，否则会出现缓存多个同样的广告
            if (("unityads".equals(adData.name) || ("video".equals(adData.type) && "ironsrc".equals(adData.name)) || "vungle".equals(adData.name)) || adData.isSameOne(adAdapter.getAdBase())) {
                //判断当前缓存的广告是否已经加载
                toReady = AdPlatformSelector.getInstance().isReady(adData, adAdapter, adType);
                // The three named platforms skip the isSameOne match against the adapter's bound
                // AdBase. Every other config is classified only when it is the one the adapter
                // currently holds.
                ImpressionCount current_impressions = adData.current_impressions;
                int max_impressions = current_impressions.max_impressions;
                int mImpressions = current_impressions.had_impressions;
                // hadCanShowNum gates only the ready branch, so a loading config is still tracked
                // even when its impressions are used up.
                boolean hadCanShowNum = max_impressions > mImpressions;
                //当前缓存的广告数据是否为空
                boolean hadAdData = adAdapter.getAdBase() != null;
                //如果当前广告平台正在加载中，并且没有加载成功
                if ((adAdapter.loading && !toReady)) {
                    //检查当前广告加载是否超时 30 * 1000 = 30秒刷新
                    if (adAdapter.checkLoadTimeout(adData.adId, 30 * 1000)) {
                        // A config that is still loading and not ready after 30 000 ms goes to
                        // failedAds instead of loadingAds.
                        LogUtils.d(" 广告平台加载超时: " + adData.type + "_" + adData.name + "_" + adData.adId);
                        //加载超时
                        failedAds.add(adData);
                    } else {
                        // Duplicates are judged by containsAd, so two configs with equal type,
                        // name and adId count only once.
                        if (!containsAd(loadingAds, adData)) {
                            loadingAds.add(adData);
                            LogUtils.d("正在loading的广告平台: " + adData.name + "_" + adData.type + "_" + adData.adId + "_" + adAdapter + adAdapter.loading);
                        }
                    }
                } else if (hadAdData && toReady && hadCanShowNum && !containsAd(readyAds, adData)) {
                    //添加广告平台加载成功
                    readyAds.add(adData);
                    LogUtils.d(" 广告平台加载成功集合: " + adData.name + "_" + adData.type + "_" + adData.adId);
                }
            } else {
                // Reached when the adapter holds a different config, so this config is left out of
                // every list.
                LogUtils.d(" chooseAds: null or adDatas are not same.");
            }
        }

        // 如果有失败超过一分钟的，那就先去掉
        ArrayList<AdBase> removeLists = null;
        // Prune pass: an entry leaves failedAds once more than 60 000 ms have passed since its
        // lastLoadFailedTime, and that time is reset to 0. An entry whose time is already 0 passes
        // the test at once and is removed on the same call.
        for (int i = 0; i < failedAds.size(); i++) {
            AdBase adBase = failedAds.get(i);
            //尝试获取一下缓存的适配器。
            AdManager.getInstance().getCachedAdapter(adBase);
            if (System.currentTimeMillis() - adBase.lastLoadFailedTime > 60000L) {
                if (removeLists == null) {
                    removeLists = new ArrayList<>();
                }
                LogUtils.d("缓存失败超时一分钟: " + adBase.type + "_" + adBase.name + "_" + adBase.adId + "_lastLoadFailedTime: " + adBase.lastLoadFailedTime);
                adBase.lastLoadFailedTime = 0;
                removeLists.add(adBase);
            }
        }
        if (removeLists != null) {
            // Removal happens after the loop, so the index walk above is not disturbed by a
            // shrinking list.
            failedAds.removeAll(removeLists);
        }
    }

    /**
     * 返回本次活动可用的广告数据。
     *
     * @param adType     - 广告类型
     * @param failedAds- 加载失败的广告数据，可以传null。
     * @return - 可用的广告数据，如无可用广告，返回null。
     */
    public List<AdInfo> getAbleAds(String adType, List<AdBase> failedAds) {
        if (TextUtils.isEmpty(adType)) {
            LogUtils.d(" 获取可用的广告广告类型为空adType：" + adType);
            return null;
        }

        // Uses the same hashCode key as chooseAds and getMaxFilled.
        int key = adType.hashCode();
        //如果当前广告平台不为空并且allDatas数据集合也不为空
        if (AdConfigManager.getInstance().adnetsByFormat != null && CollectionUtils.containsKey(AdConfigManager.getInstance().adnetsByFormat, key)) {
            //当前广告类型平台集合
            ArrayList<AdInfo> allAds = AdConfigManager.getInstance().adnetsByFormat.get(key);
            if (allAds == null || allAds.isEmpty()) {
                LogUtils.d(" 获取可用的广告对象allAds集合为空adType：" + adType);
                return null;
            }
            int loadCount = 0;
            int size = 0;
            int failSize = 0;
            int maxFilled;
            //正在请求的集合
            ArrayList<AdBase> loadingAds = new ArrayList<>(4);
            //正在加载完成的集合
            ArrayList<AdBase> readyAds = new ArrayList<>(4);

            // With a null failedAds a throwaway list is used, so failures found by this call are
            // not kept for the next one.
            if (null == failedAds) {
                failedAds = new ArrayList<>(4);
            }
            // chooseAds fills both fresh lists and prunes failedAds before any of the counting
            // below.
            chooseAds(adType, allAds, loadingAds, readyAds, failedAds);

            maxFilled = getMaxFilled(adType);
            size = allAds.size();
            loadCount = loadingAds.size();

            //成功
            loadCount += readyAds.size();
            failSize = failedAds.size();
            // 需要缓存的数量 = 最大填充数 - 正在加载和加载成功的数量
            int canCacheSize = maxFilled - loadCount;
            LogUtils.d(" 获取可用的广告_Max_Filled：" + maxFilled + "_需要缓存的数量: " + canCacheSize + "_广告类型: " + adType + "_广告数量: " + size + "_缓存数量: " + loadCount + "_successSize: " + readyAds.size() + "_失败数量: " + failSize);
            if (canCacheSize <= 0) {
                canCacheSize = 0;
            }
            // The pick excludes everything in the three lists, so only configs that are not
            // loading, not ready and not in failedAds are offered.
            ArrayList<AdInfo> canCache = getCacheableAds(adType, allAds, loadingAds, readyAds, failedAds);
            //判断当前能缓存的广告数量
            int canCacheSize2 = canCache.size();
            if (canCacheSize2 < 1) {
                // 没得可缓存
                LogUtils.d(" 获取能缓存的广告数量canCacheSize: " + canCacheSize2 + "_adType: " + adType);
                return null;
            }
            // For each platform name only the earliest entry in canCache is kept. Later entries
            // with that name are gathered and removed together.
            if (canCacheSize2 > 1) {
                // 去掉重复的平台，同一平台只保留第一个
                ArrayList<AdBase> duplicates = new ArrayList<>(3);

                for (int i = 0; i < canCacheSize2; i++) {
                    AdInfo pre = canCache.get(i);
                    LogUtils.d(" 获取能缓存的广告对象_sort -> " + pre.name + "_" + pre.type + "_" + pre.adId + "_current_priority: " + pre.current_priority + "; hashcode: " + pre.hashCode());
                    for (int j = i + 1; j < canCacheSize2; j++) {
                        AdInfo adInfo = canCache.get(j);
                        if (pre.name.equals(adInfo.name)) {
                            duplicates.add(adInfo);
                        }
                    }
                }

                canCache.removeAll(duplicates);
            }
            // With no free slot, a candidate is returned only if it outranks every ready ad;
            // loading ads do not count here. Rank is current_priority * 10000 + score, so priority
            // 3 with score 50 (30050) beats priority 2 with score 900 (20900).
            if (canCacheSize == 0) {
                double max = 0;
                // The cast holds because chooseAds puts only elements of allAds, which are AdInfo,
                // into readyAds. With no ready ads, max stays 0 and any candidate with a positive
                // rank survives.
                for (AdBase adData : readyAds) {
                    AdInfo adInfo = (AdInfo) adData;
                    double adMax = adInfo.current_priority * 10000 + adInfo.score;
                    if (adMax > max) {
                        max = adMax;
                    }
                }

                ArrayList<AdInfo> outranked = new ArrayList<>(3);

                for (AdInfo adInfo : canCache) {
                    double current = adInfo.current_priority * 10000 + adInfo.score;
                    if (max >= current) {
                        outranked.add(adInfo);
                    }
                }
                canCache.removeAll(outranked);
                int adSize = canCache.size();
                if (adSize > 0) {
                    // Returns a one-element view backed by canCache. The survivor is the earliest
                    // remaining candidate in allAds order, not necessarily the highest-ranked one.
                    List<AdInfo> firstCandidate = canCache.subList(0, 1);
                    LogUtils.d(" getAbleAds_hasLarger score than the succsee maxscore: " + max + "_" + firstCandidate.get(0).name + "_" + firstCandidate.get(0).adId + "_" + firstCandidate.get(0).type);
                    return firstCandidate;
                } else {
                    LogUtils.d(" getAbleAds_has not larger score than the succsee maxscore: " + max);
                    return null;
                }
            } else if (canCacheSize > 0 && canCache.size() > canCacheSize) {
                return canCache.subList(0, canCacheSize);
            } else if (canCacheSize > 0 && canCache.size() <= canCacheSize) {
                return canCache;
            }
        } else {
            LogUtils.d(" 获取可用的广告allAdDatas集合为空，或当前不存在这个广告类型：" + adType);
            return null;
        }
        return null;
    }

    /**
     * 检查广告对象是否已经存在集合中
     *
     * @param ads          要检查的集合ads
     * @param adThirdParty 要检查的广告对象
     * @return 是否已存在
     */
    public boolean containsAd(List<AdBase> ads, AdBase adThirdParty) {
        // A null list or a null ad counts as not contained.
        if (ads == null || adThirdParty == null) {
            return false;
        }
        int size = ads.size();
        for (int i = 0; i < size; i++) {
            //获取到广告集合的广告平台对象
            AdBase source = ads.get(i);
            //比较两个平台广告对象地址是否相同
            if (source == adThirdParty) {
                return true;
            }

            // Null entries are skipped only after the reference test, which cannot match them
            // because adThirdParty is non-null here.
            if (source == null) {
                continue;
            }
            //广告平台类型，名字，id全部相同则返回true
            if (adThirdParty.type.equals(source.type) && adThirdParty.name.equals(source.name) && adThirdParty.adId.equals(source.adId)) {
                return true;
            }
        }
        return false;
    }
}
