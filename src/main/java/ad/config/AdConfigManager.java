/*
 * Holds the app's ad strategy in one shared instance. It fetches an encoded config over HTTP and
 * keeps the decoded text in the app store. Later it parses that cached text into per-format adnet
 * lists and rule lists, which the ad-control queries read. requestRemoteConfig and
 * requestSplashConfig only validate and store the response before handing control to AdManager.
 * loadCachedConfig does the parsing and must run parseAdopt before parseAdCtrl, because the
 * channel priority step reads the adnet lists. The weight methods turn matching ad_weight and
 * video_task rules into random show decisions, and loadLocalConfig fills the static tuning values
 * from stored strings.
 */
package ad.config;

import android.text.TextUtils;

import androidx.collection.SparseArrayCompat;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.ConditionItem;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.core.plugin.PluginManager;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DeviceUtils;
import com.zenratra.utils.LocalUtils;
import com.zenratra.utils.LogUtils;
import com.zenratra.utils.http.Callback;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Request;
import com.zenratra.utils.http.Response;
import com.yifants.ads.model.AdBase;

import ads.chartboost.ChartboostHelper;
import analytics.AdjustAnalytics;
import analytics.AnalyticsManager;
import ad.eval.ConditionUtils;
import ad.manager.AdManager;
import ad.manager.AdapterAvailability;
import ad.model.AdCondition;
import ad.model.AdInfo;
import ad.model.ConditionValue;
import ad.model.ExpressionRule;
import ad.model.ImpressionCount;
import ad.settings.AdConfig2;
import ad.stats.ImpressionTracker;
import app.plugin.data.DelayRule;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Ad configuration manager.
 * Fetches the remote ad strategy config, parses its adopt and adctrl groups,
 * and queries conditions for ad control decisions.
 */
public class AdConfigManager {

	/**
	 * Set from the delay_ctrl startpos value by parseDelayRules; for "before:2", startPosition
	 * becomes 2 and startBefore becomes true.
	 */
	public int startPosition;
	public boolean startBefore;

	/**
	 * Parsed ad_weight rules, one entry per comma-separated adtype. parseAdCtrl replaces the list
	 * and leaves it null when the array is missing or empty, which pickAdWeight and getAdWeight
	 * treat as having no weight.
	 */
	public ArrayList<ExpressionRule> adWeights;
	public HashMap<String, Long> lastLoadTimes;

	// 本地广告平台List
	public SparseArrayCompat<ArrayList<AdInfo>> adnetsByFormat;
	/**
	 * Per-format max_filled value, keyed by the format key's hashCode and raised to at least 1 by
	 * parseAdopt.
	 */
	public SparseArrayCompat<Integer> maxFilledByFormat;

	// adctrl adList
	public ArrayList<AdCondition> frequencyRules;
	/**
	 * These rule lists come from adctrl; parseAdCtrl clears and refills them in place on every
	 * loadCachedConfig, so code holding a list sees the new contents.
	 */
	public ArrayList<ExpressionRule> closeMutexRules;
	public ArrayList<ExpressionRule> closeInitRules;
	public ArrayList<ExpressionRule> closeLoadRules;
	public ArrayList<ExpressionRule> closeShowRules;
	private ArrayList<ConditionItem> delayRules;
	public ArrayList<ExpressionRule> userFromRules;
	private ArrayList<ConditionItem> giftRules;
	/**
	 * Ids from close_init rules that match with no ad type or state, built in parseAdCtrl.
	 * closeLoadIds is rebuilt for one ad type at a time by refreshCloseLoadIds.
	 */
	public ArrayList<String> closeInitIds;
	public ArrayList<String> closeLoadIds;

	public SparseArrayCompat<Integer> adtypeCounts;
	public SparseArrayCompat<Integer> priorityCounts;
	/**
	 * Set true once either callback of requestRemoteConfig runs, whether the request failed or
	 * succeeded.
	 */
	public boolean configLoaded;

	/**
	 * Every AdInfo from all formats, added only when no equal entry is present yet, and cleared at
	 * the start of each parseAdopt.
	 */
	private CopyOnWriteArrayList<AdInfo> allAdnets;
	/**
	 * Guards requestRemoteConfig against a second request while one is pending; both callbacks
	 * clear it.
	 */
	private boolean requesting;

	/**
	 * Network ids split out of placement ids by indexAdnetIds; they stay empty strings until a
	 * matching adnet is parsed.
	 */
	public String inmobiPlacementId;
	public String inmobiBiddingPlacementId;
	public String vungleAppId;
	public String ironsrcAppKey;
	public String unityGameId;
	public String toutiaoAppId;

	/**
	 * AdInfo lookup for vungle, ironsrc, chartboost and unityads entries, keyed by the hashCode of
	 * the network name plus the placement (plus the ad type, except for unityads).
	 */
	public SparseArrayCompat<AdInfo> adnetByKey;

	// 存储所有竞价产品信息
	public SparseArrayCompat<List<AdInfo>> biddingAdnetsByFormat;

	/**
	 * Hours between remote config fetches, compared in seconds against lastUpdateTime by
	 * checkUpdate.
	 */
	public static int updateFreqHours = 6;
	/**
	 * Epoch seconds of the last accepted fetch; the initial 0 makes the first checkUpdate fetch at
	 * once.
	 */
	public static long lastUpdateTime = 0L;
	/**
	 * loadLocalConfig overwrites bannerStyle, refreshTime, fbiddingBannerRefreshTime and
	 * splashDelay from stored strings when they are present.
	 */
	public static int bannerStyle = 0;
	public static int refreshTime = 60;
	public static int fbiddingPriorityCtrl = 0;
	public static int fbiddingBannerRefreshTime = 45;
	public static int splashDelay = 3;
	/**
	 * Weight string such as "30:70", chosen from adtype_ctrl.video_task; null makes the video task
	 * methods use "100:0".
	 */
	public static String videoTaskConfig = null;

	/**
	 * Bounds in seconds, set by parseRequestTime and kept no higher than 86400.
	 */
	public static int requestTimeMin = 0;
	public static int requestTimeMax = 86400;
	public static int hourInSeconds = 3600;

	/**
	 * Private, so the holder below builds the only instance; every collection starts empty and
	 * every network id starts as an empty string.
	 */
	private AdConfigManager() {

		adWeights = new ArrayList<ExpressionRule>(4);

		lastLoadTimes = new HashMap<String, Long>(4);
		configLoaded = false;
		requesting = false;

		adnetsByFormat = new SparseArrayCompat<ArrayList<AdInfo>>(5);
		maxFilledByFormat = new SparseArrayCompat<Integer>(4);

		adtypeCounts = new SparseArrayCompat<Integer>(1);
		priorityCounts = new SparseArrayCompat<Integer>(3);

		allAdnets = new CopyOnWriteArrayList<AdInfo>();
		frequencyRules = new ArrayList<AdCondition>(3);
		closeMutexRules = new ArrayList<ExpressionRule>(1);
		closeInitRules = new ArrayList<ExpressionRule>(1);
		closeLoadRules = new ArrayList<ExpressionRule>(1);
		closeShowRules = new ArrayList<ExpressionRule>(1);
		delayRules = new ArrayList<ConditionItem>(1);
		userFromRules = new ArrayList<ExpressionRule>(1);
		giftRules = new ArrayList<ConditionItem>(1);
		closeInitIds = new ArrayList<String>(1);
		closeLoadIds = new ArrayList<String>(1);

		inmobiPlacementId = "";
		inmobiBiddingPlacementId = "";
		vungleAppId = "";
		ironsrcAppKey = "";
		unityGameId = "";
		toutiaoAppId = "";

		adnetByKey = new SparseArrayCompat<AdInfo>(8);
		biddingAdnetsByFormat = new SparseArrayCompat<List<AdInfo>>(3);
	}

