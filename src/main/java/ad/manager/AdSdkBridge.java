/*
 * Gives the host app one static entry point for ads: settings go straight into static fields of
 * AdConfig2 and GdprConfig, and ad calls go to the AdManager singleton, BannerManager or
 * AdConfigManager. onLoadAds checks the SHOW_AGE_POLICY meta-data, the cached last ad config and
 * the stored coppa_ctrl value, then either posts the age dialog or calls initAds at once. initAds
 * starts AdManager and then runs a version comparison for each available network, at most once,
 * and only when logging is on. onResume and onPause share the static activityTracker and
 * needInterstitial. Leaving the app with no interstitial adapter active arms a switchin
 * interstitial, which the next resume shows in kids mode.
 */
package ad.manager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.sdk.AppLovinSdk;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.chartboost.heliumsdk.HeliumSdk;
import com.chartboost.sdk.Chartboost;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.CacheUtils;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.MobileAds;
import com.inmobi.sdk.InMobiSdk;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.smaato.sdk.core.SmaatoSdk;
import com.tapjoy.Tapjoy;
import com.yifants.ads.common.AdType;

import ad.adapter.AdSession;
import ad.agent.AdRequestListener;
import ad.callback.AdResultCallback;
import ad.config.AdConfigManager;
import ad.eval.ConditionUtils;
import ad.lifecycle.ActivityLifecycleHelper;
import ad.model.AdInfo;
import ad.settings.AdConfig2;
import ad.view.BannerManager;
import ads.facebook.FacebookBannerAdapter;
import ads.listener.ExitAdListener;

import java.util.ArrayList;
import java.util.Iterator;

public class AdSdkBridge {
    /**
     * Created anew in each onResume for the current activity and torn down in onPause. It is null
     * until the first onResume, which is why onPause checks it first.
     */
    private static ActivityLifecycleHelper activityTracker;

    /**
     * 设置是否开启调试模式
     */
    public static void setDebugMode(boolean debugMode) {
        // The setters write static fields, so a value takes effect only for code that reads the
        // field after the call; set them before onLoadAds or initAds.
        AdConfig2.debugMode = debugMode;
    }

    /**
     * 设置集成的AppKey
     */
    public static void setAppKey(String appKey) {
        AdConfig2.appKey = appKey;
        // The same key goes into both holders, so ad requests and GDPR requests use one key.
        GdprConfig.appKey = appKey;
    }

    /**
     * 设置是否开启广告测试模式
     */
    public static void setTestMode(boolean testMode) {
        AdConfig2.testMode = testMode;
    }

    /**
     * 设置是否儿童模式
     */
    public static void setKidsMode(boolean kidsMode) {
        AdConfig2.kidsMode = kidsMode;
    }

    /**
     * 设置是否面向儿童，同时写入缓存
     */
    public static void setChildDirected(boolean childDirected) {
        AdConfig2.childDirected = childDirected;
        // Also written to the shared cache under isChildDirected, so code that reads the cache
        // sees the value, not only code that reads AdConfig2.
        AppContextHolder.cache.putBoolean("isChildDirected", childDirected);
    }

    /**
     * 设置广告请求的超时时间
     */
    public static void setRequestTimeout(int interval) {
        // Goes to GdprConfig, not AdConfig2, so whatever reads the timeout reads it there.
        GdprConfig.requestTimeout = interval;
    }

    /**
     * 设置渠道号
     */
    public static void setChannel(String channel) {
        AdConfig2.channel = channel;
    }

    /**
     * 设置请求广告的重试次数
     */
    public static void setRetryCount(int i) {
        // Stored as given with no range check; zero or negative values pass through unchanged.
        AdConfig2.retryCount = i;
    }

    /**
     * 设置是否启用COPPA
     */
    public static void setCoppaEnabled(boolean enabled) {
        AdConfig2.coppaEnabled = enabled;
    }

    public static void setUserId(String userId) {
        // Forwarded to the AdManager instance instead of being kept in AdConfig2.
        AdManager.getInstance().setUserId(userId);
    }

    /**
     * 设置激励视频展示次数上限
     */
    public static void setVideoLimit(int i) {
        AdConfig2.videoLimit = i;
    }

    public static void setPersonalized(boolean enabled) {
        // getInstance() is called first so the AdManager instance exists before the static
        // setAdjustEnabled runs.
        AdManager.getInstance();
        AdManager.setAdjustEnabled(enabled);
    }

