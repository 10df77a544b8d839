/*
 * Picks the ad adapter to show for an ad type and page, and holds the frequency, block-list and
 * readiness checks that it and AdChooser use. getAdapterIfAllowed runs first: a page-blocked type
 * returns null, a conflicting non-native type returns null, and otherwise getAdapter asks
 * AdConfigManager whether third-party ads may show. If they may, selectAdapter walks the type's
 * configs in comparator order and returns the first ready cached adapter. If none is ready, or
 * third-party ads may not show, the self-operated adapter is tried when enabled, and a refused
 * type then falls back to selectAdapter once. Several checks delegate to singleton helpers.
 */
package ad.config;

import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;

import com.zenratra.utils.LogUtils;
import com.yifants.ads.model.AdBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.adapter.AdSession;
import ad.eval.ConditionUtils;
import ad.manager.AdManager;
import ad.manager.AdapterAvailability;
import ad.model.AdCondition;
import ad.model.AdInfo;
import ad.model.ImpressionCount;
import ad.util.CollectionUtils;

/**
 * 可用广告平台选择器。
 * <p>
 * 根据目标情况，返回广告适配器。
 */
public class AdPlatformSelector {

    private AdPlatformSelector() {

    }

    /**
     * Holds the one instance, built on the first getInstance call through this holder class.
     */
    private static class InstanceHolder {
        private static final AdPlatformSelector instance = new AdPlatformSelector();
    }

    public static AdPlatformSelector getInstance() {
        return AdPlatformSelector.InstanceHolder.instance;
    }

    /**
     * 选择适不适配器广告
     *
     * @param type 广告类型 如banner
     * @param page 当前页面
     */
    private AdSession selectAdapter(String type, String page) {
        //广告权重
        int[] adWeight = AdConfigManager.getInstance().getAdWeight(type, page);
        // A null weight array or a first weight below 1 means no third-party adapter is chosen for
        // this type and page.
        if (adWeight == null || adWeight[0] < 1) {
            // 有可能会没权重，或者权重是-1，直接返回 null。
            LogUtils.d(" 选择广告平台adWeight为null或adWeight为-1返回return，type：" + type);
            return null;
        }

        //广告类型
        int key = type.hashCode();
        //判断广告平台列表和广告位适配器缓存是否为空
        if (CollectionUtils.containsKey(AdConfigManager.getInstance().adnetsByFormat, key) &&
                CollectionUtils.containsKey(AdManager.getInstance().cachesByType, key)) {
            //广告适配器
            SparseArrayCompat<AdSession> adAdapterList = AdManager.getInstance().cachesByType.get(key);

            //支持的广告平台集合
            ArrayList<AdInfo> adDataArrayList = new ArrayList<>(7);
            AdInfo curData;
            AdSession cachedAdapter;
            boolean skipsSameAdCheck;
            int size;
            boolean isCheckShow;//检测是否显示
            //当前所有可用的广告集合
            if (AdConfigManager.getInstance().adnetsByFormat == null) {
                LogUtils.d("选择广告平台，获取到所有广告集合为空返回return,type: " + type);
                return null;
            }

            //当前广告类型可用的广告数据集
            List<AdInfo> adDataList = AdConfigManager.getInstance().adnetsByFormat.get(key);
            if (adDataList == null || adDataList.size() == 0) {
                //当前广告为空
                LogUtils.d("选择广告平台，获取到所有广告集合为空返回return,type: " + type);
                return null;
            }
            // Sorting a copy leaves the shared adnetsByFormat list in its stored order. The
            // comparator is the settings object held by AdChooser.
            adDataArrayList.addAll(adDataList);
            //对可用的广告进行排序
            Collections.sort(adDataArrayList, AdChooser.getInstance().settings);
            size = adDataArrayList.size();
            for (int i = 0; i < size; i++) {
                //遍历当前广告类型可用的广告数据集
                curData = adDataArrayList.get(i);
                ImpressionCount current_impressions = curData.current_impressions;
                int max_impressions = current_impressions.max_impressions;
                int had_impressions = current_impressions.had_impressions;

                //判断当前广告是否超过限制
                boolean isMaxShow = max_impressions <= had_impressions;
                // Exhausted configs, such as 3 shown out of a max of 3, are passed over so the
                // next config in order gets its turn.
                if (isMaxShow) {
                    //如果当前广告超出最大显示数
                    LogUtils.d("选择广告平台_isMaxShow: true_name: " + curData.name + "_type: " + curData.type);
                    continue;
                }
                // Configs filtered for this page are skipped without looking at their adapter.
                isCheckShow = PlacementFilter.getInstance().isNotFiltered(type, page, curData.name);
                //检查广告是否在显示限制中
                LogUtils.d(" 选择广告平台检测checkShow: " + isCheckShow + "_name: " + curData.name + "_type: " + curData.type);
                //如果当前广告配置不再是过滤范围内
                if (isCheckShow) {
                    //缓存从key和from中获取一个key等于 type_platform
                    cachedAdapter = adAdapterList.get(AdManager.getInstance().adCacheKey(curData));
                    if (cachedAdapter == null) {
                        LogUtils.d(" 选择广告平台_adAdapter is null: _name: " + curData.name + "_type: " + curData.type + "_adid: " + curData.adId);
                        continue;
                    }
                    // The same three platforms as in AdChooser.chooseAds bypass the isSameOne
                    // match. Every other config must be the one its adapter holds, and all of them
                    // must pass isReady.
                    skipsSameAdCheck = "unityads".equals(curData.name) || ("video".equals(curData.type) && "ironsrc".equals(curData.name)) || "vungle".equals(curData.name);
                    //判断广告是否已经加载了
                    if ((skipsSameAdCheck || curData.isSameOne(cachedAdapter.getAdBase())) && isReady(curData, cachedAdapter, type)) {
                        LogUtils.d(" 选择可展示的广告平台为_platform Ad: " + type + "_" + curData.name + " is ready！");
                        // Binds the chosen config to the adapter before returning it, so callers
                        // see this config through getAdBase.
                        cachedAdapter.setAdBase(curData);
                        return cachedAdapter;
                    }
                }
            }
        }
        // Reached when the type has no configs or no cache, or when no config passed every check.
        return null;
    }