	// ================= Singleton =================

	private static class InstanceHolder {
		/**
		 * Built on first access to InstanceHolder, so creation is lazy and guarded by JVM class
		 * initialization.
		 */
		private static final AdConfigManager instance = new AdConfigManager();
	}

	public static AdConfigManager getInstance() {
		return InstanceHolder.instance;
	}

	// ================= Remote Config =================

	public void checkUpdate() {
		// Both times are in epoch seconds, so elapsedHours is a difference in seconds; it is
		// checked against updateFreqHours*3600, which is 21600 for 6 hours.
		long currentTime = System.currentTimeMillis() / 1000L;
		long lastTime = lastUpdateTime;
		long elapsedHours = currentTime - lastTime;
		if (elapsedHours > updateFreqHours * 3600) {
			LogUtils.d(" 检查更新本地广告策略配置(时间已到) ngads_update_freq: "
					+ updateFreqHours);
			requestRemoteConfig();
		}
	}

	public void requestRemoteConfig() {
		// Only one fetch runs at a time; a call made while requesting is true is dropped, not
		// queued.
		if (requesting) {
			return;
		}
		requesting = true;
		String url = buildConfigUrl("config.example", GdprConfig.appKey,
				GdprConfig.geoCountry, GdprConfig.language);
		HashMap<String, String> headers = new HashMap<String, String>(1);
		// In a test environment the source header is set to 0.
		boolean testEnv = PluginManager.getInstance().isTestEnvironment(
				AppContextHolder.context);
		if (testEnv) {
			LogUtils.d("http请求广告配置，当前为测试环境，请求头增加source参数为0。");
			headers.put("source", "0");
		}

		// Strategy ids that loadCachedConfig saved from the last cached config are sent as request
		// headers when present.
		String strategyId = AppContextHolder.store
				.getString("ADS_STRATEGY_ID");
		if (strategyId != null) {
			headers.put("strategy-id", strategyId);
		}

		String extStrategyIds = AppContextHolder.store
				.getString("ADS_EXT_STRATEGY_IDS");
		if (extStrategyIds != null) {
			headers.put("ext-strategy-ids", extStrategyIds);
		}

		HttpUtils.get(url, headers, new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				// A failure still marks the config as loaded and lets AdManager initialize from
				// whatever is cached.
				configLoaded = true;
				requesting = false;
				LogUtils.e(" 加载广告配置失败_onFailure "
						+ e.getMessage());
				AdManager.getInstance().initAdConfig();
			}

			@Override
			public void onResponse(Response response) {
				LogUtils.d(" 加载广告配置响应成功");
				configLoaded = true;
				requesting = false;

				try {
					// The body is read as UTF-8 and then decoded with the app key; an empty result
					// goes straight to AdManager without storing anything.
					String responseText = new String(response.responseContent,
							"utf-8");

					String decoded = LocalUtils.decode(responseText,
							GdprConfig.appKey);

					if (TextUtils.isEmpty(decoded)) {
						LogUtils.e(" 获取解析广告配置为空，返回return.");
						AdManager.getInstance().initAdConfig();
						return;

					}

					// Debug meta-data flag that logs the decoded config.
					boolean showConfig = AppUtils.getMetaDataInDeubg(
							AppContextHolder.context, "SHOW_ADCONFIGS_JSON");
					if (showConfig) {
						LogUtils.d(" 请求到服务端返回的广告策略配置为："
								+ decoded);

					}

					if (!isConfigValid(decoded)) {
						LogUtils.e("--- the remote_ad configs is error, use location nagds configs ---");
						// For an invalid config, lastUpdateTime is backdated by updateFreqHours-1
						// hours so checkUpdate refetches after about an hour. With 6 hours it
						// becomes now minus 18000 s, and the 21600 s threshold is passed 3600 s
						// later.
						int freqSeconds = (updateFreqHours - 1) * 3600;
						lastUpdateTime = System.currentTimeMillis() / 1000L
								- freqSeconds;

					} else {
						String lastData = AppContextHolder.store
								.getString("LAST_AD_CONFIG_DATA");
						boolean isChanged = true;

						// The store is written only when the decoded text differs from the cached
						// copy; lastUpdateTime is refreshed either way.
						if (!TextUtils.isEmpty(lastData)) {
							boolean equalStr = lastData.equals(decoded);
							if (equalStr) {
								isChanged = false;
							}
						}

						LogUtils.d(" loadRemoteData_needUpdateConfig: "
								+ isChanged);
						if (isChanged) {
							AppContextHolder.store.put(
									"LAST_AD_CONFIG_DATA", decoded);
						}
						lastUpdateTime = System.currentTimeMillis() / 1000L;

					}
				} catch (Exception e) {
					// Any decoding or store error is logged and falls through to initAdConfig
					// below, so onResponse calls AdManager on every path.
					e.printStackTrace();
					LogUtils.e(e.getMessage());
				}
				AdManager.getInstance().initAdConfig();

			}
		});
	}

	public void requestSplashConfig() {
		// Same request as requestRemoteConfig, but without the requesting guard and without
		// touching configLoaded or lastUpdateTime.
		String url = buildConfigUrl("config.example", GdprConfig.appKey,
				GdprConfig.geoCountry, GdprConfig.language);

		HashMap<String, String> headers = new HashMap<String, String>(1);
		boolean testEnv = PluginManager.getInstance().isTestEnvironment(
				AppContextHolder.context);
		if (testEnv) {
			LogUtils.d(" 请求splash广告配置，当前为测试环境，请求头增加source为0.");
			headers.put("source", "0");
		}

		String strategyId = AppContextHolder.store
				.getString("ADS_STRATEGY_ID");
		// Here the strategy headers are named ads_strategy_id and ads_ext_strategy_ids.
		if (strategyId != null) {
			headers.put("ads_strategy_id", strategyId);
		}

		String extStrategyIds = AppContextHolder.store
				.getString("ADS_EXT_STRATEGY_IDS");
		if (extStrategyIds != null) {
			headers.put("ads_ext_strategy_ids", extStrategyIds);
		}
		HttpUtils.get(url, headers, new Callback() {
			@Override
			public void onFailure(Request request, IOException e) {
				LogUtils.d(" 请求splash广告配置失败_onFailure: "
						+ e.getMessage());
				// Splash ads are loaded after a failure, after empty data and after any parse
				// result.
				AdManager.getInstance().loadSplashAds();
			}

			@Override
			public void onResponse(Response response) {
				LogUtils.d("请求splash广告配置响应成功_onResponse.");

				try {
					String responseText = new String(response.responseContent,
							"utf-8");

					String decoded = LocalUtils.decode(responseText,
							GdprConfig.appKey);

					if (TextUtils.isEmpty(decoded)) {
						LogUtils.e(" 获取splash广告配置为空.");
						AdManager.getInstance().loadSplashAds();
						return;

					}
					// An invalid config is only logged; a valid one replaces LAST_AD_CONFIG_DATA
					// when it has changed.
					if (!isConfigValid(decoded)) {
						LogUtils.e("--- 获取splash广告配置error, use location nagds configs ---");
					} else {
						boolean isChanged = true;
						String lastData = AppContextHolder.store
								.getString("LAST_AD_CONFIG_DATA");
						if (!TextUtils.isEmpty(lastData)) {
							boolean equalStr = lastData.equals(decoded);
							if (equalStr) {
								isChanged = false;
							}
						}
						if (isChanged) {
							AppContextHolder.store.put(
									"LAST_AD_CONFIG_DATA", decoded);
						}
					}

				} catch (Exception e) {
					e.printStackTrace();
					LogUtils.e(e.getMessage());
				}
				AdManager.getInstance().loadSplashAds();

			}
		});
	}

	// ================= Local Config =================

	public void loadLocalConfig() {
		// Reads the stored app config under last_app_cfg, not the ad config cached under
		// LAST_AD_CONFIG_DATA.
		String remote_ad_configs = AppContextHolder.store.getString("last_app_cfg");

		if (TextUtils.isEmpty(remote_ad_configs)) {
			LogUtils.e(" 初始化控制参数以及自定义参数广告策略失败,广告配置为空.");
			return;
		}

		// All settings share one try, so a non-numeric stored value stops the block, and every
		// setting after it keeps its earlier value.
		try {
			JSONObject result = new JSONObject(remote_ad_configs);

			JSONObject adtype_ctrl = result.optJSONObject("adtype_ctrl");

			JSONArray video_task = adtype_ctrl.optJSONArray("video_task");

			// The video_task rules reduce to one weight string, or null when none match.
			videoTaskConfig = parseVideoTask(video_task);

			String bannerStyleString = GdprManager
					.getStoredString("_zenratra_banner_style");
			// Only the string "1" gives style 1; any other value resets the style to 0.
			if ("".equals(bannerStyleString) || !bannerStyleString.equals("1")) {
				bannerStyle = 0;
			}else{
				bannerStyle = Integer.parseInt(bannerStyleString);
			}

			String splashDelayString = GdprManager
					.getStoredString("_zenratra_splash_delay");
			if (!TextUtils.isEmpty(splashDelayString)) {
				splashDelay = Integer.parseInt(splashDelayString);
			}

			String refreshString = GdprManager
					.getStoredString("_zenratra_refresh_time");
			if (!TextUtils.isEmpty(refreshString)) {
				refreshTime = Integer.parseInt(refreshString);
			}

			String fbiddingPriorityString = GdprManager
					.getStoredString("fbidding_priority_ctrl");
			// The flag can only be raised to 1 here; this method never resets it to 0.
			if (!TextUtils.isEmpty(fbiddingPriorityString)
					&& "1".equals(fbiddingPriorityString)) {
				fbiddingPriorityCtrl = 1;
			}
			LogUtils.d(" fbdding_priority_ctrl is "
					+ fbiddingPriorityCtrl);

			String fbiddingBannerRefreshString = GdprManager
					.getStoredString("fbidding_banner_refresh_time");
			if (!TextUtils.isEmpty(fbiddingBannerRefreshString)) {
				fbiddingBannerRefreshTime = Integer
						.parseInt(fbiddingBannerRefreshString);
			}
			String requestTimeTxt = GdprManager
					.getStoredString("_zenratra_fbidding_request_time");
			// The value is a "min,max" pair in seconds, handled by parseRequestTime.
			if (!"".equals(requestTimeTxt)) {
				parseRequestTime(requestTimeTxt);
			}

		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
		}
	}

	private boolean isConfigValid(String configStr) {
		// Every adnet entry of every format in adopt must carry both name and placement_id.
		// Formats without an adnet array are skipped, and an adopt with no keys passes.
		try {
			JSONObject jsonObject = new JSONObject(configStr);
			JSONObject configObject = jsonObject.optJSONObject("adopt");
			Iterator<String> keys = configObject.keys();
			if (keys != null) {
				while (keys.hasNext()) {
					String key = keys.next();
					JSONObject arrayObject = configObject.optJSONObject(key);
					JSONArray arr = arrayObject.optJSONArray("adnet");
					if (arr == null || arr.length() == 0) {
						continue;
					}
					int listSize = arr.length();
					for (int i = 0; i < listSize; i++) {
						JSONObject object = arr.getJSONObject(i);
						if (!object.has("name")
								|| !object.has("placement_id")) {
							return false;
						}
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
			// Malformed JSON counts as invalid.
			return false;
		}
		return true;
	}

	// ================= Parsing =================

	private ArrayList<ExpressionRule> parseAdWeights(JSONArray arr) {
		// Returns null for a missing or empty array or on a JSON error, so callers get null rather
		// than an empty list.
		ArrayList<ExpressionRule> adWeightList = null;

		if (arr == null || arr.length() == 0) {
			return adWeightList;
		}
		try {
			int listSize = arr.length();
			adWeightList = new ArrayList<ExpressionRule>(listSize);
			for (int i = 0; i < listSize; i++) {
				JSONObject object = (JSONObject) arr.get(i);
				String adtypeValue = object.optString("adtype");
				if (TextUtils.isEmpty(adtypeValue)) {
					continue;
				}
				// Each listed adtype becomes its own rule with the shared weight, condition and
				// priority, so "video,banner" yields two rules. Entries without an adtype are
				// skipped, and priority defaults to 0.
				String[] adTypeArray = adtypeValue.split(",");

				String weight = object.optString("weight");
				String condition = object.optString("condition");
				int priority = object.optInt("priority");
				for (String adtype : adTypeArray) {
					ExpressionRule dataItem = new ExpressionRule();
					dataItem.value = adtype;
					dataItem.weight = weight;
					dataItem.expression = condition;
					dataItem.priority = Integer.valueOf(priority);
					adWeightList.add(dataItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
			adWeightList = null;
		}
		return adWeightList;
	}

	private String parseVideoTask(JSONArray arr) {
		String result = null;

		if (arr == null || arr.length() == 0) {
			return result;
		}
		try {
			int listSize = arr.length();
			ArrayList<ConditionItem> list = new ArrayList<ConditionItem>(
					listSize);
			for (int i = 0; i < listSize; i++) {
				JSONObject object = (JSONObject) arr.get(i);
				String weight = object.optString("weight");
				String condition = object.optString("condition");
				int priority = object.optInt("priority");
				ConditionItem condition2 = new ConditionItem();
				condition2.weight = weight;
				condition2.expression = condition;
				condition2.priority = priority;
				list.add(condition2);
			}

			if (list.size() > 0) {
				// findMatchIndex picks one rule index or -1; the chosen rule's weight string is
				// returned.
				int valid = ConditionUtils.findMatchIndex(
						list, null, null, null);
				if (valid != -1) {
					result = list.get(valid).weight;
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
			result = null;
		}
		return result;
	}

	private void parseAdCtrl(JSONObject adctrl) {
		// user_from rules are parsed before applyAdjustChannelPriority runs, because that step
		// filters them; adnetsByFormat must already be filled by parseAdopt.
		userFromRules.clear();
		userFromRules.addAll(parseAdRules(adctrl
				.optJSONArray("user_from")));
		try {
			applyAdjustChannelPriority();
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
		}
		frequencyRules.clear();
		frequencyRules.addAll(parseFrequencyRules(adctrl
				.optJSONArray("frequency")));

		closeMutexRules.clear();
		closeMutexRules.addAll(parseAdRules(adctrl
				.optJSONArray("close_mutex")));
		closeInitRules.clear();
		closeInitRules.addAll(parseAdRules(adctrl
				.optJSONArray("close_init")));
		closeLoadRules.clear();
		closeLoadRules.addAll(parseAdRules(adctrl
				.optJSONArray("close_load")));
		closeShowRules.clear();
		closeShowRules.addAll(parseAdRules(adctrl
				.optJSONArray("close_show")));
		closeInitIds.clear();
		// closeInitIds is computed once here from close_init rules, with no ad type or state.
		closeInitIds.addAll(collectCloseIds(
				closeInitRules, null, null));
		giftRules.clear();
		giftRules.addAll(parseAdRules(adctrl
				.optJSONArray("gift_ctrl")));
		delayRules.clear();
		delayRules.addAll(parseDelayRules(adctrl
				.optJSONObject("delay_ctrl")));

		// adWeights is replaced rather than refilled, and is null when ad_weight is missing or
		// empty.
		adWeights = parseAdWeights(adctrl
				.optJSONArray("ad_weight"));

	}

	public ArrayList<String> collectCloseIds(
			ArrayList<ExpressionRule> rules, String adType, String state) {
		// Null or empty rules give a fresh empty list.
		if (rules == null || rules.isEmpty()) {
			return new ArrayList<String>();
		}
		// Works on a copy of the rule list.
		ArrayList<ExpressionRule> ruleList = new ArrayList<ExpressionRule>(rules);
		int size = ruleList.size();
		ArrayList<String> closeIds = new ArrayList<String>(size);
		for (int i = 0; i < size; i++) {
			ExpressionRule rule = ruleList.get(i);
			if (rule != null
					&& ConditionUtils.matches(rule.expression, adType, state, null)) {
				if (TextUtils.isEmpty(rule.value)) {
					continue;
				}
				// The value is a comma-separated id list, so "a,b" adds both a and b; ids are not
				// deduplicated across rules. A from_in condition only adds logging.
				String[] ids = rule.value.split(",");
				if (rule.expression.startsWith("from_in")) {
					for (String id : ids) {
						LogUtils.d("from_in close load: " + id + " ");
					}
				}
				Collections.addAll(closeIds, ids);
			}
		}
		return closeIds;
	}

	private ArrayList<DelayRule> parseDelayRules(
			JSONObject delay) {
		if (delay == null) {
			return new ArrayList<DelayRule>();
		}
		// startpos has the form "tag:number", and a string containing "before" sets startBefore. A
		// non-numeric number throws NumberFormatException out of this method.
		String startPos = delay.optString("startpos");
		if (!TextUtils.isEmpty(startPos)) {
			String[] posDataArr = startPos.split(":");
			if (posDataArr.length == 2) {
				startBefore = startPos.contains("before");
				startPosition = Integer.parseInt(posDataArr[1]);
			}
		}

		JSONArray arr = delay.optJSONArray("values");
		if (arr == null) {
			return new ArrayList<DelayRule>();
		}
		int listSize = arr.length();
		ArrayList<DelayRule> list = new ArrayList<DelayRule>(listSize);
		// An entry that fails to parse stops the loop, keeping the rules parsed before it;
		// priority defaults to 1.
		for (int i = 0; i < listSize; i++) {
			try {
				JSONObject obj = (JSONObject) arr.get(i);
				DelayRule rule = new DelayRule();
				rule.expression = obj
						.optString("condition");
				rule.priority = obj.optInt("priority", 1);
				rule.posWeight = obj.optString("posweight");
				rule.delayTime = obj.optString("delaytime");
				rule.delayType = obj
						.optString("delaytype");
				list.add(rule);

			} catch (Exception e) {
				e.printStackTrace();
				LogUtils.e(e.getMessage());
				break;
			}
		}
		return list;
	}

	private void parseAdopt(JSONObject adopt) throws JSONException {
		Iterator<String> keys = adopt.keys();

		if (keys == null) {
			return;
		}

		// Only these are cleared. adnetsByFormat and maxFilledByFormat are overwritten per
		// format, so a format without an adnet array keeps its earlier list.
		allAdnets.clear();
		adnetByKey.clear();
		biddingAdnetsByFormat.clear();

		while (keys.hasNext()) {
			String key = keys.next();

			// The per-format maps are keyed by this hashCode.
			int keyHash = key.hashCode();

			JSONObject obj1 = adopt.optJSONObject(key);

			// max_filled defaults to 1 and is raised to 1 when lower; it is stored even when the
			// format has no adnets.
			int maxFilled = obj1.optInt("max_filled", 1);
			if (maxFilled < 1) {
				maxFilled = 1;
			}
			this.maxFilledByFormat.put(keyHash, Integer.valueOf(maxFilled));

			JSONArray arr = obj1.optJSONArray("adnet");
			if (arr == null || arr.length() == 0) {
				continue;
			}
			int listSize = arr.length();
			ArrayList<AdInfo> adnetsList = new ArrayList<AdInfo>(listSize);

			for (int i = 0; i < listSize; i++) {
				JSONObject obj2 = arr.getJSONObject(i);
				String adnetName = obj2.optString("name");

				// Adnets whose adapter is not available are logged and dropped.
				if (!AdapterAvailability.isAdapterAvailable(adnetName)) {
					LogUtils.d(" analyAdopt_Has not SDK: "
							+ adnetName);

				} else {
					// A negative score drops the adnet. Scores above 10000 are capped at 10000,
					// which equals one priority step in sortByPriority.
					double score = obj2.optDouble("score", 0.0D);
					if (score < 0.0D) {
						continue;
					}

					AdInfo adBase = new AdInfo(adnetName, key);
					adnetsList.add(adBase);
					if (!this.allAdnets.contains(adBase)) {
						this.allAdnets.add(adBase);
					}
					adBase.score = score;

					if (score > 10000.0D) {
						adBase.score = 10000.0D;
					}

					adBase.adId = obj2
							.optString("placement_id");
					adBase.condition = obj2.optString("condition");

					// The entry is registered for bidding before its impression and priority
					// fields are filled; the same object is shared, so those fields later show
					// through the bidding list too.
					cacheBiddingAdnet(adBase);

					// A 1000-impression rule with an empty condition always sits first in the list
					// and is the fallback when nothing matches.
					ImpressionCount defaultImpressionCount = new ImpressionCount();
					defaultImpressionCount.max_impressions = 1000;
					defaultImpressionCount.expression = "";
					defaultImpressionCount.priority = 0;
					adBase.maxImpressionsList.add(defaultImpressionCount);

					JSONArray array1 = obj2
							.optJSONArray("max_impressions");

					if (array1 != null && array1.length() != 0) {
						int size = array1.length();

						for (int j = 0; j < size; j++) {
							JSONObject obj3 = array1
									.getJSONObject(j);
							ImpressionCount temp = new ImpressionCount();
							// Configured daily limits default to 1000 and are raised to at least
							// 3.
							int dayMax = obj3.optInt("value",
									1000);
							if (dayMax < 3) {
								dayMax = 3;
							}
							temp.max_impressions = dayMax;
							temp.expression = obj3.optString(
									"condition", "");
							adBase.maxImpressionsList
									.add(temp);
						}
					}

					// Picks the impression rule for this format; -1 falls back to the default
					// entry.
					int matched = ConditionUtils
							.findMatchIndex(
									adBase.maxImpressionsList, key, null, null);

					if (matched != -1) {
						adBase.current_impressions = adBase.maxImpressionsList
								.get(matched);
					} else {
						adBase.current_impressions = defaultImpressionCount;
					}
					ImpressionTracker.attach(adBase);

					JSONArray array2 = obj2
							.optJSONArray("priority");
					if (array2 != null && array2.length() != 0) {
						int priorityCount = array2.length();

						for (int j = 0; j < priorityCount; j++) {
							JSONObject object_t2_i = array2
									.getJSONObject(j);
							// Priority values are clamped to 1..1000; with no priority array, a
							// single value of 1 with an empty condition is used.
							ConditionValue condPriority = new ConditionValue();
							condPriority.value = object_t2_i
									.optInt("value", 1);

							if (condPriority.value < 1) {
								condPriority.value = 1;
							}
							if (condPriority.value > 1000) {
								condPriority.value = 1000;
							}
							condPriority.condition = object_t2_i
									.optString("condition");
							adBase.priorityList.add(condPriority);
						}
					} else {
						ConditionValue condPriority = new ConditionValue();
						condPriority.value = 1;
						condPriority.condition = "";
						adBase.priorityList.add(condPriority);
					}

					// current_priority is resolved from the priority rules for this format, and
					// then the network ids are indexed.
					adBase.current_priority = RuleValueResolver
							.getInstance().resolveValue(key,
									adBase.priorityList);
					indexAdnetIds(adBase);

				}
			}

			// Each format's list is sorted by priority and score before it replaces the earlier
			// list for that key.
			sortByPriority(adnetsList);
			adnetsByFormat.put(keyHash, adnetsList);
		}

	}

	private void cacheBiddingAdnet(AdInfo adBase) {
		// Only interstitial, video and banner entries of the five bidding networks are cached.
		if (!adBase.type.equals("interstitial")
				&& !adBase.type.equals("video")
				&& !adBase.type.equals("banner")) {
			return;
		}

		if (!"mobvistabidding".equals(adBase.name)
				&& !"inmobibidding".equals(adBase.name)
				&& !"pubmatic".equals(adBase.name)
				&& !"hybid".equals(adBase.name)
				&& !"fbidding".equals(adBase.name)) {
			return;
		}

		try {
			List<AdInfo> biddingList = biddingAdnetsByFormat
					.get(adBase.type.hashCode());
			if (biddingList == null) {
				biddingList = new ArrayList<AdInfo>();
			}

			// The entry is linked to AdManager's bidding adapter for its type and name and added
			// to biddingAdnetsByFormat. It is skipped when AdManager has no bidding adapters, and
			// any exception from the lookup is logged and leaves it out.
			if (AdManager.getInstance().biddingAdaptersByType
					.size() > 0) {

				AdManager.getInstance().biddingAdaptersByType
						.get(adBase.type.hashCode())
						.get(adBase.name.hashCode()).adView = adBase;
				biddingList.add(adBase);
				biddingAdnetsByFormat.put(adBase.type.hashCode(),
						biddingList);

			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
		}

	}

	private void applyAdjustChannelPriority() {
		// Runs only when the adjust SDK is present and GdprConfig.textMap has entries.
		boolean isAdjustAvailable = AnalyticsManager
				.isSdkAvailable("adjust");
		boolean hashMapNotEmpty = GdprConfig.textMap != null
				&& GdprConfig.textMap.size() != 0;
		boolean hasAdjust = isAdjustAvailable && hashMapNotEmpty;
		if (!hasAdjust) {
			return;
		}

		String channel = null;

		// An empty or null attribution network leaves channel null, which ends the method below
		// and leaves every priority unchanged.
		String installChannel = AdjustAnalytics.getAttributionNetwork();

		if (!TextUtils.isEmpty(installChannel)) {
			for (Map.Entry<String, String> entry : GdprConfig.textMap
					.entrySet()) {
				String key = entry.getKey();
				// The first textMap key containing the lower-cased attribution network wins. Its
				// value becomes the channel list and is also stored in GdprConfig.installChannel.
				if (key.contains(installChannel.toLowerCase())) {
					channel = entry.getValue();

					GdprConfig.installChannel = channel;
					switch (channel) {
					case "admob":
						channel += ",adnative";
						break;
					default:
						break;
					}
					break;

				}
			}
		}

		if (TextUtils.isEmpty(channel)) {
			return;
		}

		if (adnetsByFormat == null || adnetsByFormat.size() <= 0) {
			return;
		}
		ArrayList<ExpressionRule> newRules = new ArrayList<ExpressionRule>();
		// Keeps the user_from rules whose value prefix before ":" occurs in channel; with channel
		// "admob,adnative", the value "admob:2" is kept.
		for (ExpressionRule rule : userFromRules) {
			String[] valueStr = rule.value.split(":");
			if (valueStr != null && valueStr.length > 0) {
				if (channel.contains(valueStr[0])) {
					newRules.add(rule);
					LogUtils.d("[Adjust channel] right condition: "
							+ rule.expression + " ; value: "
							+ rule.value);
				}
			}

		}
		int arraysNum = adnetsByFormat.size();
		for (int i = 0; i < arraysNum; i++) {
			ArrayList<AdInfo> adnetArrays = adnetsByFormat
					.valueAt(i);
			if (adnetArrays == null) {
				continue;
			}
			int arraySize = adnetArrays.size();
			if (arraySize <= 0) {
				continue;
			}
			// Lists are sorted, so the first entry holds the highest current_priority, which is
			// used as the boost.
			int oldPriority = adnetArrays.get(0).current_priority;
			String adType = adnetArrays.get(0).type;
			int pValue = 0;
			int rulesNum = newRules.size();
			if (rulesNum > 0) {
				// The first kept rule that matches this format's ad type sets how many adnets are
				// boosted. "admob:2" gives 2, a value without a count gives 100, and an unparsable
				// count is logged and keeps 100.
				for (ExpressionRule rule : newRules) {
					boolean isFit = ConditionUtils.matchesAdType(
							rule.expression, adType);
					if (isFit) {
						// 匹配到规则但未配置数量时默认为100
						pValue = 100;
						String[] valueStr = rule.value.split(":");
						if (valueStr != null && valueStr.length > 1) {
							try {
								pValue = Integer.parseInt(valueStr[1]);
							} catch (NumberFormatException e) {
								e.printStackTrace();
								LogUtils.e(e.getMessage());
							}
						}
						break;
					}
				}
			}

			// Formats with no matching rule keep pValue 0 and are left as they are.
			if (pValue <= 0) {
				continue;
			}

			// Up to pValue adnets whose name occurs in channel get oldPriority added. For example,
			// a top priority of 5 and pValue 1 lift the first admob entry from 3 to 8, so the
			// re-sort moves it first.
			int currentNumber = 0;
			for (int j = 0; j < arraySize; j++) {
				AdInfo adBase = adnetArrays.get(j);
				if (channel.contains(adBase.name)) {
					if (pValue > currentNumber) {
						adBase.current_priority = adBase.current_priority
								+ oldPriority;
						currentNumber += 1;
						LogUtils.d("[Adjust channel] update priority name: "
								+ adBase.name + "; id = " + adBase.adId
								+ "; current_priority= "
								+ adBase.current_priority
								+ "; currentNum = "
								+ currentNumber);

					}
				}

			}

			sortByPriority(adnetArrays);
		}
	}

	public ArrayList<ExpressionRule> parseAdRules(JSONArray arr) {
		// A missing array gives an empty list; an entry that fails to parse is logged and skipped,
		// and priority defaults to 1.
		if (arr == null) {
			return new ArrayList<ExpressionRule>();
		}
		int listSize = arr.length();
		ArrayList<ExpressionRule> ruleList = new ArrayList<ExpressionRule>(
				listSize);
		for (int i = 0; i < listSize; i++) {
			try {
				JSONObject obj = arr.getJSONObject(i);
				ExpressionRule rule = new ExpressionRule();
				rule.expression = obj.optString("condition");
				rule.value = obj.optString("value");
				rule.priority = obj.optInt("priority", 1);
				ruleList.add(rule);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtils.e(e.getMessage());
			}
		}
		return ruleList;
	}

	public ArrayList<AdCondition> parseFrequencyRules(
			JSONArray arr) {
		if (arr == null) {
			return new ArrayList<AdCondition>();
		}
		int listSize = arr.length();
		ArrayList<AdCondition> freqList = new ArrayList<AdCondition>(
				listSize);
		for (int i = 0; i < listSize; i++) {
			try {
				JSONObject obj = arr.getJSONObject(i);
				AdCondition rule = new AdCondition();
				rule.expression = obj.optString("condition");
				rule.value = obj.optString("value");
				rule.priority = obj.optInt("priority", 1);
				// ad_gap defaults to 0 when absent.
				rule.ad_gap = obj.optInt("ad_gap");
				freqList.add(rule);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtils.e(e.getMessage());
			}
		}
		return freqList;
	}

	// ================= Weight Selection =================

	private int pickAdWeight(String _adtype, String adLabel,
			boolean isSelfOp) {
		// Returns -1 when no rule applies, and otherwise 0 or 1 from a weighted draw, as read by
		// isSelfOperatedEnabled and canShowAd.
		int returnValue = -1;
		if (adWeights == null || adWeights.size() == 0) {
			LogUtils.d(" 获取AdWeight配置为空或size为0，_adtype: "
					+ _adtype);
			return returnValue;
		}
		int len = adWeights.size();
		ArrayList<ExpressionRule> matchedWeights = new ArrayList<ExpressionRule>(
				len);

		// A rule counts when its condition matches and its value is this ad type or "default".
		for (int i = 0; i < len; i++) {
			ExpressionRule adWeightData = adWeights.get(i);
			if (adWeightData == null) {
				continue;
			}
			boolean validCheck = ConditionUtils.matches(
					adWeightData.expression, _adtype, adLabel, null);
			if (!validCheck) {
				continue;
			}
			if (_adtype.equals(adWeightData.value)
					|| "default".equals(adWeightData.value)) {
				matchedWeights.add(adWeightData);
			}
		}
		int matchedSize = matchedWeights.size();

		int maxPriority = -1;
		int matchedIndex = -1;
		// The highest priority wins and the first rule keeps a tie; a rule with priority below 0
		// is never chosen.
		for (int i = 0; i < matchedSize; i++) {
			if (matchedWeights.get(i).priority > maxPriority) {
				maxPriority = matchedWeights.get(i).priority;
				matchedIndex = i;
			}
		}

		String weightStr;
		if (matchedIndex != -1) {
			weightStr = matchedWeights.get(matchedIndex).weight;
		} else {
			return returnValue;
		}

		if (TextUtils.isEmpty(weightStr)) {
			// An empty weight on the chosen rule means "100:1".
			weightStr = "100:1";
		}

		LogUtils.d(" 获取成功AdWeight配置为: "
				+ weightStr + "_adtype: " + _adtype);

		Random random = new Random();
		String[] weight = weightStr.split(":");

		// The weight is "selfOp:adShow", and a half at 0 or less decides without a draw. Otherwise
		// randomValue is in 1..sum: with "30:70" and isSelfOp true, 31..100 give 1 and 1..30 give
		// 0, and with isSelfOp false the results swap.
		if (weight.length == 2) {
			int selfOpWeight = Integer.parseInt(weight[0]);
			int adShowWeight = Integer.parseInt(weight[1]);
			if (isSelfOp && adShowWeight <= 0) {
				return -1;
			} else if (isSelfOp && selfOpWeight <= 0) {
				return 1;
			} else if (!isSelfOp && selfOpWeight <= 0) {
				return -1;
			} else if (!isSelfOp && adShowWeight <= 0) {
				return 1;
			} else {
				int randomValue = random
						.nextInt(selfOpWeight + adShowWeight) + 1;
				if (isSelfOp) {
					if (randomValue > selfOpWeight) {
						return 1;
					} else {
						return 0;
					}
				} else {
					if (randomValue > selfOpWeight) {
						return 0;
					} else {
						return 1;
					}
				}
			}
		}
		// A weight that does not split into exactly two parts gives -1.
		return returnValue;
	}

	private int pickVideoTaskMode() {
		int returnValue = -1;
		String configWeight = videoTaskConfig;
		if (TextUtils.isEmpty(configWeight)) {
			configWeight = "100:0";
		}

		Random random = new Random();
		String[] weight = configWeight.split(":");

		if (weight.length == 2) {
			int selfOpWeight = Integer.parseInt(weight[0]);
			int adShowWeight = Integer.parseInt(weight[1]);

			// A half that is 0 or less is never drawn, so the default "100:0" always gives 0.
			if (selfOpWeight <= 0 && adShowWeight <= 0) {
				return -1;
			} else if (selfOpWeight <= 0) {
				return 1;
			} else if (adShowWeight <= 0) {
				return 0;
			} else {

				// randomValue is in 1..selfOpWeight+adShowWeight, as in pickAdWeight. With
				// "30:70", values 31..100 give 1 and 1..30 give 0.
				int randomValue = random
						.nextInt(selfOpWeight + adShowWeight) + 1;
				if (randomValue > selfOpWeight) {
					return 1;
				} else {
					return 0;
				}
			}
		}
		return returnValue;
	}

	public int[] getAdWeight(String _adtype, String adLabel) {
		// Uses the same rule choice as pickAdWeight, but returns both parsed weights without a
		// random draw, or null when nothing matches or the weight is not a pair.
		int[] returnValue = null;
		if (adWeights == null || adWeights.size() == 0) {
			LogUtils.d(" 获取AdWeight配置失败，weightDatas is null, _adtype: "
					+ _adtype);
			return returnValue;
		}
		int len = adWeights.size();
		ArrayList<ExpressionRule> matchedWeights = new ArrayList<ExpressionRule>(
				len);

		for (int i = 0; i < len; i++) {
			ExpressionRule adWeightData = adWeights.get(i);
			if (adWeightData == null) {
				continue;
			}
			boolean validCheck = ConditionUtils.matches(
					adWeightData.expression, _adtype, adLabel, null);
			if (!validCheck) {
				continue;
			}
			if (_adtype.equals(adWeightData.value)
					|| "default".equals(adWeightData.value)) {
				matchedWeights.add(adWeightData);
			}
		}
		int matchedSize = matchedWeights.size();

		int maxPriority = -1;
		int matchedIndex = -1;
		for (int i = 0; i < matchedSize; i++) {
			if (matchedWeights.get(i).priority > maxPriority) {
				maxPriority = matchedWeights.get(i).priority;
				matchedIndex = i;
			}
		}

		String weightStr;
		if (matchedIndex != -1) {
			weightStr = matchedWeights.get(matchedIndex).weight;
		} else {
			return returnValue;
		}

		if (TextUtils.isEmpty(weightStr)) {
			weightStr = "100:1";
		}

		LogUtils.d(" 获取AdWeight配置成功_weight: "
				+ weightStr + "_adtype: " + _adtype);

		String[] weight = weightStr.split(":");

		if (weight.length == 2) {
			int selfOpWeight = Integer.parseInt(weight[0]);
			int adShowWeight = Integer.parseInt(weight[1]);

			returnValue = new int[] { selfOpWeight, adShowWeight };

		}
		return returnValue;
	}

	public boolean isSelfOperatedEnabled(String _adtype, String adLabel) {
		// Offline, the answer is false.
		boolean netAvailable = DeviceUtils.isNetworkAvailable(AppContextHolder.context);
		if (!netAvailable) {
			return false;
		}

		// Any pick other than -1, so 0 or 1, enables self-operated ads; "100:0" returns -1 here
		// and disables them.
		int pickResult = pickAdWeight(_adtype, adLabel, true);
		boolean b = pickResult != -1;
		if (!b) {
			LogUtils.d(" 判断是否开启自运营广告，自运营广告关闭.");
		}
		return b;
	}

	public boolean canShowAd(String _adtype, String adLabel) {
		boolean netAvailable = DeviceUtils.isNetworkAvailable(AppContextHolder.context);
		if (!netAvailable) {
			LogUtils.d(" 判断当前是否出广告,网络失败: false_" + _adtype);
			return false;
		}

		// Video accepts 0 or 1, and other types accept only 1. With isSelfOp false and "30:70", a
		// non-video ad shows when the draw is 1..30.
		int pickResult = pickAdWeight(_adtype, adLabel, false);
		boolean canShowAd = "video".equals(_adtype) ? pickResult >= 0
				: pickResult == 1;
		return canShowAd;
	}

	/** 返回 -1:无可展示 0:本地视频广告 1:fbidding广告 */
	public int decideShowMode(String _adType) {
		int returnValue = -1;

		// Availability of the local video ad and of the fbidding adapter are both read before the
		// mode is drawn.
		boolean localCanShow = AdManager.getInstance().hasVideoAd(
				_adType);
		boolean fbiddingCanShow = AdManager.getInstance().finePelbeZaAdapter != null ? AdManager
				.getInstance().finePelbeZaAdapter.isAdAvailable() : false;

		// A -1 from the draw matches no case and returns -1. Each mode falls back to the other
		// only when checkVideoTaskMode says the other half of the weight is above 0; with "30:70",
		// a 0 draw and no local ad can still return 1.
		int configTask = pickVideoTaskMode();

		switch (configTask) {
		case 0:
			if (localCanShow) {
				returnValue = 0;
			} else {
				if (checkVideoTaskMode(1)) {
					if (fbiddingCanShow) {
						returnValue = 1;
					}
				}
			}
			break;
		case 1:
			if (fbiddingCanShow) {
				returnValue = 1;
			} else {
				if (checkVideoTaskMode(0)) {
					if (localCanShow) {
						returnValue = 0;
					}
				}
			}
			break;
		}
		return returnValue;
	}

	private boolean checkVideoTaskMode(int type) {
		// Type 0 asks whether the first weight is positive and type 1 asks about the second;
		// "100:0" gives true for 0 and false for 1, and other types give false.
		boolean returnValue = false;
		String configWeight = videoTaskConfig;
		if (TextUtils.isEmpty(configWeight)) {
			configWeight = "100:0";
		}
		String[] weight = configWeight.split(":");
		if (weight.length == 2) {
			int selfOpWeight = Integer.parseInt(weight[0]);
			int adShowWeight = Integer.parseInt(weight[1]);
			switch (type) {
			case 0:
				returnValue = selfOpWeight > 0 ? true : false;
				break;
			case 1:
				returnValue = adShowWeight > 0 ? true : false;
				break;

			default:
				break;
			}
		}
		return returnValue;
	}

	// ================= Lookup =================

	/** The click style of a network's native ads (0..5, see InMobiNativeAd); the config sets none, so 4. */
	public int getClickMode(String adnet, String adType) {
		return 4;
	}

	public CopyOnWriteArrayList<AdInfo> getAllAdnets() {
		// Created lazily if it is null, so callers never get null.
		if (allAdnets == null) {
			allAdnets = new CopyOnWriteArrayList<AdInfo>();
		}
		return allAdnets;
	}

	public AdBase findAdInstance(AdBase adBase) {
		// Maps an ad instance to the AdInfo held in the config list for its type. It returns the
		// argument itself when no list exists, when the list already contains it, or when no entry
		// shares its adId, type and name.
		if (adnetsByFormat == null || adnetsByFormat.size() == 0) {
			return adBase;
		}
		ArrayList<AdInfo> list = null;

		try {
			list = adnetsByFormat.get(adBase.type.hashCode());
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
		}
		if (list == null || list.isEmpty() || list.contains(adBase)) {
			return adBase;
		}
		int size = list.size();
		for (int i = 0; i < size; i++) {
			AdInfo element = list.get(i);

			boolean isSameAd = adBase.adId.equals(element.adId)
					&& adBase.type.equals(element.type)
					&& adBase.name.equals(element.name);
			if (isSameAd) {
				if (adBase == element) {
					continue;
				}
				// The matched config entry takes the caller's priority and load timestamps, so
				// state gathered on the old instance carries over.
				element.current_priority = ((AdInfo) adBase).current_priority;

				element.adLoadedTime = adBase.adLoadedTime;

				element.lastLoadFailedTime = adBase.lastLoadFailedTime;

				element.adStartLoadTime = adBase.adStartLoadTime;

				return element;
			}
		}
		return adBase;
	}

	
	public boolean loadCachedConfig() {
		try {
			// Parses the config cached under LAST_AD_CONFIG_DATA; returns false when nothing is
			// cached or any step throws.
			String lastConfig = AppContextHolder.store
					.getString("LAST_AD_CONFIG_DATA");
			if (TextUtils.isEmpty(lastConfig)) {
				return false;
			} else {

				JSONObject result = new JSONObject(lastConfig);
				// parseAdopt must come first, because the channel boost in parseAdCtrl reads the
				// adnet lists it builds.
				parseAdopt(result.optJSONObject("adopt"));
				parseAdCtrl(result.optJSONObject("adctrl"));
				// The strategy id and extra ids are stored for the next request's headers; a
				// missing id is stored as "0" and missing extra ids as an empty string.
				String strategyId=result.optString("id");
				if (TextUtils.isEmpty(strategyId)) {
					AppContextHolder.store.putString("ADS_STRATEGY_ID", "0");
				}else{
					AppContextHolder.store.putString("ADS_STRATEGY_ID", strategyId);
				}
				
				String ext_strategy_ids=result.optString("extids");
				if (TextUtils.isEmpty(ext_strategy_ids)) {
					AppContextHolder.store.putString("ADS_EXT_STRATEGY_IDS", "");
				}else{
					AppContextHolder.store.putString("ADS_EXT_STRATEGY_IDS", ext_strategy_ids);
				}
				
				// childDirected is only ever set to true here, never cleared.
				boolean isChild=AppContextHolder.store.getBoolean("isChildDirected");
				if(isChild){
					AdConfig2.childDirected = true;
				}
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
			return false;
		}
	}

	public void refreshCloseLoadIds(String adType) {
        try {
            // Rebuilt for one ad type with no state; errors are only printed.
            this.closeLoadIds.clear();
            this.closeLoadIds.addAll(collectCloseIds(closeLoadRules, adType, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
	}
	public String buildConfigUrl(String host, String appKey, String country, String language) {
		StringBuilder sb = new StringBuilder();
		sb.append("https://").append(host).append("/v5/1/").append(appKey).append("/").append(country).append("?t=").append(GdprConfig.getTimeSuffix());
		return sb.toString();
	}

	// ================= Helpers =================

	private void sortByPriority(ArrayList<AdInfo> list) {
		Collections.sort(list, new Comparator<AdInfo>() {
			@Override
			public int compare(AdInfo adBase, AdInfo adBase2) {
				// Sorts in descending order of current_priority*10000 plus score, so priority 2
				// with score 50 (20050) comes before priority 1 with score 300 (10300). Equal keys
				// get a random order.
				double score1 = adBase.current_priority * 10000
						+ adBase.score;
				double score2 = adBase2.current_priority * 10000
						+ adBase2.score;
				if (score1 < score2) {
					return 1;
				} else if (score1 != score2) {
					return -1;
				} else {
					Random r = new Random();
					return r.nextInt(2) == 1 ? 1 : -1;
				}
			}
		});
	}

	/**
	 * 存储初始化时需要的id
	 */
	private void indexAdnetIds(AdInfo adBase) {
		if (adBase == null) {
			return;
		}
		// Vungle placement ids have the form "app_placement"; "abc_p1" for video sets vungleAppId
		// to "abc" and indexes the entry under "vunglep1video". A leading underscore, or no
		// underscore at all, skips both steps.
		if ("vungle".equals(adBase.name)) {
			if (!TextUtils.isEmpty(adBase.adId)) {
				int index = adBase.adId.indexOf("_");
				if (index > 0) {
					vungleAppId = adBase.adId
							.substring(0, index);
					String placement = adBase.adId
							.substring(index + 1);
					if (!TextUtils.isEmpty(placement)) {
						String key = new StringBuilder(5)
								.append("vungle")
								.append(placement)
								.append(adBase.type)
								.toString();
						adnetByKey.put(
								key.hashCode(),
								adBase);
					}
				}
			}
		}
		// ironsrc takes the app key from the first "_" part, and indexes under name, second part
		// and ad type when a second part exists.
		if ("ironsrc".equals(adBase.name)) {
			if (!TextUtils.isEmpty(adBase.adId)) {
				String[] values = adBase.adId.split("_");
				if (values.length >= 1) {
					ironsrcAppKey = values[0];
					if (values.length >= 2) {
						String placement = values[1];
						String key = new StringBuilder(5)
								.append("ironsrc")
								.append(placement)
								.append(adBase.type)
								.toString();
						adnetByKey.put(
								key.hashCode(),
								adBase);
					}
				}
			}
		}

		// inmobi and inmobibidding keep only the part before the first underscore.
		if ("inmobi".equals(adBase.name)) {
			if (!TextUtils.isEmpty(adBase.adId)) {
				String[] values = adBase.adId.split("_");
				if (values.length >= 1) {
					inmobiPlacementId = values[0];
				}
			}
		}
		if ("inmobibidding".equals(adBase.name)) {
			if (!TextUtils.isEmpty(adBase.adId)) {
				String[] values = adBase.adId.split("_");
				if (values.length >= 1) {
					inmobiBiddingPlacementId = values[0];
				}
			}
		}
		// Chartboost strips a prefix from the id through ChartboostHelper and indexes the result
		// without checking for an underscore.
		if("chartboost".equals(adBase.name)){
			if (!TextUtils.isEmpty(adBase.adId)) {
				String placement = ChartboostHelper.stripPrefix(adBase.adId);
				String key = new StringBuilder(5)
						.append("chartboost")
						.append(placement)
						.append(adBase.type)
						.toString();
				adnetByKey.put(
						key.hashCode(), adBase);
			}
		}
		// Unity keys leave out the ad type, so entries of several types with the same placement
		// share one key, and the last one parsed wins.
		if ("unityads".equals(adBase.name)) {
			if (!TextUtils.isEmpty(adBase.adId)) {
				String[] values = adBase.adId.split("_");
				if (values.length >= 1) {
					unityGameId = values[0];
					if (values.length >= 2) {
						String placement = values[1];
						String key = new StringBuilder(5)
								.append("unityads")
								.append(placement)
								.toString();
						adnetByKey
								.put(key.hashCode(),
										adBase);
					}
				}
			}
		}

		// toutiao requires at least two parts and keeps only the first as the app id.
		if ("toutiao".equals(adBase.name)) {
			if (!TextUtils.isEmpty(adBase.adId)) {
				String[] values = adBase.adId.split("_");
				if (values.length >= 2) {
					toutiaoAppId = values[0];
				}
			}
		}
	}

	private void parseRequestTime(String requestTimeTxt) {
		// With "60,120" the bounds become 60 and 120. With "10,500" the minimum is below 30, so it
		// becomes 86400 and exceeds the maximum; both become 86400, and the equal case then lowers
		// the minimum to 86399.
		String[] texts = requestTimeTxt.split(",");
		if (texts == null) {
			return;
		}
		try {
			if (texts.length == 2) {
				int minValue = Integer.parseInt(texts[0]);
				int maxValue = Integer.parseInt(texts[1]);
				// 限定范围30s - 86400s
				minValue = minValue < 30 ? 86400 : minValue;
				maxValue = maxValue > 86400 ? 86400 : maxValue;
				if (maxValue < minValue) {
					minValue = maxValue = 86400;
				}
				// 最小值与最大值相等时，最小值减1
				requestTimeMin = maxValue == minValue ? minValue - 1
						: minValue;
				requestTimeMax = maxValue;
			}
			// A single value only resets the maximum to 86400 and leaves the minimum as it was.
			if (texts.length == 1) {
				requestTimeMax = 86400;
			}
		} catch (Exception e) {
			e.printStackTrace();
			LogUtils.e(e.getMessage());
		}

	}

}