    public static void setAutoLoad(boolean autoLoad) {
        AdConfig2.autoLoad = autoLoad;
    }

    public static void setLogEnabled(boolean logEnabled) {
        AdConfig2.logEnabled = logEnabled;
    }

    /**
     * 显示年龄政策弹窗；弹窗关闭时直接初始化广告
     */
    public static void showAgePolicy(Activity activity) {
        try {
            // Reads the cached age_policy flag, which defaults to true when never stored, so the
            // dialog shows unless it was turned off. The result also goes into
            // GdprConfig.enabledFlag for other readers.
            GdprConfig.enabledFlag = AppContextHolder.cache.getBoolean("age_policy", true);
            if (GdprConfig.enabledFlag) {
                // The dialog is posted to GdprManager.mainHandler, not shown inline, so it runs
                // later on that handler's thread.
                GdprManager.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.getInstance().showAgeDialog(activity);
                    }
                });
            } else {
                //年龄政策是关闭状态，直接加载广告
                initAds(AppContextHolder.appContext);
            }
        } catch (Exception e) {
            // A failure in the cache read or the post is only printed, so in that case neither the
            // dialog nor initAds runs.
            e.printStackTrace();
        }
    }

    public static void showSplash(Activity activity) {
        AdManager.getInstance().showBanner(activity);
    }

    /**
     * 显示预设位置的Banner广告
     * @param pos 位置参数
     */
    public static void showBanner(Activity activity, int pos) {
        AdManager.getInstance().showBannerAd(activity, pos);
    }

    /**
     * 显示Banner广告
     */
    public static void showBannerAtPosition(Activity activity, int pos, float rate) {
        AdManager.getInstance().showBannerAtPosition(activity, pos, rate);
    }

    /**
     * 显示插屏广告
     */
    public static void showInterstitial(String place) {
        AdManager.getInstance().showInterstitial(place);
    }

    public static void showRewardVideo(Activity activity, int sourceType, int subSourceType, int contentId, int reviveId, String place) {
        // The activity, the four int identifiers and the place all pass unchanged to
        // AdManager.showNativeAd.
        AdManager.getInstance().showNativeAd(activity, sourceType, subSourceType, contentId, reviveId, place);
    }

    /**
     * 在指定的父布局中显示广告
     */
    public static void showBannerIn(ViewGroup parent, int pos, String vs) {
        AdManager.getInstance().showNativeIn(parent, pos, vs);
    }

    public static boolean isRewardReady(String place) {
        // Returns whatever boolean AdManager.showRewardedInterstitial(place) gives back.
        return AdManager.getInstance().showRewardedInterstitial(place);
    }

    public static void loadAd(String placement, ExitAdListener listener) {
        AdManager.getInstance().showSplash(placement, listener);
    }

    public static void preloadAd(String place) {
        // Always passes true as the second argument of AdManager.showVideo.
        AdManager.getInstance().showVideo(place, true);
    }

    public static boolean isAdEnabled() {
        return AdManager.getInstance().isChartboostReady();
    }

    private static boolean versionChecked = false;
    /**
     * 检测集成的广告SDK版本是否与对应适配器使用的版本一致（只在开启日志时检测一次）
     */
    private static void checkSdkVersions() {
        // Runs at most once per process, and only while logging is on. The flag is set before any
        // check, so if one check throws, the exception goes to initAds and no later initAds call
        // runs the checks again.
        if (!AdConfig2.logEnabled || versionChecked) {
            return;
        }
        versionChecked = true;
        // Facebook
        if (AdapterAvailability.isAdapterAvailable("facebook")) {
            // The version is read by class and field name, so this network's SDK classes are not
            // referenced directly in this file.
            AdManager.checkSdkVersionFromField("com.facebook.ads.BuildConfig", "VERSION_NAME", "6.11.0", "facebook");
        }
        // UnityAds
        if (AdapterAvailability.isAdapterAvailable("unityads")) {
            AdManager.checkSdkVersionFromField("com.unity3d.ads.BuildConfig", "VERSION_NAME", "4.4.0", "unityads");
        }
        // Vungle
        if (AdapterAvailability.isAdapterAvailable("vungle")) {
            // Both strings are literals, so this check compares the fixed pair given here, not a
            // version read from the linked SDK.
            String sdkVersion = "6.12.0";
            String usedSDKVer = "6.12.0";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "vungle");
            LogUtils.d("开始检测vungle广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // Admob
        if (AdapterAvailability.isAdapterAvailable("admob")) {
            // Here the installed version comes from the linked SDK at run time and is compared
            // with the adapter's expected string. The log line prints both, as installed =>
            // expected.
            String sdkVersion = MobileAds.getVersion().toString();
            String usedSDKVer = "21.2.0";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "admob");
            LogUtils.d("开始检测admob广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // inmobi
        if (AdapterAvailability.isAdapterAvailable("inmobi")) {
            String sdkVersion = InMobiSdk.getVersion();
            String usedSDKVer = "10.0.9";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "inmobi");
            LogUtils.d("开始检测inmobi广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // ironsrc
        if (AdapterAvailability.isAdapterAvailable("ironsrc")) {
            String sdkVersion = IronSourceUtils.getSDKVersion();
            String usedSDKVer = "7.2.4.1";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "ironsrc");
            LogUtils.d("开始检测ironsrc广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // chartboost
        if (AdapterAvailability.isAdapterAvailable("chartboost")) {
            String sdkVersion = Chartboost.getSDKVersion();
            String usedSDKVer = "8.3.1";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "chartboost");
            LogUtils.d("开始检测chartboost广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // helium
        if (AdapterAvailability.isAdapterAvailable("helium")) {
            String sdkVersion = HeliumSdk.getVersion();
            String usedSDKVer = "2.10.0";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "helium");
            LogUtils.d("开始检测helium广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // smaato
        if (AdapterAvailability.isAdapterAvailable("smaato")) {
            String sdkVersion = SmaatoSdk.getVersion();
            String usedSDKVer = "21.8.4";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "smaato");
            LogUtils.d("开始检测smaato广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // applovin
        if (AdapterAvailability.isAdapterAvailable("applovin")) {
            String sdkVersion = AppLovinSdk.VERSION;
            String usedSDKVer = "11.5.0";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "applovin");
            LogUtils.d("开始检测applovin广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // toutiao
        if (AdapterAvailability.isAdapterAvailable("toutiao")) {
            String sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
            String usedSDKVer = "4.5.0.9";
            // String.valueOf turns a null version into the text "null" instead of passing null to
            // checkSdkVersion.
            AdManager.checkSdkVersion(String.valueOf(sdkVersion), usedSDKVer, "toutiao");
            LogUtils.d("开始检测toutiao广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // mobvista
        if (AdapterAvailability.isAdapterAvailable("mobvista")) {
            // As with the earlier literal pair, both sides are fixed strings.
            String sdkVersion = "MAL_16.2.41";
            String usedSDKVer = "MAL_16.2.41";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "mobvista");
            LogUtils.d("开始检测mobvista广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
        // tapjoybidding
        if (AdapterAvailability.isAdapterAvailable("tapjoybidding")) {
            String sdkVersion = Tapjoy.getVersion();
            String usedSDKVer = "12.10.0";
            AdManager.checkSdkVersion(sdkVersion, usedSDKVer, "tapjoybidding");
            LogUtils.d("开始检测tapjoybidding广告依赖与SDK使用版本是否一致: " + sdkVersion + "=> " + usedSDKVer);
        }
    }

    public static int getLoadedCount() {

        // Returns AdManager.getScreenHeight() as the int result.
        return AdManager.getInstance().getScreenHeight();
    }

    public static String readConfig(Context context, String key) {
        AdManager.getInstance();
        // onLoadAds treats a null result from this lookup as the key being absent.
        return AdManager.getMetaDataValue(context, key);
    }

    public static String getAdSource() {
        return AdManager.getInstance().getSdkVersion();
    }

    public static void setEventListener(AdResultCallback listener) {
        AdManager.getInstance().setEventListener(listener);
    }

    public static boolean isChildAdAllowed(String place) {
        // The answer comes from BannerManager.isLoaded(), whatever place is given.
        return BannerManager.getInstance().isLoaded();
    }

    public static boolean isReady(String place) {
        return AdManager.getInstance().hasInterstitialAd(place);
    }

    /**
     * 检查广告是否就绪。
     * @return true: 准备就绪，false: 广告未就绪
     */
    public static boolean canShow(int adType, String place) {
        // Type 1 routes to isInterstitialReady and type 2 to isChildAdAllowed. Any other value,
        // for example 0 or 3, returns false without asking any manager.
        if (adType == 1) {
            return isInterstitialReady(place);
        } else if (adType == 2) {
            return isChildAdAllowed(place);
        } else {
            return false;
        }
    }

    public static boolean isInterstitialReady(String place) {
        return AdManager.getInstance().hasNativeAd(place);
    }

    public static boolean isBannerReady(String place) {
        return AdManager.getInstance().hasRewardedAd(place);
    }

    public static boolean isNativeReady(String place) {
        return AdManager.getInstance().hasSplashAd(place);
    }

    public static boolean isSplashReady(String place) {
        return AdManager.getInstance().hasVideoAd(place);
    }

    public static int getAdStatus(String place) {
        // The int show mode is whatever AdConfigManager.decideShowMode returns for the place; its
        // values are defined there.
        return AdConfigManager.getInstance().decideShowMode(place);
    }

    /**
     * Set by the tracker listener when the user leaves, cleared by onCreate and by onResume when
     * it takes the pending show. Because it is static, a leave recorded under one activity can
     * trigger a show when another activity resumes.
     */
    private static boolean needInterstitial = false;
    public static void onCreate(Activity activity) {
        AdManager.getInstance().onCreate(activity);
        needInterstitial = false;
    }

    public static void onCreateViewAd(Activity activity) {
        AdManager.getInstance().onCreateViewAd(activity);
    }

    public static void onDestroy(Activity activity) {
        AdManager.getInstance().onDestroy(activity);
    }

    public static void onLoadAds(Activity activity) {
        String bridgeKey = AdSdkBridge.readConfig(activity, "SHOW_AGE_POLICY");
        // When the SHOW_AGE_POLICY lookup is null, the cache and COPPA checks decide. Any non-null
        // value skips the dialog and loads ads at once.
        if (bridgeKey == null){

            //1. 是否符合展示的条件
            CacheUtils mCache = AppContextHolder.cache;
            // Without the cache, neither the dialog nor initAds runs; only a log line marks the
            // case.
            if(mCache!=null){

                String subConfigStr = mCache.getString("LAST_AD_CONFIG_DATA");
                // A null or empty cached config means no ad config has been saved yet, so the
                // dialog is shown.
                if(subConfigStr !=null && !subConfigStr.equals("")){

                    //2. coppa_ctrl为1时展示儿童隐私政策弹窗
                    String coppa_ctrl = GdprManager.getStoredString("coppa_ctrl");
                    if(coppa_ctrl !=null && !coppa_ctrl.equals("")){
                        // A stored value that is not a number makes parseInt throw
                        // NumberFormatException, which this method does not catch, so it reaches
                        // the caller.
                        int coppaValue = Integer.parseInt(coppa_ctrl);
                        LogUtils.d("coppaCtrl value=="+coppaValue);
                        // Only the value 1 shows the dialog; for example, 0 or 2 go straight to
                        // initAds.
                        if(coppaValue==1){
                            //显示隐私保护政策弹窗
                            showAgePolicy(activity);
                            LogUtils.d("展示儿童隐私政策弹窗");

                        }else{
                            //其他情况，直接加载广告
                            LogUtils.d("coppa_ctrl is other..");
                            initAds(AppContextHolder.appContext);
                        }

                    }else{
                        LogUtils.d("coppa_ctrl is null..");
                        initAds(AppContextHolder.appContext);
                    }


                }else{
                    //没有缓存的广告配置时，显示隐私保护政策弹窗。
                    showAgePolicy(activity);
                }

            }else{
                LogUtils.d("SDK缓存cache对象为空，初始化错误。");
            }




        }else{
            LogUtils.d("AndroidManifest.xml已配置SHOW_AGE_POLICY，不展示儿童隐私弹窗。");
            // Ads start with the stored application context, not with the activity passed in.
            initAds(AppContextHolder.appContext);
        }
    }

    public static void onPause(Activity activity) {
        AdManager.getInstance().onPause(activity);

        // The listener is cleared and the helper unregistered, so the helper made on the next
        // onResume is the only one still registered.
        if (activityTracker != null) {
            activityTracker.setListener(null);
            activityTracker.unregister();
        }
    }

    public static void onResume(Activity activity) {
        try {
            AdManager.getInstance().onResume(activity);

            // A new helper is bound to this activity on every resume, which pairs with the
            // teardown in onPause.
            activityTracker = new ActivityLifecycleHelper(activity);
            activityTracker.setListener(new ActivityLifecycleHelper.LifecycleCallback() {
                @Override
                public void onLeave() {
                    // Arms the flag when activeAdapters is null, empty or has no entry under the
                    // interstitial type key; indexOfKey returns below 0 when the key is missing.
                    // If an interstitial adapter is active on leaving, the flag is cleared
                    // instead.
                    if (AdManager.getInstance().activeAdapters == null || AdManager.getInstance().activeAdapters.size() == 0 || AdManager.getInstance().activeAdapters.indexOfKey(AdType.TYPE_INTERSTITIAL_HASH) < 0){
                        needInterstitial = true;
                    }else{
                        needInterstitial = false;
                    }
                }
            });
            // The listener is registered before the pending check below, but that check reads the
            // flag set by the previous helper during the earlier leave.
            activityTracker.register();

            // A null finePelbeZaAdapter counts as not showing.
            boolean isShowing = AdManager.getInstance().finePelbeZaAdapter != null ? AdManager.getInstance().finePelbeZaAdapter.isShowing() : false;
            // A show is tried only when nothing is showing, kids mode is on and a leave was
            // recorded. The flag is cleared first, so one leave gives at most one attempt, even if
            // the show is skipped.
            if (!isShowing && AdConfig2.kidsMode && needInterstitial) {
                needInterstitial = false;
                // ConditionUtils.shouldSkip can veto the show for the interstitial format and the
                // switchin scene; switchin is then also used as the interstitial place.
                if(!ConditionUtils.shouldSkip("interstitial", "switchin", null)) {
                    showInterstitial("switchin");
                }
            }
        } catch (Exception e) {
            // If something throws before register, no tracker listens until the next resume.
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    public static void resumeAds(Activity activity) {
        // Delegates to AdManager.clearBanner.
        AdManager.getInstance().clearBanner();
    }

    public static void pauseAds() {
        // Delegates to AdManager.clearInterstitial.
        AdManager.getInstance().clearInterstitial();
    }

    public static void destroyAds() {
        // Delegates to AdManager.clearNative.
        AdManager.getInstance().clearNative();
    }

    public static void initAds(Context context) {
        try {
            AdManager.getInstance().initAds();
            // Runs only when initAds returns normally; a throw skips the version check, and the
            // exception is printed and logged.
            checkSdkVersions();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * 重新载入Facebook的Banner广告
     */
    public static void refreshBanner() {
        try {
            // Facebook
            if (AdapterAvailability.isAdapterAvailable("facebook")) {
                // Gets the networks configured for the banner format; with no list there is no
                // banner config, so nothing reloads.
                ArrayList<AdInfo> adNetList = AdConfigManager.getInstance().adnetsByFormat.get(AdType.TYPE_BANNER_HASH);
                if (adNetList == null) {
                    return;
                }

                Iterator<AdInfo> it = adNetList.iterator();
                while (it.hasNext()) {
                    AdInfo adInfo = it.next();
                    if ("facebook".equals(adInfo.name)) {
                        // Each matching entry's cached session is reloaded, and entries with no
                        // cached session are skipped. If the cached session is not a
                        // FacebookBannerAdapter, the cast throws ClassCastException, which the
                        // catch below prints, and the loop stops.
                        AdSession session = AdManager.getInstance().getCachedAdapter(adInfo);
                        if (session != null) {
                            ((FacebookBannerAdapter)session).reload();
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void enableAgePolicy(Context context) {
        // Acts only when the app's meta-data defines SHOW_AGE_POLICY; otherwise it returns with no
        // change.
        String policyValue = AppUtils.getMetaDataInApp(context, "SHOW_AGE_POLICY");
        if (policyValue == null) {
            return;
        }

        try {
            // The flag is set before resetAdConfig runs, so it stays set even when the reset
            // throws.
            AdManager.getInstance().agePolicyEnabled = true;
            AdManager.getInstance().resetAdConfig();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    public static void closeAds() {
        // Delegates to AdManager.resetAds.
        AdManager.getInstance().resetAds();
    }

    /**
     * 监听请求广告的结果
     */
    public static void setRequestListener(AdRequestListener listener) {
        // The listener goes to AdManager.setAdListener, which gets the results of ad requests.
        AdManager.getInstance().setAdListener(listener);
    }

    public static void setUserAgent(String s) {
        AdConfig2.userAgent = s;
    }

    /**
     * 设置地区参数
     */
    public static void setRegion(String code) {
        AdConfig2.region = code;
    }

    /**
     * 设置开屏广告的超时时间
     */
    public static void setSplashTimeout(int interval) {
        // The splash timeout is stored through AdManager.setPreloadDelay, not in a config field.
        AdManager.getInstance().setPreloadDelay(interval);
    }
}