    /**
     * 检查是否有冲突广告
     *
     * @param type         - 广告种类
     * @param page         - 页面（场景）
     * @param adThirdParty -广告平台
     */

    public boolean isNotMutexBlocked(String type, String page, String adThirdParty) {
        //检查是否有冲突的广告
        return !AdRuleChecker.getInstance().checkRules(type, page, adThirdParty);
    }

    /**
     * 检测条件是否支持当前的广告类型
     *
     * @param adtype    - 广告类型
     * @param condition 频率条件
     */
    public boolean isAdTypeAllowed(String adtype, AdCondition condition) {
        //如果不包含 adtype_in广告 并且当前广告类型为rewarded_interstitial广告
        return condition.expression.contains("adtype_in") || !"rewarded_interstitial".equals(adtype);
    }

    /**
     * 检查广告条件
     *
     * @param type       插屏类型
     * @param needGapCtl 是否需要判断时间间隔
     * @return 是否满足条件
     */
    public boolean checkControlCondition(String type, String page, boolean isLevelUpPage, boolean needGapCtl) {
        //获取插屏频率配置
        int index = ConditionUtils.findRuleIndex(AdConfigManager.getInstance().frequencyRules, type, page, null);
        // Without a matching frequency rule (index -1) the result stays false, so a type with no
        // rule fails this check.
        boolean isPass = false;
        if (index != -1) {
            AdCondition condition = AdConfigManager.getInstance().frequencyRules.get(index);
            //检查condtion是否支持该插屏广告
            if (isAdTypeAllowed(type, condition)) {
                // A rule whose expression mentions page_in records type_page in shownKeys before
                // the frequency checks run, whether or not they pass.
                if (!TextUtils.isEmpty(condition.expression) && condition.expression.contains("page_in")) {
                    ShowFrequencyLimiter.getInstance().shownKeys.add(type + "_" + page);
                }
                //判断频率是否符合，_值
                //检查广告展示次数是否超过限制
                boolean FrequencyCtrl = ShowFrequencyLimiter.getInstance().checkShowFrequency(condition.value, type, page, isLevelUpPage);
                // The gap check defaults to passing and runs only when needGapCtl is true.
                // isInCooldown must return true for isPass to be true.
                boolean GapCtrl = true;
                if (needGapCtl) {
                    //检查广告时间间隔
                    GapCtrl = ShowFrequencyLimiter.getInstance().isInCooldown(condition.ad_gap, type);
                }
                LogUtils.d(" check_" + type + "_needGapCtl: " + needGapCtl + "_GapCtrl: " + GapCtrl + "_FrequencyCtrl:" + FrequencyCtrl);
                isPass = FrequencyCtrl && GapCtrl;
            }else{
                // Reached for rewarded_interstitial when the rule's expression lacks adtype_in,
                // and isPass stays false.
                LogUtils.d(" 检测控制条件,condition默认不加atype_in条件,只控制插屏,激励插屏不受频率控制return");
            }
        }
        return isPass;
    }

    /**
     * 获取商业广告适配器
     *
     * @param type 广告类型
     */
    public AdSession getAdapter(String type, String page) {
        // The key is the type's hashCode, matching the key scheme of cachesByType.
        AdSession adAdapter = null;
        //首先获取当前广告类型id号
        int key = type.hashCode();
        //检测业务广告频率是否可以展示
        boolean adWeight = AdConfigManager.getInstance().canShowAd(type, page);
        SparseArrayCompat<AdSession> adAdapterList;
        // adWeight holds canShowAd's verdict, not a weight. When it is true, third-party adapters
        // are tried first and a hit returns at once.
        if (adWeight) {
            LogUtils.d(" 检查当前广告类型以及page是否能够展示type:" + type + "，page：" + page);
            //从广告平台选择适配器
            adAdapter = selectAdapter(type, page);
            if (adAdapter != null) {//adAdapter不为null，直接返回
                return adAdapter;
            }
        }
        //检测自运营是否参与补填
        boolean detectionResult = AdConfigManager.getInstance().isSelfOperatedEnabled(type, page);
        // Self-operated fill: the adapter stored under SELF_AD_KEY is returned only if isReady
        // accepts its own AdBase.
        if (detectionResult) {
            //当前缓存的广告对象
            adAdapterList = AdManager.getInstance().cachesByType.get(key);
            //读取自运营广告对象
            if (adAdapterList != null) {
                // The self-operated adapter sits in the per-type cache under
                // AdapterAvailability.SELF_AD_KEY.
                adAdapter = adAdapterList.get(AdapterAvailability.SELF_AD_KEY);
                LogUtils.d(" 如果没有加载到广告 检测自运营是否参与补填_Self Ad:" + type);
                if (adAdapter != null && isReady(adAdapter.getAdBase(), adAdapter, type)) {
                    LogUtils.d(" 获取自运营广告适配器_Self Ad: is ready!!!!" + type);
                    return adAdapter;
                }
            }
            // When third-party ads were refused, selectAdapter still gets one try after the
            // self-operated adapter fails. When they were allowed, selectAdapter already ran, so
            // the method ends with null.
            if (!adWeight) {
                //如果adWeght 为 false 代表直接使用自运营
                LogUtils.d(" adWeight走自运营，但自运营没填充时使用第三方平台广告补填: " + type);
                return selectAdapter(type, page);
            }
        }
        LogUtils.d(" 获取广告适配器，没有可用的广告平台返回null,type：" + type);
        return null;
    }

    /**
     * 检查广告是否允许展示
     *
     * @param type 广告type
     * @param page 广告位置
     */
    public boolean isSelfOperatedAllowed(String type, String page) {
        return BlockListChecker.getInstance().isNotBlocked(type, page);
    }

    /**
     * 检查具体广告是否在屏蔽范围内
     *
     * @param type         广告type
     * @param page         广告位置
     * @param adThirdParty 广告平台
     */
    public boolean isAdShowable(String type, String page, String adThirdParty) {
        return ExclusionChecker.getInstance().isNotExcluded(type, page, adThirdParty);
    }

    /**
     * 获取广告适配器。
     *
     * @param type 广告类型
     * @param page 主要是 广告位置
     * @return null - 没缓存 或者 不展示了
     */
    public AdSession getAdapterIfAllowed(String type, String page) {
        //检查是否存在页面限制
        if (ConditionUtils.isPageBlocked(type, page, null)) {
            LogUtils.d(" 获取广告适配器AdAdapter_condition page: " + page + " adCtrl is true:" + type);
            return null;
        }
        //检查广告是否有冲突以及是否原生广告
        if ("native".equals(type) || AdRuleChecker.getInstance().isAllowedForConflict(type, page)) {
            //当前广告返回 / 不存在广告冲突
            return getAdapter(type, page);
        } else {
            // native skips the conflict check entirely. Other types that reach this line were
            // refused by isAllowedForConflict.
            LogUtils.d(" 获取广告适配器AdAdapter_checkAdMutex:" + type);
        }
        return null;
    }

    /**
     * 检查广告是否已准备好展示。
     *
     * @param adBase    - 广告数据
     * @param adAdapter - 广告适配器
     * @param adType    - 广告类型
     * @return - 适配器或广告数据为空时返回false
     */
    public boolean isReady(AdBase adBase, AdSession adAdapter, String adType) {
        // A missing adapter, or an adapter with no bound data, is never ready. Otherwise the
        // passed adBase, which may differ from the adapter's own, is judged by AdValidityChecker.
        if (adAdapter == null || adAdapter.getAdBase() == null) {
            LogUtils.d("isReady返回false，adAdapter is null or ad data is null。");
            return false;
        }
        return AdValidityChecker.getInstance().isAdEffective(adBase, adAdapter, adType);
    }

    /**
     * 当有广告展示时，记录展示条件。
     *
     * @param controlCtl 控制广告字段，如fullscreen
     * @param page       页面
     */
    public void recordPageShow(String controlCtl, String page) {
        // Forwards the control key and the page to ShowFrequencyLimiter.resetShowCount.
        ShowFrequencyLimiter.getInstance().resetShowCount(controlCtl, page);
    }

}
