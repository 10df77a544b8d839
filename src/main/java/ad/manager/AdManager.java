/*
 * Coordinates ad loading and display for six formats: interstitial, video, banner, native, splash
 * and rewarded interstitial. Waterfall sessions are created per configured ad entry and kept in
 * per-format maps keyed by adCacheKey. doCacheAd starts their loads, and their events return
 * through adListenerProxy, which updates timestamps and the per-format failure lists, schedules
 * more caching and forwards each event to the app's AdRequestListener. Bidding adapters run a
 * separate auction: onInterstitialBid and onVideoBid keep the leading bid, compare it with the
 * best cached waterfall score, and store the winner in biddingAdaptersByName for the show methods.
 * Caching stays switched off until initAdConfig has run and its preload delay has passed, and
 * revenue reports are skipped until loadAdjustConfig has read the app token. View work is posted
 * to GdprManager.mainHandler, while the auction and preload timers fire on their own Timer
 * threads.
 */
package ad.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.SparseArrayCompat;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.CacheUtils;
import com.zenratra.utils.EncryptUtils;
import com.zenratra.utils.LogUtils;
import com.zenratra.utils.MiscUtils;
import com.zenratra.utils.http.Callback;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Request;
import com.zenratra.utils.http.Response;
import com.yifants.ads.R;
import com.yifants.ads.common.AdSize;
import com.yifants.ads.common.AdType;
import com.yifants.ads.model.AdBase;
import com.yifants.nads.ad.fbmerization.AppLovinBiddingInitTask;
import com.yifants.pelbeza.SelfAgent;
import com.yifants.nads.ad.fbmerization.FacebookBiddingAdapter;
import com.yifants.nads.ad.fbmerization.FacebookBiddingInitTask;
import com.yifants.nads.ad.fbmerization.FacebookBiddingNativeAdapter;
import com.yifants.nads.ad.fbmerization.TapjoyBiddingInit;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.adapter.AdFactory;
import ad.adapter.AdSession;
import ad.adapter.AdTemplate;
import ad.adapter.BaseRewardedAd;
import ad.adapter.NativeAdSession;
import ad.adapter.RewardedInterstitialAd;
import ad.adapter.SplashAd;
import ad.agent.AdAgent;
import ad.agent.AdRequestListener;
import ad.callback.AdEventLogger;
import ad.callback.AdResultCallback;
import ad.config.AdChooser;
import ad.config.AdConfigManager;
import ad.config.AdPlatformSelector;
import ad.config.AdRuleChecker;
import ad.config.PlacementFilter;
import ad.eval.AdvertisingIdProvider;
import ad.eval.ConditionUtils;
import ad.lifecycle.ActivityLifecycleHelper;
import ad.model.AdInfo;
import ad.model.BiddingPrice;
import ad.settings.AdConfig2;
import ad.util.AdInfoStore;
import ad.util.AdLogger;
import ad.util.CollectionUtils;
import ad.view.BannerManager;
import ad.view.NativeAdManager;
import ads.listener.ExitAdListener;
import ads.chartboost.ChartboostHelper;
import ads.facebook.FacebookSdkInitializer;
import ads.helium.HeliumSdkInit;
import ads.hybid.HybidInit;
import ads.hybid.HybidInterstitial;
import ads.hybid.HybidRewarded;
import ads.inmobi.InMobiInitializer;
import ads.pubmatic.PubMaticInterstitialAd;
import ads.pubmatic.PubMaticRewardedAd;
import ads.pubmatic.PubMaticSdkInitializer;
import ads.smaato.SmaatoSdkHelper;
import ads.unity.UnityAdsInitializer;
import adapters.ironsource.IronSourceManager;
import admob.AdmobBannerAd;
import admob.AdmobSdk;
import pelbeza.BannerAdHolder;
import pelbeza.InterstitialAdHolder;
import pelbeza.NativeAdHolder;
import app.ads.inmobi.InMobiBiddingInitializer;
import app.ads.inmobi.InMobiInterstitialBidding;
import app.ads.inmobi.InMobiVideoBidding;
import app.ads.mobvista.MobvistaSdkInit;
import app.ads.toutiao.ToutiaoSdk;
import app.ads.vungle.VungleManager;
import app.applovin.AppLovinInitializer;
import bidding.MobvistaBiddingInterstitial;
import bidding.MobvistaBiddingRewardVideo;
import bidding.MobvistaInitializer;

/**
 * All state lives in the one instance that getInstance returns. Its maps are public, and
 * SplashTimerTask and the proxy callbacks write to them directly, so any change to a map's key
 * scheme has to be matched in those places.
 */
public class AdManager {
    /**
     * Replaced with a new helper bound to GdprManager.currentActivity on every showSplash call for
     * the "switchin" page.
     */
    private static ActivityLifecycleHelper lifecycleHelper = null;
    private static AdManager instance = null;
    /**
     * Age in whole years, set when the birth-month picker is confirmed; the yes button of the age
     * dialog passes it on, and it stays 0 if nothing was picked.
     */
    private int userAge;
    private AdRequestListener adListener = null;
    private AdResultCallback eventListener = null;
    public boolean agePolicyEnabled;
    /**
     * Set by the switchin lifecycle callback when no splash session is active; showSplash clears
     * it before it shows, so each switchin show needs the callback to set it again.
     */
    public boolean splashNeedsLoad;

    //广告bidding适配器集合
    public HashMap<String, AdTemplate> biddingAdaptersByName = new HashMap<>(1);
    /**
     * Format hash to a map from platform-name hash to bidding adapter. The constructor fills it,
     * and adds a format only when at least one bidder for that format is available.
     */
    public SparseArrayCompat<SparseArrayCompat<AdTemplate>> biddingAdaptersByType = new SparseArrayCompat<>(2);

    // 广告适配器集合
    public SparseArrayCompat<AdSession> interstitialCaches = new SparseArrayCompat<>(7);
    public SparseArrayCompat<AdSession> bannerCaches = new SparseArrayCompat<>(7);
    public SparseArrayCompat<AdSession> nativeCaches = new SparseArrayCompat<>(7);
    public SparseArrayCompat<AdSession> videoCaches = new SparseArrayCompat<>(7);
    public SparseArrayCompat<AdSession> splashCaches = new SparseArrayCompat<>(3);
    public SparseArrayCompat<AdSession> rewardedInterstitialCaches = new SparseArrayCompat<>(3);// 激励插屏
    /**
     * Groups the six per-format session maps so that doCacheAd, getOrCreateAdapter,
     * dispatchLifecycleEvent and resetAds can reach a format's sessions by its hash.
     */
    public SparseArrayCompat<SparseArrayCompat<AdSession>> cachesByType = new SparseArrayCompat<>(6);
    /**
     * Per format, the ads whose last load failed or found no fill. cacheFailedAd adds to it; a
     * load success, a ready-on-arrival session or a fresh load attempt removes the entry.
     * handleAdClosed and clearCache empty the list, and doCacheAd passes it to
     * AdChooser.getAbleAds. CopyOnWriteArrayList lets callbacks modify a list while another caller
     * iterates a snapshot of it.
     */
    public SparseArrayCompat<CopyOnWriteArrayList<AdBase>> cachedAds = new SparseArrayCompat<>(4);
    /**
     * Format hash to the session currently chosen for display. The show paths and onAdShow write
     * it; handleAdClosed and clearAdapter remove entries. The switchin splash check and
     * applyMutexShow read it to see what is on screen.
     */
    public SparseArrayCompat<AdSession> activeAdapters = new SparseArrayCompat<>(4);
    // 自建广告对象
    public AdAgent finePelbeZaAdapter = null;
    /**
     * Set by applyMutexHide when a native ad shows; cleared when an interstitial hides the native,
     * and by clearNative. showBannerAd and applyMutexShow consult it.
     */
    public boolean nativeShowing = false;//是否在展示原生广告

    private TextView birthdayText = null;// 生日内容
    /**
     * True until showAgePicker has built the year and month lists, so they are built once and not
     * duplicated on later calls.
     */
    private boolean optionsPending;// 年份和月份选项是否待初始化
    /**
     * Second gate for cacheAd. It becomes true only inside the delayed preload task of
     * initAdConfig.
     */
    private boolean preloadDelayPassed;// 加载延迟是否已过去
    /**
     * When true, initAdConfig skips its immediate splash preload.
     */
    public boolean splashPreloaded;// 开屏广告是否已预加载
    /**
     * Leading video bid of the current auction round; onVideoBid replaces it and
     * closeAdType("video") clears it.
     */
    private BiddingPrice maxBidVideo = null;// 视频广告最大出价
    private BiddingPrice maxBidInterstitial = null;// 插屏广告最大出价
    public String userId;// 用户ID
    private String adjustAppToken;// Adjust 应用令牌
    private String adjustEnvironment;// Adjust 环境设置
    /**
     * Static switch set through setAdjustEnabled; onAdShow sends a revenue report only while it is
     * true.
     */
    public static boolean adjustEnabled;// 是否上报广告收入
    // 广告事件回调代理
    public AdEventLogger adListenerProxy;
    // 广告配置是否已初始化
    private boolean configPreloaded;

    /**
     * Private so the only instance comes from getInstance. Besides the field defaults, it builds
     * the event proxy, registers the six session maps in cachesByType and creates the bidding
     * adapters that are available.
     */
    private AdManager() {
        this.splashPreloaded = false;
        this.biddingTask = null;
        this.biddingTimer = null;
        this.maxBidVideo = null;
        this.maxBidInterstitial = null;
        this.userId = null;
        this.adjustAppToken = "";
        this.adjustEnvironment = "";
        this.privacyPolicyText = null;
        this.yesButton = null;
        this.closeButton = null;
        this.years = new ArrayList<String>();
        this.months = new ArrayList<String>();
        this.optionsPending = true;
        // Seconds between config load and the main preload; initAdConfig clamps it to 0..60.
        this.preloadDelay = 10;
        this.preloadDelayPassed = false;
        // Every callback ignores a null ad, swaps the ad for AdConfigManager's instance through
        // findAdInstance, lets AdEventLogger handle it, logs it and then forwards it to adListener
        // if one is set. Timestamps are written to the object the adapter passed in, before that
        // swap.
        this.adListenerProxy = new AdEventLogger() {
            @Override
            public void onAdError(AdBase adBase, String message, Exception exception) {
                if (adBase == null) {
                    return;
                }
                adBase.adLoadedTime = 0L;
                // Recording the failure time and zeroing the loaded and start times marks this
                // entry as not loaded for later selection.
                adBase.lastLoadFailedTime = System.currentTimeMillis();
                adBase.adStartLoadTime = 0L;
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onAdError(adBase, message, exception);
                AdLogger.log("[onAdError]: ", adBase);
                // 去除自研适配器
                if (!"fineadboost".equals(adBase.name)) {
                    // Besides recording the failure, this schedules another caching round for the
                    // format.
                    cacheFailedAd(adBase);
                }
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdError(adBase, message, exception);
                }
            }

            @Override
            public void onVideoShowFailure(AdBase adBase, String s) {
                if (adBase == null) {
                    return;
                }
                // Unlike the other callbacks, this one neither swaps the instance through
                // findAdInstance nor touches the timestamps.
                super.onVideoShowFailure(adBase, s);
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onVideoShowFailure(adBase, s);
                }
            }

            @Override
            public void onAdClicked(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onAdClicked(adBase);
                AdLogger.log("[onAdClicked]: ", adBase);
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdClicked(adBase);
                }
            }

            @Override
            public void onAdClosed(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                adBase.adLoadedTime = 0L;
                adBase.lastLoadFailedTime = 0L;
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onAdClosed(adBase);
                AdLogger.log("[onAdClosed]: ", adBase);
                // handleAdClosed runs before the app hears of the close, so the hidden banner or
                // native is already being restored and recaching requested when
                // adListener.onAdClosed runs.
                AdManager.this.handleAdClosed(adBase);
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdClosed(adBase);
                }
                // Runs last; it drops the format's leading bid and reloads bidders that are not
                // ready.
                AdManager.this.closeAdType(adBase.type);
            }

            @Override
            public void onAdInit(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onAdInit(adBase);
                AdLogger.log("[onAdInit]: ", adBase);
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdInit(adBase, adBase.adId);
                }
            }

            @Override
            public void onAdLoadSucceeded(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                // A non-zero adLoadedTime together with zero failure and start times marks the
                // entry as filled.
                adBase.adLoadedTime = System.currentTimeMillis();
                adBase.lastLoadFailedTime = 0L;
                adBase.adStartLoadTime = 0L;
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onAdLoadSucceeded(adBase);
                AdLogger.log("[onAdLoadSucceeded]: ", adBase);

                // 去除自研适配器
                if (!"fineadboost".equals(adBase.name)) {
                    // Takes the ad off the failure list and schedules a caching round for its
                    // format.
                    onCacheSuccess(adBase);
                }
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdLoadSucceeded(adBase);
                }
            }

            @Override
            public void onAdNoFound(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                adBase.adLoadedTime = 0L;
                adBase.lastLoadFailedTime = System.currentTimeMillis();
                adBase.adStartLoadTime = 0L;
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onAdNoFound(adBase);
                AdLogger.log("[onAdNoFound]: ", adBase);
                // 去除自研适配器
                if (!"fineadboost".equals(adBase.name)) {
                    cacheFailedAd(adBase);
                }
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdNoFound(adBase);
                }
            }

            @Override
            public void onAdShow(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                adBase.adLoadedTime = 0L;
                adBase.lastLoadFailedTime = 0L;
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onAdShow(adBase);
                // 去除自研适配器
                if (!"fineadboost".equals(adBase.name)) {
                    // The cast requires every non-self ad to be an AdInfo. The impression count is
                    // saved at once through AdInfoStore, so it outlives the process.
                    AdInfo info = (AdInfo) adBase;
                    info.current_impressions.had_impressions++;
                    AdInfoStore.save(info);
                }
                AdLogger.log("[onAdShow]: ", adBase);
                AdPlatformSelector.getInstance().recordPageShow(adBase.type, adBase.page);
                // Points the format's active slot at the session stored under adCacheKey, so a
                // show started outside the show methods is still tracked for closing and mutex
                // restore.
                activeAdapters.put(adBase.type.hashCode(), cachesByType.get(adBase.type.hashCode()).get(adCacheKey(adBase)));//reset当前正在展示的适配器
                // 除home/switchin界面外，其余界面都用于统计控制广告展示频率的
                if (!"home".equals(adBase.page) && !"switchin".equals(adBase.page)) {
                    AdConfigManager.getInstance().lastLoadTimes.put(adBase.type, System.currentTimeMillis());
                }

                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdShow(adBase);
                }
                // Needs both this static switch and an app token loaded by loadAdjustConfig;
                // without the token reportAdRevenue only logs and returns.
                if (adjustEnabled) {
                    reportAdRevenue(adBase); // ads revenue report
                }
            }

            @Override
            public void onAdStartLoad(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                // A new load clears both timestamps, so the entry counts as neither filled nor
                // recently failed while it loads.
                adBase.adLoadedTime = 0L;
                adBase.lastLoadFailedTime = 0L;
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onAdStartLoad(adBase);
                AdLogger.log("[onAdStartLoad]: ", adBase);
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdStartLoad(adBase);
                }
            }

            @Override
            public void onAdView(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onAdView(adBase);
                AdLogger.log("[onAdView]: ", adBase);
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdView(adBase);
                }
            }

            @Override
            public void onAdViewEnd(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                // The end of a view consumes the loaded ad, so adLoadedTime is reset while the
                // failure time is kept.
                adBase.adLoadedTime = 0L;
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);

                super.onAdViewEnd(adBase);
                AdLogger.log("[onAdViewEnd]: ", adBase);
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onAdViewEnd(adBase);
                }
            }

            @Override
            public void onRewarded(AdBase adBase) {
                if (adBase == null) {
                    return;
                }
                adBase.adLoadedTime = 0L;
                adBase = (AdBase) AdConfigManager.getInstance().findAdInstance(adBase);
                super.onRewarded(adBase);
                AdLogger.log("[onRewarded]: ", adBase);
                if (AdManager.this.adListener != null) {
                    AdManager.this.adListener.onRewarded(adBase);
                }
            }
        };
        this.configPreloaded = false;
        // Session maps are keyed by the AdType hash constants, and doCacheAd and the other lookups
        // use the format string's hashCode to find them.
        cachesByType.put(AdType.TYPE_INTERSTITIAL_HASH, interstitialCaches);
        cachesByType.put(AdType.TYPE_VIDEO_HASH, videoCaches);
        cachesByType.put(AdType.TYPE_BANNER_HASH, bannerCaches);
        cachesByType.put(AdType.TYPE_NATIVE_HASH, nativeCaches);
        cachesByType.put(AdType.TYPE_SPLASH_HASH, splashCaches);
        cachesByType.put(AdType.TYPE_REWARDED_INTERSTITIAL_HASH, rewardedInterstitialCaches);
        // Separate bidder maps per format; they are attached to biddingAdaptersByType only if
        // something gets put into them.
        SparseArrayCompat<AdTemplate> interstitialBidding = new SparseArrayCompat<>(5);
        SparseArrayCompat<AdTemplate> videoBidding = new SparseArrayCompat<>(5);
        SparseArrayCompat<AdTemplate> bannerBidding = new SparseArrayCompat<>(2);
        // Each bidder is registered only when its adapter is available. The int key must equal
        // getPlatformName().hashCode() of the BiddingPrice that bidder reports, because the
        // external auctions look the winner up that way.
        if (AdapterAvailability.isAdapterAvailable("mobvistabidding")) {
            interstitialBidding.put(1589678926, new MobvistaBiddingInterstitial());
            videoBidding.put(1589678926, new MobvistaBiddingRewardVideo());
        }
        if (AdapterAvailability.isAdapterAvailable("fbidding")) {
            interstitialBidding.put(1555539029, new FacebookBiddingAdapter("interstitial"));
            videoBidding.put(1555539029, new FacebookBiddingAdapter("video"));
            // The fbidding entry is the only one that also supplies a banner bidder, which makes
            // biddingBanner usable.
            bannerBidding.put(1555539029, new FacebookBiddingNativeAdapter());
        }
        if (AdapterAvailability.isAdapterAvailable("inmobibidding")) {
            interstitialBidding.put(-908555347, new InMobiInterstitialBidding());
            videoBidding.put(-908555347, new InMobiVideoBidding());
        }
        if (AdapterAvailability.isAdapterAvailable("pubmatic")) {
            interstitialBidding.put(1294302621, new PubMaticInterstitialAd());
            videoBidding.put(1294302621, new PubMaticRewardedAd());
        }
        if (AdapterAvailability.isAdapterAvailable("hybid")) {
            interstitialBidding.put(99748428, new HybidInterstitial());
            videoBidding.put(99748428, new HybidRewarded());
        }
        // Formats without bidders get no entry, so getBiddingAdapter finds no winner for them and
        // loadUnreadyAdapters returns at once.
        if (interstitialBidding.size() > 0) {
            biddingAdaptersByType.put(AdType.TYPE_INTERSTITIAL_HASH, interstitialBidding);
        }
        if (videoBidding.size() > 0) {
            biddingAdaptersByType.put(AdType.TYPE_VIDEO_HASH, videoBidding);
        }
        if (bannerBidding.size() > 0) {
            biddingAdaptersByType.put(AdType.TYPE_BANNER_HASH, bannerBidding);
        }
    }

    // 缓存失败
    private void cacheFailedAd(AdBase adBase) {
        try {
            CopyOnWriteArrayList<AdBase> list;
            if (CollectionUtils.containsKey(cachedAds, adBase.type.hashCode())) {
                list = cachedAds.get(adBase.type.hashCode());
            } else {
                list = new CopyOnWriteArrayList<>();
                cachedAds.put(adBase.type.hashCode(), list);
            }
            if (!AdChooser.getInstance().containsAd(list, adBase)) {
                list.add(adBase);
            }
            LogUtils.d(" 缓存失败的广告网络_name: " + adBase.name + "_type: " + adBase.type);
            cacheAd(adBase.type, "fail");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Returns the cached id if present. Otherwise it calls the static getAdid through reflection,
     * so the app builds without that SDK, and caches what it gets. It returns "" when the cache
     * holder is missing and null when the reflective call throws.
     */
    private String getAdjustId() {
        CacheUtils cache = AppContextHolder.cache;
        if (cache == null) return "";
        String adjustId = cache.getString("_adjust_id");
        if (TextUtils.isEmpty(adjustId)) {
            try {
                adjustId = (String) invokeStaticMethod("com.adjust.sdk.Adjust", "getAdid", null);
                cache.putString("_adjust_id", adjustId);
            } catch (Exception ex) {
                ex.printStackTrace();
                adjustId = null;
            }
        }
        return adjustId;
    }

    //根据用户生日获取用户的age
    public static int calculateAge(Date birthday) {
        int age = 0;
        if (birthday != null) {
            Calendar now = Calendar.getInstance();
            int currentYear = now.get(Calendar.YEAR);
            int currentMonth = now.get(Calendar.MONTH) + 1;
            int currentDay = now.get(Calendar.DAY_OF_MONTH);
            now.setTime(birthday);
            int birthYear = now.get(Calendar.YEAR);
            int birthMonth = now.get(Calendar.MONTH) + 1;
            int birthDay = now.get(Calendar.DAY_OF_MONTH);
            age = currentYear - birthYear;
            int monthDiff = currentMonth - birthMonth;
            int dayDiff = currentDay - birthDay;
            if (monthDiff < 0 || (monthDiff == 0 && dayDiff < 0)) {
                age--;
            }
            if (age > 0) {
                //当前年大于出生年时，保留年份差
            } else {
                age = 0;
            }
        }
        return age;
    }

    /**
     * Reads a string from the application's manifest meta-data. It returns null for a null
     * context, an empty key, a missing bundle or key, or a package-lookup failure.
     */
    public static String getMetaDataValue(Context mContext, String key) {
        String resultData = null;
        try {
            if (mContext != null && !TextUtils.isEmpty(key)) {
                PackageManager packageManager = mContext.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                            mContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        Bundle bundle = applicationInfo.metaData;
                        if (bundle != null) {
                            resultData = bundle.getString(key);
                        }
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return resultData;
    }

    // 展示插屏广告
    private void showInterstitialOrCache(final String page) {
        final AdSession adSession = getReadyAdapter("interstitial", page);
        if (adSession != null) {
            activeAdapters.put(AdType.TYPE_INTERSTITIAL_HASH, adSession);
            GdprManager.mainHandler.post(new Runnable() {
                public void run() {
                    try {
                        adSession.getAdBase().page = page;
                        applyMutexHide(adSession.getAdBase());
                        ((NativeAdSession) adSession).setPage(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(e.getMessage());
                    }
                }
            });
        } else {
            LogUtils.d(" 展示插屏瀑布流广告（WaterFall）没填充, 开始去缓存.");
            cacheAd("interstitial", "show interstitial");
        }
    }

    // 显示视频广告或缓存
    private void showVideoOrCache(final String page, final boolean autoShow) {
        final AdSession adSession = getReadyAdapter("video", page);//渲染视频瀑布流.
        if (adSession != null) {
            activeAdapters.put(AdType.TYPE_VIDEO_HASH, adSession);
            GdprManager.mainHandler.post(new Runnable() {
                public void run() {
                    try {
                        BaseRewardedAd baseRewardedAd = (BaseRewardedAd) adSession;//渲染视频瀑布流广告
                        baseRewardedAd.autoShow = autoShow;
                        baseRewardedAd.show(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(e.getMessage());
                    }
                }
            });
        } else {
            LogUtils.d(" 展示瀑布流广告平台失败，因为not fail.");
            cacheAd("video", "video");
        }
    }

    // 移除缓存广告
    private void removeCachedAd(AdBase adBase) {
        try {
            if (CollectionUtils.containsKey(cachedAds, adBase.type.hashCode())) {
                CopyOnWriteArrayList<AdBase> list = cachedAds.get(adBase.type.hashCode());
                AdBase ad = findCachedAd(list, adBase);
                if (ad != null) {
                    list.remove(ad);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    // 单例模式获取广告管理器实例
    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    // 广告缓存成功的回调
    private void onCacheSuccess(AdBase adbase) {
        try {
            if (CollectionUtils.containsKey(cachedAds, adbase.type.hashCode())) {
                CopyOnWriteArrayList<AdBase> list = cachedAds.get(adbase.type.hashCode());
                AdBase ad = findCachedAd(list, adbase);
                if (ad != null) {
                    list.remove(ad);
                }
            }
            cacheAd(adbase.type, "success");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    // 格式化月份和年份
    public static String formatMonthYear(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        SimpleDateFormat sdf = new SimpleDateFormat("MM/yyyy");
        return sdf.format(calendar.getTime());
    }


    // 检查是否有准备好的广告
    private boolean hasReadyAd(String adType, String page) {
        boolean isReady = false;
        AdSession adSession = getReadyAdapter(adType, page);
        AdTemplate adTemplate = getBiddingAdapter(adType, page);
        if (adSession != null || adTemplate != null) {
            isReady = true;
        }
        if (!isReady) {
            cacheAd(adType, "hasreadyad");
            loadUnreadyAdapters(adType);
        }
        return isReady;
    }

    // 查找缓存广告
    private AdBase findCachedAd(CopyOnWriteArrayList<AdBase> list, AdBase adbase) {
        if (list != null && adbase != null) {
            for (int j = 0, size = list.size(); j < size && j < size; j++) {
                AdBase adbase2;
                if ((adbase2 = list.get(j)) == adbase)
                    return adbase2;
                if (adbase2 != null && adbase.type.equals(adbase2.type) && adbase.name.equals(adbase2.name) && adbase.adId.equals(adbase2.adId))
                    return adbase2;
            }
        }
        return null;
    }

    // 初始化广告平台
    private void initAdPlatform(AdBase adbase) {
        if (AdapterAvailability.isAdapterAvailable("inmobi") && "inmobi".equals(adbase.name)) {
            InMobiInitializer.initSdk();
        } else if (AdapterAvailability.isAdapterAvailable("vungle") && "vungle".equals(adbase.name)) {
            VungleManager.initVungle();
        } else if (AdapterAvailability.isAdapterAvailable("ironsrc") && "ironsrc".equals(adbase.name)) {
            IronSourceManager.initIronSource();
        } else if (AdapterAvailability.isAdapterAvailable("facebook") && "facebook".equals(adbase.name)) {
            FacebookSdkInitializer.initialize();
        } else if (AdapterAvailability.isAdapterAvailable("inmobibidding") && "inmobibidding".equals(adbase.name)) {
            InMobiBiddingInitializer.initialize();
        } else if (AdapterAvailability.isAdapterAvailable("pubmatic") && "pubmatic".equals(adbase.name)) {
            PubMaticSdkInitializer.initSdk();
        } else if (AdapterAvailability.isAdapterAvailable("unityads") && "unityads".equals(adbase.name)) {
            UnityAdsInitializer.initialize();
        }
    }

    // 注册自建广告的各类型适配器
    private void initFinePelbeZa() {
        if (AdapterAvailability.isAdapterAvailable("fineadboost")) {
            finePelbeZaAdapter = AdAgent.getInstance();
            SelfAgent.init(AppContextHolder.context);
            bannerCaches.put(AdapterAvailability.SELF_AD_KEY, BannerAdHolder.getInstance());
            if (!AdConfig2.disableBoostInterstitial) {
                interstitialCaches.put(AdapterAvailability.SELF_AD_KEY, InterstitialAdHolder.getInstance());
            }
            nativeCaches.put(AdapterAvailability.SELF_AD_KEY, NativeAdHolder.getInstance());
        }
    }

    /**
     * Looks up a public method by name and parameter types on the class and invokes it on target
     * with the given values; reflection errors propagate to the caller.
     */
    private Object invokeMethod(Class<?> clazz, final String methodName, final Object target, Class<?>[] parameterTypes, final Object... values) throws Exception {
        Method method = clazz.getMethod(methodName, parameterTypes);
        return (method == null) ? null : method.invoke(target, values);
    }

    // 调用类的静态方法
    private Object invokeStaticMethod(final String className, final String methodName, final Class<?>[] parameterTypes, final Object... values) throws Exception {
        return invokeMethod(Class.forName(className), methodName, null, parameterTypes, values);
    }

    /**
     * Masks the size bits of screenLayout and treats LARGE and XLARGE as tablet.
     */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    // 广告关闭
    private void handleAdClosed(AdBase adbase) {
        try {
            if (CollectionUtils.containsKey(activeAdapters, adbase.type.hashCode())) {
                activeAdapters.remove(adbase.type.hashCode());
            }
            applyMutexShow(adbase);
            if (CollectionUtils.containsKey(cachedAds, adbase.type.hashCode()))
                cachedAds.get(adbase.type.hashCode()).clear();
            LogUtils.d(" 广告关闭的平台_name: " + adbase.name + "_type: " + adbase.type);
            cacheAd(adbase.type, "adclosed");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    // 自动成功处理
    private void handleAutoSuccess(AdBase adbase) {
        AdLogger.log("autoSuccess: ", adbase);
        try {
            if (CollectionUtils.containsKey(cachedAds, adbase.type.hashCode())) {
                CopyOnWriteArrayList<AdBase> list = cachedAds.get(adbase.type.hashCode());
                AdBase ad = findCachedAd(list, adbase);
                if (ad != null) {
                    list.remove(ad);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    // 清除广告适配器
    private void clearAdapter(String adType) {
        if (adType == null) {
            return;
        }
        int adHash = adType.hashCode();
        if (activeAdapters != null) {
            AdSession adSession = activeAdapters.get(adHash);
            if (adSession != null) {
                adSession.onDestroy();
                activeAdapters.remove(adHash);
            }
        }
    }

    // 检查 SDK 版本
    public static void checkSdkVersion(final String curVersion, final String reqVersion, final String platform) {
        if (!reqVersion.equals(curVersion)) {
            GdprManager.mainHandler.post(new Runnable() {
                public void run() {
                    Toast.makeText(AppContextHolder.context.getApplicationContext(), platform + " Ad SDK Version Error! You should use!" + reqVersion, Toast.LENGTH_LONG).show();
                }
            });
            LogUtils.e(platform + " Ad SDK Version=[" + curVersion + "] is Error Version, You should use " + reqVersion);
        }
    }

    // 广告收入上报
    private void reportAdRevenue(AdBase adBase) {
        AdInfo adInfo = (AdInfo) adBase;
        LogUtils.d("name: " + adInfo.name + " ,type: " + adInfo.type + " ,score: " + adInfo.score);
        if (TextUtils.isEmpty(adjustAppToken)) {
            LogUtils.d("adjust_apptoken is null -> return. ");
            return;
        }
        // price process.
        try {
            // Adjusts fbidding scores: values in (0, 0.1) become 0.1, values above 100 become 100,
            // and values above 1 are rounded to a whole number. For 3.6, Math.round gives 4 and (3
            // + 4 + 1) / 2 = 4, so 4.0 is sent. The change is written to the AdInfo itself, so
            // later score comparisons see it too.
            if ("fbidding".equals(adBase.name)) {
                if (adInfo.score > 0.0 && adInfo.score < 0.1) {
                    adInfo.score = 0.1;
                } else if (adInfo.score > 100.0) {
                    adInfo.score = 100.0;
                } else if (adInfo.score > 1.0) {
                    int scoreInt = (int) Math.round(adInfo.score);
                    adInfo.score = (scoreInt - 1 + scoreInt + 1) / 2;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
        // 获取Adjust ID
        String adjust_id = getAdjustId();
        if (TextUtils.isEmpty(adjust_id)) {
            adjust_id = "";
        }
        // 获取GPS广告ID
        String gps_id = AdvertisingIdProvider.getAdvertisingId(AppContextHolder.context);
        if (TextUtils.isEmpty(gps_id)) {
            gps_id = "";
        }

        // The same second-resolution timestamp goes into the MD5 input and the ad_date parameter,
        // so the check code can be recomputed from the request's own fields together with the
        // token.
        long nowIntTime = System.currentTimeMillis() / 1000;
        String sourceMd5Str = adjustAppToken + adBase.adId + adjust_id + nowIntTime;
        String check_code = EncryptUtils.encryptMD5(sourceMd5Str);

        // Adrevence信息上报.
        String url = AdConfig2.adUrl + "?app_token=" + adjustAppToken
                + "&ad_pid=" + adBase.adId + "&ad_adtype=" + adBase.type + "&ad_adnet=" + adBase.name
                + "&ad_date=" + nowIntTime + "&gps_adid=" + gps_id
                + "&adid=" + adjust_id + "&revenue=" + adInfo.score + "&currency=USD"
                + "&environment=" + adjustEnvironment + "&none_id=" + UUID.randomUUID().toString()
                + "&ad_action=1&check_code=" + check_code + "&geo=" + GdprConfig.geoCountry;
        LogUtils.d("url: " + url);
        // Both outcomes are only logged; a failed report is not retried.
        HttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtils.d("send adRevence onFailure!");
            }

            @Override
            public void onResponse(Response response) {
                LogUtils.d("send adRevence success!");
            }
        });
    }

    /**
     * Reads a version string from a static field through MiscUtils and compares it with the
     * expected version, warning through checkSdkVersion.
     */
    public static void checkSdkVersionFromField(String className, String fieldName, String version, String adTag) {
        String jsonVersion = MiscUtils.getStringFieldValue(className, fieldName);
        LogUtils.d("开始检测" + adTag + "广告依赖与SDK使用版本是否一致: " + jsonVersion + "=> " + version);
        checkSdkVersion(jsonVersion, version, adTag);
    }

    /**
     * Parses yyyy-MM-dd and returns null on failure; calculateAge turns null into age 0.
     */
    public static Date parseDate(String dateStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    // 设置是否上报广告收入
    public static void setAdjustEnabled(boolean enabled) {
        adjustEnabled = enabled;
    }

    //向缓存对象分发事件
    public void dispatchLifecycleEvent(int eventCode) {
        if (cachesByType == null) return;
        int groupSize = cachesByType.size();
        if (groupSize > 0) {
            for (int i = 0; i < groupSize; i++) {
                SparseArrayCompat<AdSession> caches = cachesByType.valueAt(i);
                if (caches == null) continue;
                int size = caches.size();
                if (size > 0) {
                    for (int j = 0; j < size; j++) {
                        AdSession adSession = caches.valueAt(j);
                        if (adSession == null) continue;
                        switch (eventCode) {
                            case 0: // onResume
                                adSession.onResume();
                                break;
                            case 1: // onPause
                                adSession.onPause();
                                break;
                            case 2: // onDestroy
                                adSession.onDestroy();
                                break;
                        }
                    }
                }
            }
        }
    }

    // 显示年龄对话框
    public void showAgeDialog(final Activity activity) {
        try {
            final Dialog ageDialog = new Dialog(activity, R.style.zenratra_MyDialogStyle);
            View viewDialog = LayoutInflater.from(activity).inflate(R.layout.yifants_dialog_age, null);
            birthdayText = viewDialog.findViewById(R.id.yifants_birthday);
            yesButton = viewDialog.findViewById(R.id.yifants_yes);
            closeButton = viewDialog.findViewById(R.id.yifants_close);
            privacyPolicyText = viewDialog.findViewById(R.id.yifants_url);
            final String privacyPolicyUrl = getMetaDataValue(activity, "PRIVACY_POLICY_URL");
            String url1;
            // A value that does not start with "http" is treated as a page name under a fixed site
            // prefix.
            if (null != privacyPolicyUrl) {
                if (!privacyPolicyUrl.startsWith("http")) {
                    url1 = "https://sites.google.com/site/" + privacyPolicyUrl;
                } else {
                    url1 = privacyPolicyUrl;
                }
                SpannableString spanText = new SpannableString("For a better experience,please enter your \ndate of birth?《Privacy Policy》");
                final String finalUrl = url1;
                // The spans depend on the fixed prompt text: "Privacy Policy" occupies indices 58
                // to 71, so the link covers 58..72 and the colour covers 57..73, which includes
                // both brackets. Editing the text means recounting these offsets.
                spanText.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Intent openintent = new Intent("android.intent.action.VIEW");
                        openintent.setData(Uri.parse(finalUrl));
                        activity.startActivity(openintent);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Drops the default link underline so the phrase shows only in colour.
                        ds.setUnderlineText(false);
                    }
                }, 58, 72, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#0AC3BC")), 57, 73, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                privacyPolicyText.setText(spanText);
                privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                String privacyText = "For a better experience,please enter your \ndate of birth? Error:404";
                privacyPolicyText.setText(privacyText);
            }
            privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
            birthdayText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAgePicker(activity);
                }
            });
            yesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The placeholder, with its trailing space, matches what closeButton writes
                    // back, and formatMonthYear results also get a trailing space. Confirming is
                    // meant to require a picked month.
                    String targetString = "MM/YYYY ";
                    if (!targetString.equals(birthdayText.getText())) {
                        ageDialog.dismiss();
                        // Clears the flag, stores it under "age_policy", and passes userAge to
                        // GdprManager before the ad SDKs start, so the age setting applies to
                        // their initialisation.
                        GdprConfig.enabledFlag = false;
                        AppContextHolder.cache.putBoolean("age_policy", GdprConfig.enabledFlag);
                        GdprManager.setAgreeChildren(userAge);
                        AdSdkBridge.initAds(AppContextHolder.context);
                    }
                }
            });
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the field to the placeholder instead of closing, so the dialog stays
                    // until a valid confirmation.
                    birthdayText.setText("MM/YYYY ");
                }
            });
            ageDialog.setContentView(viewDialog);
            ageDialog.setCanceledOnTouchOutside(true);
            // setCancelable(false) comes after setCanceledOnTouchOutside(true), so neither back
            // nor an outside touch dismisses the dialog.
            ageDialog.setCancelable(false);
            ageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Views of the most recent age dialog, reassigned each time showAgeDialog runs.
     */
    private ImageButton yesButton = null;
    private ImageButton closeButton = null;
    private TextView privacyPolicyText = null;

    /**
     * Picker labels, filled once by showAgePicker and reused by later pickers.
     */
    private ArrayList<String> years = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private int preloadDelay = 10;

    // bidding定时器: the interstitial auction's and the video auction's
    private TimerTask biddingTask = null;
    private Timer biddingTimer = null;
    private TimerTask videoBiddingTask = null;
    private Timer videoBiddingTimer = null;

    // 展示选择器
    public void showAgePicker(final Activity activity) {
        try {
            if (optionsPending) {
                // 1900..2100 gives 201 labels; inserting "---" at index 95 pushes the year 1995 to
                // index 96, so the list holds 202 entries.
                for (int i = 1900; i <= 2100; i++) {
                    years.add(String.valueOf(i));
                }
                years.add(95, "---");
                for (int i = 1; i <= 12; i++) {
                    months.add(String.valueOf(i));
                }
                // Month labels 1..12 with "---" inserted at index 5, 13 entries in all.
                months.add(5, "---");
                optionsPending = false;
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            View view = inflater.inflate(R.layout.yifants_dialog_agechoose, null);
            final NumberPicker yearPicker = (NumberPicker) view.findViewById(R.id.yifants_numberPickerView);
            final NumberPicker monthPicker = (NumberPicker) view.findViewById(R.id.yifants_numberPickerView2);
            final Button confimButton = (Button) view.findViewById(R.id.yifants_confim);
            yearPicker.setDisplayedValues(years.toArray(new String[years.size()]));
            monthPicker.setDisplayedValues(months.toArray(new String[months.size()]));
            // Picker values are 1-based, so value v shows list index v - 1; values 96 and 6 select
            // the two "---" entries.
            yearPicker.setMinValue(1);
            yearPicker.setMaxValue(years.size());
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(months.size());
            yearPicker.setValue(96);
            monthPicker.setValue(6);
            yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            final Dialog successDialog = new Dialog(activity, R.style.zenratra_MyDialogStyle);
            successDialog.setContentView(view);
            successDialog.setCanceledOnTouchOutside(false);
            successDialog.setCancelable(false);
            successDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
            successDialog.show();
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // Requested orientation 0 is landscape, 1 is portrait, and anything else, including
            // unspecified, takes the third branch. Sizes are in dp scaled by density; for example
            // a phone in portrait at density 2.0 gets 600 x 700 px.
            int orientation = activity.getRequestedOrientation();
            if (isTablet(activity)) {
                int width, height;
                if (orientation == 0) { // horizontal
                    width = (int) (350 * displayMetrics.density);
                    height = (int) (400 * displayMetrics.density);
                } else if (orientation == 1) { // vertical
                    width = (int) (350 * displayMetrics.density);
                    height = (int) (430 * displayMetrics.density);
                } else { // auto
                    width = (int) (400 * displayMetrics.density);
                    height = (int) (500 * displayMetrics.density);
                }
                successDialog.getWindow().setLayout(width, height);
            } else {
                int width, height;
                if (orientation == 0) { // horizontal
                    width = (int) (400 * displayMetrics.density);
                    height = (int) (300 * displayMetrics.density);
                } else if (orientation == 1) { // vertical
                    width = (int) (300 * displayMetrics.density);
                    height = (int) (350 * displayMetrics.density);
                } else { // auto
                    width = (int) (300 * displayMetrics.density);
                    height = (int) (350 * displayMetrics.density);
                }
                successDialog.getWindow().setLayout(width, height);
            }
            yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                }
            });
            monthPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                }
            });
            confimButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Maps values back to labels: year value 97 gives index 96, which is 1995, and
                    // month value 7 gives index 6, which is 6.
                    int year_index = yearPicker.getValue();
                    int month_index = monthPicker.getValue();
                    String year_text = years.get(year_index - 1);
                    String month_text = months.get(month_index - 1);
                    // Both pickers must be off their "---" entry; either one left there shows the
                    // toast and keeps the dialog open.
                    if (year_index != 96 && month_index != 6) {
                        confimButton.setEnabled(true);
                        int year_text1 = Integer.parseInt(year_text);
                        int month_text1 = Integer.parseInt(month_text);
                        if (null != birthdayText) {
                            birthdayText.setText(formatMonthYear(year_text1, month_text1) + " ");
                            // Only month and year are known, so day 13 is assumed; the age
                            // therefore drops by one until the 13th of the birth month.
                            int age = calculateAge(parseDate(year_text1 + "-" + month_text1 + "-13"));
                            userAge = age;
                        }
                        successDialog.dismiss();
                    } else {
                        Toast.makeText(activity, " Year or month cannot be empty ！", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Banner 的 bidding 与瀑布流进行外部竞价
     */
    public void biddingBanner(BiddingPrice maxBid) {
        try {
            LogUtils.d("bidding, banner bidding开始与瀑布流外部竞价....");
            if (maxBid == null) {
                LogUtils.d("bidding, maxBidBanner is null send loss...");
                return;
            }
            LogUtils.d("bidding, 本轮竞价最高的bidding开始与瀑布流竞价, 平台名: " + maxBid.getPlatformName() + " 广告类型: " + maxBid.getAdType() + " 价格: " + maxBid.getPrice());
            double maxBidCps = maxBid.getPrice();
            double maxFillCps = 0;
            ArrayList<AdInfo> adnets = AdConfigManager.getInstance().adnetsByFormat.get(AdType.TYPE_BANNER_HASH);
            ArrayList<AdBase> ableAds = new ArrayList<>(4);
            ArrayList<AdBase> cacheableAds = new ArrayList<>(4);
            ArrayList<AdBase> otherAds = new ArrayList<>(4);
            AdChooser.getInstance().chooseAds("banner", adnets, ableAds, cacheableAds, otherAds);
            for (AdBase adBase : cacheableAds) {
                AdInfo adInfo = (AdInfo) adBase;
                double adCps = adInfo.score; // fill adnet.
                // With fbiddingPriorityCtrl == 1 the priority dominates the score: priority 3 and
                // score 2.5 give 30002.5, which any realistic bid loses to.
                if (AdConfigManager.fbiddingPriorityCtrl == 1) {
                    adCps += adInfo.current_priority * 10000;
                }
                LogUtils.d("bidding, 瀑布流缓存成功的平台: " + adInfo.name + " type: banner 价格score: " + adInfo.score + " 优先级: " + adInfo.current_priority + " id: " + adInfo.adId + " 最终得分: " + adCps);
                if (adCps > maxFillCps) {
                    maxFillCps = adCps;
                }
            }
            // Ties go to the bid, and with no cached waterfall candidates maxFillCps stays 0, so
            // any non-negative bid wins.
            if (maxBidCps >= maxFillCps) {
                LogUtils.d("bidding, type: banner 本轮: " + maxBid.getPlatformName() + " 胜出 is send win.");
                biddingAdaptersByType.get(AdType.TYPE_BANNER_HASH).get(maxBid.getPlatformName().hashCode()).setAdConfig(this.adListenerProxy);
                biddingAdaptersByType.get(AdType.TYPE_BANNER_HASH).get(maxBid.getPlatformName().hashCode()).onDestroy();
                biddingAdaptersByType.get(AdType.TYPE_BANNER_HASH).get(maxBid.getPlatformName().hashCode()).show();
                biddingAdaptersByName.put("banner", biddingAdaptersByType.get(AdType.TYPE_BANNER_HASH).get(maxBid.getPlatformName().hashCode()));
            } else {
                LogUtils.d("bidding, type: banner 得分没有瀑布流平台高,本轮bidding比价失败.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Convenience form that places the banner at the bottom.
     */
    public void showBanner(Activity activity) {
        showBannerAd(activity, Gravity.BOTTOM);
    }

    /**
     * External auction for interstitial-like formats: s names the format whose cached waterfall
     * entries are scored, while the bid is always maxBidInterstitial. The winner becomes
     * biddingAdaptersByName[s]; on a loss, the entry from earlier rounds is kept.
     */
    public void runExternalBidding(String s) {
        try {
            LogUtils.d("bidding, " + s + " bidding开始与瀑布流外部竞价....");
            if (maxBidInterstitial == null) {
                LogUtils.d("bidding, externalBiddingInterstitial maxBidInterstitial is null send loss...");
                return;
            }
            LogUtils.d("bidding, 本轮竞价最高的bidding开始与瀑布流竞价, 平台名: " + maxBidInterstitial.getPlatformName() + " 广告类型: " + maxBidInterstitial.getAdType() + " 价格: " + maxBidInterstitial.getPrice());
            double maxBidCps = maxBidInterstitial.getPrice();
            double maxFillCps = 0;
            // AdChooser.chooseAds splits the format's configured entries into three lists; only
            // the cacheable list, the entries already holding a loaded ad, takes part in the
            // comparison.
            ArrayList<AdInfo> adnets = AdConfigManager.getInstance().adnetsByFormat.get(s.hashCode());
            ArrayList<AdBase> ableAds = new ArrayList<>(4);
            ArrayList<AdBase> cacheableAds = new ArrayList<>(4);
            ArrayList<AdBase> otherAds = new ArrayList<>(4);
            AdChooser.getInstance().chooseAds(s, adnets, ableAds, cacheableAds, otherAds);
            for (AdBase adBase : cacheableAds) {
                AdInfo adInfo = (AdInfo) adBase;
                double adCps = adInfo.score; // fill adnet.
                if (AdConfigManager.fbiddingPriorityCtrl == 1) {
                    adCps += adInfo.current_priority * 10000;
                }
                LogUtils.d("bidding, 瀑布流缓存成功的平台: " + adInfo.name + " type: " + s + " 价格score: " + adInfo.score + " 优先级: " + adInfo.current_priority + " id: " + adInfo.adId + " 最终得分: " + adCps);
                if (adCps > maxFillCps) {
                    maxFillCps = adCps;
                }
            }
            if (maxBidCps >= maxFillCps) {
                LogUtils.d("bidding, type: " + s + " 本轮: " + maxBidInterstitial.getPlatformName() + " 胜出 is send win.");
                // The winner is looked up by platform-name hash, connected to the proxy so its
                // events reach the listeners, reset with onDestroy and then shown, before being
                // stored as the format's winner.
                biddingAdaptersByType.get(s.hashCode()).get(maxBidInterstitial.getPlatformName().hashCode()).setAdConfig(this.adListenerProxy);
                biddingAdaptersByType.get(s.hashCode()).get(maxBidInterstitial.getPlatformName().hashCode()).onDestroy();
                biddingAdaptersByType.get(s.hashCode()).get(maxBidInterstitial.getPlatformName().hashCode()).show();
                biddingAdaptersByName.put(s, biddingAdaptersByType.get(s.hashCode()).get(maxBidInterstitial.getPlatformName().hashCode()));
            } else {
                LogUtils.d("bidding, type: " + s + " 得分没有瀑布流平台高,本轮bidding比价失败.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Skips the banner while a native ad is up and the conflict rule forbids banners next to
     * natives; otherwise BannerManager places it on the main thread at the given gravity.
     */
    public void showBannerAd(final Activity activity, final int position) {
        if (AdManager.getInstance().nativeShowing && !AdRuleChecker.getInstance().isAllowedForConflict("banner", "")) {
            LogUtils.d(" 展示banner广告失败，因为 banner_native_mutex = 1 和 nativeShow = true");
        } else {
            GdprManager.mainHandler.post(new Runnable() {
                public void run() {
                    BannerManager.getInstance().showBannerAt(activity, position);
                }
            });
        }
    }

    /**
     * Video twin of runExternalBidding: waterfall entries of format s compete against maxBidVideo,
     * and a win stores the video bidder under s.
     */
    public void runExternalVideoBidding(String s) {
        try {
            LogUtils.d("bidding, " + s + " bidding开始与瀑布流外部竞价....");
            if (maxBidVideo == null) {
                LogUtils.d("bidding, externalBiddingVideo maxBidVideo is null send loss...");
                return;
            }
            LogUtils.d("bidding, 本轮竞价最高的bidding开始与瀑布流竞价, 平台名: " + maxBidVideo.getPlatformName() + " 广告类型: " + maxBidVideo.getAdType() + " 价格: " + maxBidVideo.getPrice());
            double maxBidCps = maxBidVideo.getPrice();
            double maxFillCps = 0;
            ArrayList<AdInfo> adnets = AdConfigManager.getInstance().adnetsByFormat.get(s.hashCode());
            ArrayList<AdBase> ableAds = new ArrayList<>(4);
            ArrayList<AdBase> cacheableAds = new ArrayList<>(4);
            ArrayList<AdBase> otherAds = new ArrayList<>(4);
            AdChooser.getInstance().chooseAds(s, adnets, ableAds, cacheableAds, otherAds);
            for (AdBase adBase : cacheableAds) {
                AdInfo adInfo = (AdInfo) adBase;
                double adCps = adInfo.score; // fill adnet.
                if (AdConfigManager.fbiddingPriorityCtrl == 1) {
                    adCps += adInfo.current_priority * 10000;
                }
                LogUtils.d("bidding, 瀑布流缓存成功的平台: " + adInfo.name + " type: " + s + " 价格score: " + adInfo.score + " 优先级: " + adInfo.current_priority + " id: " + adInfo.adId + " 最终得分: " + adCps);
                if (adCps > maxFillCps) {
                    maxFillCps = adCps;
                }
            }
            if (maxBidCps >= maxFillCps) {
                LogUtils.d("bidding, type: " + s + " 本轮: " + maxBidVideo.getPlatformName() + " 胜出 is send win.");
                biddingAdaptersByType.get(s.hashCode()).get(maxBidVideo.getPlatformName().hashCode()).setAdConfig(this.adListenerProxy);
                biddingAdaptersByType.get(s.hashCode()).get(maxBidVideo.getPlatformName().hashCode()).onDestroy();
                biddingAdaptersByType.get(s.hashCode()).get(maxBidVideo.getPlatformName().hashCode()).show();
                biddingAdaptersByName.put(s, biddingAdaptersByType.get(s.hashCode()).get(maxBidVideo.getPlatformName().hashCode()));
            } else {
                LogUtils.d("bidding, type: " + s + " 得分没有瀑布流平台高,本轮bidding比价失败.");
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Key for one configured placement within a format: for name "a" and adId "1" it is
     * "a_1".hashCode(). A null ad maps to 0.
     */
    public int adCacheKey(AdBase adBase) {
        if (adBase != null) {
            return (adBase.name + "_" + adBase.adId).hashCode();
        }
        return 0;
    }

    /**
     * Like showBannerAd, with an extra vertical offset passed to BannerManager.
     */
    public void showBannerAtPosition(final Activity activity, final int position, final float yOffset) {
        if (AdManager.getInstance().nativeShowing && !AdRuleChecker.getInstance().isAllowedForConflict("banner", "")) {
            LogUtils.d(" 展示banner广告失败，因为 banner_native_mutex = 1 和 nativeShow = true");
        } else {
            GdprManager.mainHandler.post(new Runnable() {
                public void run() {
                    BannerManager.getInstance().showBannerWithOffset(activity, position, yOffset);
                }
            });
        }
    }

    // 获取已缓存的适配器，没有则创建并缓存
    public AdSession getOrCreateAdapter(AdInfo adInfo) {
        AdSession adSession = getCachedAdapter(adInfo);
        if (adSession == null) {
            adSession = AdFactory.createAd(adInfo);
            if (adSession != null) {
                int typeHash = adInfo.type.hashCode();
                SparseArrayCompat<AdSession> caches = cachesByType.get(typeHash);
                (caches == null ? new SparseArrayCompat<AdSession>(7) : caches).put(adCacheKey(adInfo), adSession);
            }
        }
        return adSession;
    }

    // 展示插屏广告，优先使用 bidding 广告
    public void showInterstitial(final String page) {
        if (AdManager.getInstance().isInterstitialAllowed(page, true)) {
            return;
        }
        final AdTemplate interstitialBidding = getBiddingAdapter("interstitial", page);
        if (interstitialBidding != null) {
            if (interstitialBidding.canShow()) {
                interstitialBidding.onError(page);
            } else {
                LogUtils.d("bidding: " + interstitialBidding.getPlatformName() + " , ready is false, 展示瀑布流广告... ");
                showInterstitialOrCache(page);
            }
        } else {
            showInterstitialOrCache(page);
        }
    }

    /**
     * Posts the native placement at the given position and size to the main thread through
     * NativeAdManager.
     */
    public void showNativeAd(final Activity activity, final int x, final int y, final int width, final int height, final String page) {
        GdprManager.mainHandler.post(new Runnable() {
            public void run() {
                NativeAdManager.getInstance().showNativeAd(activity, x, y, width, height, page);
            }
        });
    }

    /**
     * Posts rendering of a native ad into the given container to the main thread.
     */
    public void showNativeIn(final ViewGroup container, final int areaType, final String placementId) {
        GdprManager.mainHandler.post(new Runnable() {
            public void run() {
                NativeAdManager.getInstance().renderNative(container, areaType, placementId);
            }
        });
    }

    /**
     * Returns false without showing when canShowRewardedInterstitial is true. Otherwise true means
     * a ready session was found and its show was posted, not that it has appeared; with none, a
     * caching round is requested and false returned.
     */
    public boolean showRewardedInterstitial(final String page) {
        if (AdManager.getInstance().canShowRewardedInterstitial(page, true)) {
            return false;
        }
        final AdSession adSession = getReadyAdapter("rewarded_interstitial", page);
        if (adSession != null) {
            activeAdapters.put(AdType.TYPE_REWARDED_INTERSTITIAL_HASH, adSession);
            GdprManager.mainHandler.post(new Runnable() {
                public void run() {
                    try {
                        adSession.getAdBase().page = page;
                        applyMutexHide(adSession.getAdBase());
                        ((RewardedInterstitialAd) adSession).show(page);
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(e.getMessage());
                    }
                }
            });
            return true;
        }
        LogUtils.d(" 激励视频加载是吧，开始缓存：REWARDED_INTERSTITIAL");
        cacheAd("rewarded_interstitial", "rewarded_intestitial");
        return false;
    }

    /**
     * Returns the height of the size AdmobBannerAd computes for its banner.
     */
    public int getScreenHeight() {
        return AdmobBannerAd.getInstance().computeAdSize().getHeight();
    }

    /**
     * Three paths by page. "launch" defers the show by AdConfigManager.splashDelay seconds through
     * SplashTimerTask. "switchin" shows only when the lifecycle callback has flagged that no
     * splash is active. Every other page shows a ready splash at once. A missing fill leads to a
     * splash caching round.
     */
    public void showSplash(final String page, final ExitAdListener exitAdListener) {
        if ("launch".equals(page)) {
            Timer timer = new Timer();
            timer.schedule(new SplashTimerTask(this, page, exitAdListener), AdConfigManager.splashDelay * 1000);
        } else if ("switchin".equals(page)) {
            // A new helper watches the current activity on every switchin call; its callback
            // records whether a splash already occupies the active slot.
            lifecycleHelper = new ActivityLifecycleHelper(GdprManager.currentActivity);
            lifecycleHelper.setCallback(new ActivityLifecycleHelper.LifecycleCallback() {
                @Override
                public void onLifecycleChanged() {
                    splashNeedsLoad = AdManager.getInstance().activeAdapters == null || AdManager.getInstance().activeAdapters.size() == 0 || AdManager.getInstance().activeAdapters.indexOfKey(AdType.TYPE_SPLASH_HASH) < 0;
                }
            });
            lifecycleHelper.start();
            // Reads the flag right after start(), so a show happens here only if the callback has
            // already set it by this point; resetting it first keeps a repeat call from showing
            // twice.
            if (splashNeedsLoad) {
                splashNeedsLoad = false;
                final AdSession adSession = getReadyAdapter("splash", page);
                if (adSession != null) {
                    activeAdapters.put(AdType.TYPE_SPLASH_HASH, adSession);
                    GdprManager.mainHandler.post(new Runnable() {
                        public void run() {
                            try {
                                adSession.getAdBase().page = page;
                                applyMutexHide(adSession.getAdBase());
                                ((SplashAd) adSession).show(exitAdListener);
                                ((SplashAd) adSession).setPage(page);
                            } catch (Exception e) {
                                e.printStackTrace();
                                LogUtils.e(e.getMessage());
                            }
                        }
                    });
                } else {
                    LogUtils.d(" 展示splash广告失败，因没有广告填充, 开始新的一轮去缓存加载.");
                    cacheAd("splash", "show splash");
                }
            }
        } else {
            final AdSession splashAdapter = getReadyAdapter("splash", page);
            if (splashAdapter != null) {
                activeAdapters.put(AdType.TYPE_SPLASH_HASH, splashAdapter);
                GdprManager.mainHandler.post(new Runnable() {
                    public void run() {
                        try {
                            splashAdapter.getAdBase().page = page;
                            applyMutexHide(splashAdapter.getAdBase());
                            ((SplashAd) splashAdapter).show(exitAdListener);
                            ((SplashAd) splashAdapter).setPage(page);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.e(e.getMessage());
                        }
                    }
                });
            } else {
                LogUtils.d(" 展示splash广告失败，因没有广告填充, 开始新的一轮去缓存加载.");
                cacheAd("splash", "show splash");
            }
        }
    }

    /**
     * Prefers a bidding winner, falling back to the video waterfall when that winner is no longer
     * ready; main becomes the session's autoShow flag.
     */
    public void showVideo(final String page, final boolean main) {
        final AdTemplate videoBidding = getBiddingAdapter("video", page);
        if (videoBidding != null) {
            if (videoBidding.canShow()) {
                videoBidding.onError(page);
            } else {
                LogUtils.d("bidding: " + videoBidding.getPlatformName() + " , ready is false, 展示瀑布流广告... ");
                showVideoOrCache(page, main);
            }
        } else {
            showVideoOrCache(page, main);
        }
    }

    /**
     * Returns the stored winner for interstitial, video or banner, but only when the conditions,
     * the conflict rules, canShowAd and the ad weight all allow the format on this page. The
     * placement filter must pass for the winner's platform, and the winner must report canShow.
     * Any failed check gives null.
     */
    public AdTemplate getBiddingAdapter(final String adType, final String page) {
        if (!adType.equals("interstitial") && !adType.equals("video") && !adType.equals("banner")) {
            LogUtils.d(" bidding，获取getBiddingAdapter时，判断当前广告是不是Adtype的价格 :" + adType);
            return null;
        } else if (ConditionUtils.isConditionMet(adType, page, null)) {
            LogUtils.d(" 获取getBiddingAdapter_受condition控制:" + adType);
            return null;
        } else if (!"native".equals(adType) && !AdRuleChecker.getInstance().isAllowedForConflict(adType, page)) {
            LogUtils.d(" 获取getBiddingAdapter_互斥AdMutex:" + adType);
            return null;
        } else {
            AdTemplate biddingAdapter;
            try {
                biddingAdapter = biddingAdaptersByName.get(adType);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(e.getMessage());
                biddingAdapter = null;
            }
            if (AdConfigManager.getInstance().canShowAd(adType, page)) {
                int[] adWeight = AdConfigManager.getInstance().getAdWeight(adType, page);
                // adWeight[0] below 1 means the format is switched off for this page.
                if (adWeight == null || adWeight[0] < 1) {
                    LogUtils.d(" 获取bidding适配器_AdWeight为空或者配置小于， Ad is closed " + adType);
                } else if (biddingAdapter != null) {
                    boolean constraint = PlacementFilter.getInstance().isNotFiltered(adType, page, biddingAdapter.getPlatformName());
                    LogUtils.d(" 获取bidding适配器canShow: " + constraint);
                    boolean ready = biddingAdapter.canShow();
                    LogUtils.d(biddingAdapter.getPlatformName() + " 是否能展示isReady(): " + ready);
                    if (constraint && ready) {
                        return biddingAdapter;
                    }
                }
            }
            return null;
        }
    }

    /**
     * Returns null for a null ad, an empty type, an ad AdFactory rejects as invalid, or a format
     * with no sessions; otherwise it returns the session under adCacheKey, which may still be
     * null.
     */
    public AdSession getCachedAdapter(final AdBase adBase) {
        if (adBase == null || TextUtils.isEmpty(adBase.type) || CollectionUtils.isEmpty(cachesByType))
            return null;
        if (!AdFactory.isAdValid(adBase))
            return null;
        SparseArrayCompat<AdSession> adnetCaches = cachesByType.get(adBase.type.hashCode());
        if (CollectionUtils.isEmpty(adnetCaches))
            return null;
        return adnetCaches.get(adCacheKey(adBase));
    }

    /**
     * Empties the format's failure list before each lookup, so every check or show makes all
     * candidates eligible for the next caching round. AdPlatformSelector decides which session, if
     * any, may show on the page.
     */
    public AdSession getReadyAdapter(final String adType, final String page) {
        clearCache(adType); //清除fill广告填充后的cache
        AdSession adapter = AdPlatformSelector.getInstance().getAdapterIfAllowed(adType, page);
        boolean b = adapter != null;
        LogUtils.d(" 获取是否可以展示的适配器_" + adType + "_isReady: " + b);
        return b ? adapter : null;
    }

    /**
     * Requests the server time for the local time-zone id. A non-empty reply is reduced to its
     * digits, so "12:34:56" becomes "123456" before onSuccess. An empty reply gives onFail 401 and
     * a decode error gives 402, while a network failure calls neither.
     */
    public void fetchServerTime(final AdResultCallback adResultCallback) {
        TimeZone timeZone = TimeZone.getDefault(); //本地时区
        LogUtils.d("获取服务端网络时间: " + timeZone.getDisplayName(false, TimeZone.SHORT) + " Timezon id :: " + timeZone.getID()); // 例如"Asia/Shanghai 或者 "GMT+08:00"
        HttpUtils.get("http://time-service.example/getTime?tz=" + timeZone.getID(), new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
            }

            @Override
            public void onResponse(Response response) {
                try {
                    String time = new String(response.responseContent, "utf-8");
                    if (TextUtils.isEmpty(time)) {
                        if (adResultCallback != null) {
                            adResultCallback.onFail(401, "getTime cfg data is empty.");
                        }
                    } else {
                        time = new String(time.replaceAll("[^\\d]+", "")); //只保留数字
                        LogUtils.d(" 获取到服务端网络时间Time: " + time);
                        if (adResultCallback != null) {
                            adResultCallback.onSuccess(time);
                        }
                    }
                } catch (Exception ex) {
                    if (adResultCallback != null) {
                        adResultCallback.onFail(402, ex.getLocalizedMessage());
                    }
                }
            }
        });
    }

    /**
     * The has* helpers share hasReadyAd, so each negative answer also triggers caching; banners
     * are checked for the empty page.
     */
    public boolean hasBannerAd() {
        return hasReadyAd("banner", "");
    }

    public boolean hasInterstitialAd(String s) {
        return hasReadyAd("interstitial", s);
    }

    public boolean hasNativeAd(String s) {
        return hasReadyAd("native", s);
    }

    public boolean hasRewardedAd(String s) {
        return hasReadyAd("rewarded_interstitial", s);
    }

    public boolean hasSplashAd(String s) {
        return hasReadyAd("splash", s);
    }

    public boolean hasVideoAd(String s) {
        return hasReadyAd("video", s);
    }

    /**
     * Removal, slot release and refresh run together on the main thread, so the refresh sees the
     * banner slot already cleared.
     */
    public void clearBanner() {
        GdprManager.mainHandler.post(new Runnable() {
            public void run() {
                BannerManager.getInstance().removeBanner();
                clearAdapter("banner");
                AdSdkBridge.refreshBanner();
            }
        });
    }

    /**
     * Destroys the active interstitial session on the calling thread.
     */
    public void clearInterstitial() {
        clearAdapter("interstitial");
    }

    /**
     * The native view is closed later on the main thread, while clearAdapter destroys and forgets
     * the session at once on the calling thread.
     */
    public void clearNative() {
        GdprManager.mainHandler.post(new Runnable() {
            public void run() {
                try {
                    nativeShowing = false;
                    NativeAdManager.getInstance().closeNative();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage());
                }
            }
        });
        clearAdapter("native");
    }

    /**
     * Self ads are registered first, so their holders are in the session maps before any
     * config-driven caching; then the local and cached configs load and a remote update check
     * starts.
     */
    public void initAds() {
        initFinePelbeZa();
        AdConfigManager.getInstance().loadLocalConfig();
        AdConfigManager.getInstance().loadCachedConfig();
        AdConfigManager.getInstance().checkUpdate();
    }

    /**
     * Runs only when a cached config loads. Each allowed entry's platform is set up, caching is
     * enabled, and splash is cached at once unless already preloaded. The other formats are cached
     * and idle bidders reloaded after the clamped preload delay.
     */
    public void initAdConfig() {
        try {
            if (AdConfigManager.getInstance().loadCachedConfig()) { //初始化广告平台.
                // Iterates a copy so the config's own list can change while platforms initialise.
                CopyOnWriteArrayList adnetsList = new CopyOnWriteArrayList<>(AdConfigManager.getInstance().getAllAdnets());
                int adnetsSize = adnetsList.size();

                for (int i = 0; i < adnetsSize; ++i) {
                    AdInfo adInfo = (AdInfo) adnetsList.get(i);
                    if (AdPlatformSelector.getInstance().isSelfOperatedAllowed(adInfo.type, adInfo.name)) {
                        initAdPlatform(adInfo);
                    }
                }

                //所有广告平台初始化完毕后，再开始缓存广告
                cachedAds.clear();
                LogUtils.d(" 初始化广告配置, 开始缓存广告");
                configPreloaded = true;
                int delaytime;
                // The clamp is written back: a delay of 90 becomes 60 and -5 becomes 0, both for
                // this run and in preloadDelay.
                if (preloadDelay > 60) {
                    delaytime = preloadDelay = 60;
                } else if (preloadDelay < 0) {
                    delaytime = preloadDelay = 0;
                } else {
                    delaytime = preloadDelay;
                }
                LogUtils.d(" 广告延迟加载时间: " + delaytime + " s");
                if (!splashPreloaded) {
                    // cacheAdAsync bypasses the preload-delay gate, so splash is requested
                    // immediately while the other formats wait.
                    cacheAdAsync("splash", "initDataConfig");
                }
                (new Timer()).schedule(new TimerTask() {
                    public void run() {
                        preloadDelayPassed = true;
                        cacheAd("banner", "initDataConfig");
                        cacheAd("interstitial", "initDataConfig");
                        cacheAd("video", "initDataConfig");
                        cacheAd("native", "initDataConfig");
                        cacheAd("rewarded_interstitial", "initDataConfig");
                        loadUnreadyAdapters("banner");
                        loadUnreadyAdapters("interstitial");
                        loadUnreadyAdapters("video");
                    }
                }, 1000L * delaytime);

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * False for the home and switchin pages; otherwise AdPlatformSelector's control condition
     * decides.
     */
    public boolean isInterstitialAllowed(String s, boolean b) {
        return !"home".equals(s) && !"switchin".equals(s) && AdPlatformSelector.getInstance().checkControlCondition("interstitial", s, true, b);
    }

    /**
     * Requests a splash load straight away with the cached config, skipping both cacheAd gates.
     */
    public void loadSplashAds() {
        if (AdConfigManager.getInstance().loadCachedConfig()) {
            cacheAdAsync("splash", "loadSplashAds");
        }
    }

    /**
     * Before an interstitial shows, it hides the banner and the native ad if their rules with
     * interstitials say so, clearing nativeShowing when the native is hidden. Before a native
     * shows, it sets nativeShowing and hides the banner if the banner:native rule says so.
     */
    public void applyMutexHide(AdBase adBase) {
        if (adBase == null) {
            return;
        }
        LogUtils.d(" mutexHide_name: " + adBase.name + "_type: " + adBase.type + "_page: " + adBase.page);
        if ("interstitial".equals(adBase.type)) {
            if (AdPlatformSelector.getInstance().isNotMutexBlocked("banner:interstitial", "banner", adBase.page)) {
                //插屏互斥banner
                BannerManager.getInstance().hideBanner();
                LogUtils.d(" mutexHide_banner:interstitial");
            }
            if (AdPlatformSelector.getInstance().isNotMutexBlocked("native:interstitial", "native", adBase.page)) {
                //插屏互斥native
                NativeAdManager.getInstance().hideNative();
                nativeShowing = false;
                LogUtils.d(" mutexHide_native:interstitial");
            }
        } else if ("native".equals(adBase.type)) {
            nativeShowing = true;
            if (AdPlatformSelector.getInstance().isNotMutexBlocked("banner:native", "banner", adBase.page)) {
                //native互斥banner
                BannerManager.getInstance().hideBanner();
                LogUtils.d(" mutexHide_banner:native");
            }
        }
    }

    /**
     * Drops the leading bid so the next auction round starts empty, and reloads the format's
     * bidders that are not ready.
     */
    public void closeAdType(final String adType) {
        if ("interstitial".equals(adType)) {
            maxBidInterstitial = null; //置空插屏信息
        } else if ("video".equals(adType)) {
            maxBidVideo = null; //置空视频信息.
        }
        try {
            AdTemplate adContainer = biddingAdaptersByName.get(adType);
            // When the last winner is no longer ready, the type's pending 3-second auction timer
            // is cancelled too. Both branches reload the bidding adapters that are not ready.
            if (adContainer != null && !adContainer.canShow()) {
                loadUnreadyAdapters(adType);
                if (biddingTask != null && "interstitial".equals(adType)) {
                    biddingTask.cancel();
                    biddingTask = null;
                }
                if (biddingTimer != null && "interstitial".equals(adType)) {
                    biddingTimer.cancel();
                    biddingTimer = null;
                }
                if (videoBiddingTask != null && "video".equals(adType)) {
                    videoBiddingTask.cancel();
                    videoBiddingTask = null;
                }
                if (videoBiddingTimer != null && "video".equals(adType)) {
                    videoBiddingTimer.cancel();
                    videoBiddingTimer = null;
                }
            } else {
                loadUnreadyAdapters(adType);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    // 广告关闭后恢复被互斥隐藏的广告
    public void applyMutexShow(AdBase adBase) {
        if (adBase == null) {
            return;
        }
        if ("interstitial".equals(adBase.type)) {
            if (AdPlatformSelector.getInstance().isNotMutexBlocked("native:interstitial", "native", adBase.page)) {
                if (CollectionUtils.containsKey(activeAdapters, AdType.TYPE_NATIVE_HASH)) {
                    GdprManager.mainHandler.post(new Runnable() {
                        public void run() {
                            NativeAdManager.getInstance().showNative();
                        }
                    });
                    nativeShowing = true;
                    LogUtils.d(" mutexShow_native:interstitial.");
                }
            }
            if (AdPlatformSelector.getInstance().isNotMutexBlocked("banner:interstitial", "banner", adBase.page)) {
                if (CollectionUtils.containsKey(activeAdapters, AdType.TYPE_BANNER_HASH)) {
                    if (nativeShowing) {
                        if (!AdPlatformSelector.getInstance().isNotMutexBlocked("banner:native", "banner", adBase.page)) {
                            GdprManager.mainHandler.post(new Runnable() {
                                public void run() {
                                    BannerManager.getInstance().showBanner();
                                }
                            });
                            LogUtils.d(" _mutexShow_banner:interstitial");
                        }
                    } else {
                        GdprManager.mainHandler.post(new Runnable() {
                            public void run() {
                                BannerManager.getInstance().showBanner();
                            }
                        });
                        LogUtils.d(" mutexShow_banner:interstitial.");
                    }
                }
            }
        } else if ("native".equals(adBase.type)) {
            if (AdPlatformSelector.getInstance().isNotMutexBlocked("banner:native", "banner", adBase.page)) {
                if (CollectionUtils.containsKey(activeAdapters, AdType.TYPE_BANNER_HASH)) {
                    GdprManager.mainHandler.post(new Runnable() {
                        public void run() {
                            BannerManager.getInstance().showBanner();
                        }
                    });
                    LogUtils.d(" mutexShow_banner:native");
                }
            }
        }
    }

    /**
     * Starts each ad SDK whose adapter is available; the two bidding tasks are initialised and
     * then executed. The Adjust meta-data is read last, which is what enables revenue reports.
     */
    public void onCreate(Activity activity) {
        if (AdapterAvailability.isAdapterAvailable("chartboost")) {
            ChartboostHelper.initialize(activity);
        }
        if (AdapterAvailability.isAdapterAvailable("admob")) {
            AdmobSdk.initialize(activity);
        }
        if (AdapterAvailability.isAdapterAvailable("fbidding")) {
            FacebookBiddingInitTask.init();
            (new FacebookBiddingInitTask()).execute(new Boolean[]{true});
        }
        if (AdapterAvailability.isAdapterAvailable("applovinbidding")) {
            AppLovinBiddingInitTask.init();
            (new AppLovinBiddingInitTask()).execute(new Boolean[]{true});
        }
        if (AdapterAvailability.isAdapterAvailable("tapjoybidding")) {
            TapjoyBiddingInit.init();
        }
        if (AdapterAvailability.isAdapterAvailable("applovin")) {
            AppLovinInitializer.initSdk();
        }
        if (AdapterAvailability.isAdapterAvailable("smaato")) {
            SmaatoSdkHelper.initSdk();
        }
        if (AdapterAvailability.isAdapterAvailable("helium")) {
            HeliumSdkInit.init();
        }
        if (AdapterAvailability.isAdapterAvailable("mobvista")) {
            MobvistaSdkInit.initialize();
        }
        if (AdapterAvailability.isAdapterAvailable("mobvistabidding")) {
            MobvistaInitializer.init();
        }
        if (AdapterAvailability.isAdapterAvailable("toutiao")) {
            ToutiaoSdk.init(activity);
        }
        if (AdapterAvailability.isAdapterAvailable("hybid")) {
            HybidInit.init();
        }
        loadAdjustConfig(activity);
    }

    /**
     * Both values come from manifest meta-data; without ADJUST_APPTOKEN, reportAdRevenue returns
     * early.
     */
    public void loadAdjustConfig(Activity activity) {
        this.adjustAppToken = AppUtils.getMetaDataInApp(activity, "ADJUST_APPTOKEN");
        this.adjustEnvironment = AppUtils.getMetaDataInApp(activity, "ADJUST_ENVIRONMENT");
    }

    /**
     * Initialises AdSize and the banner and native view managers for this activity.
     */
    public void onCreateViewAd(Activity activity) {
        AdSize.init(activity);
        BannerManager.getInstance().onCreate(activity);
        NativeAdManager.getInstance().onCreate(activity);
    }

    /**
     * Only the banner and native managers are torn down here; waterfall sessions get onDestroy
     * through dispatchLifecycleEvent(2).
     */
    public void onDestroy(Activity activity) {
        BannerManager.getInstance().onDestroy(activity);
        NativeAdManager.getInstance().onDestroy(activity);
    }

    /**
     * Pauses every waterfall session, then forwards the pause to the ironsrc adapter when it is
     * available.
     */
    public void onPause(Activity activity) {
        dispatchLifecycleEvent(1);
        if (AdapterAvailability.isAdapterAvailable("ironsrc")) {
            IronSourceManager.onPause(activity);
        }
    }

    /**
     * Resumes sessions, then, once a config has loaded, checks for a config update on each resume.
     */
    public void onResume(Activity activity) {
        dispatchLifecycleEvent(0);
        if (AdapterAvailability.isAdapterAvailable("ironsrc")) {
            IronSourceManager.onResume(activity);
        }
        if (AdConfigManager.getInstance().configLoaded) {
            AdConfigManager.getInstance().checkUpdate();
        }
    }

    // 加载尚未就绪的 bidding 适配器
    public void loadUnreadyAdapters(final String key) {
        if (biddingAdaptersByType == null) {
            return;
        }
        SparseArrayCompat<AdTemplate> adapters = biddingAdaptersByType.get(key.hashCode());
        if (adapters == null) {
            return;
        }
        int size = adapters.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                AdTemplate adapter = adapters.valueAt(i);
                // As AdSession.loadAd2, a bidder still loading its won ad is left alone.
                if (!adapter.canShow() && !adapter.loading) {
                    adapter.load2();
                }
            }
        }
    }

    /**
     * Asks AdConfigManager to fetch the remote config again.
     */
    public void resetAdConfig() {
        AdConfigManager.getInstance().requestRemoteConfig();
    }

    /**
     * Drops the request, without queuing it, until initAdConfig has enabled caching and the
     * preload delay has passed; accepted requests run doCacheAd on the main thread. subtype only
     * labels the log line.
     */
    public void cacheAd(final String type, final String subtype) {
        if (!configPreloaded) {
            LogUtils.d(" 是否已初始化配置: " + configPreloaded + ", 等待初始化配置再cache!_type: " + type + "_tag:" + subtype);
            return;
        }
        if (!preloadDelayPassed) {
            LogUtils.d(" 是否已过延迟加载时间: " + preloadDelayPassed + ", 等待延迟加载时间过了后再cache！_type: " + type + "_tag:" + subtype);
            return;
        }
        GdprManager.mainHandler.post(new Runnable() {
            public void run() {
                try {
                    LogUtils.d(" 开始缓存 type: " + type + "_tag: " + subtype);
                    doCacheAd(type);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    /**
     * One caching round for a format. It loads the self ad if not ready, picks eligible entries
     * from AdChooser with the failure list, and gives each entry its session. A session that
     * already holds a ready ad for the entry counts as filled; every other session starts loading.
     */
    public void doCacheAd(String adType) {
        if (TextUtils.isEmpty(adType)) {
            LogUtils.d(" 缓存type：" + adType + " is empty，return.");
            return;
        }
        int typeHash = adType.hashCode();
        SparseArrayCompat<AdSession> adSessions = cachesByType.get(typeHash); //当前广告的适配器
        // The self-ad holder is wired to the proxy and loaded whenever it is not ready,
        // independently of the config entries.
        if (CollectionUtils.containsKey(adSessions, AdapterAvailability.SELF_AD_KEY)) {
            AdSession adSession = adSessions.get(AdapterAvailability.SELF_AD_KEY);
            if (adSession != null) {
                adSession.setAdConfig(this.adListenerProxy);
                if (!adSession.isReady("")) {
                    adSession.loadAd2(adSession.getAdBase());
                }
            }
        }
        AdConfigManager.getInstance().refreshCloseLoadIds(adType);
        List<AdInfo> adsDatas = AdChooser.getInstance().getAbleAds(adType, cachedAds.get(typeHash));
        if (adsDatas == null || adsDatas.isEmpty()) {
            LogUtils.d(" 缓存加载广告时获取的adsDatas集合为空->return，type:  " + adType);
            return;
        }
        int len = adsDatas.size();
        // The LinkedHashMap keeps AdChooser's order and drops repeated entries, so each entry is
        // loaded at most once per round.
        Map<AdInfo, AdSession> resultAds = new LinkedHashMap<>(len);
        for (int i = 0; i < len; i++) {
            AdInfo adBase = adsDatas.get(i);
            AdSession adSession = getOrCreateAdapter(adBase);
            if (adSession == null) {
                continue;
            }
            if (!resultAds.containsKey(adBase)) {
                AdLogger.log("cacheAd: ", adBase);
                resultAds.put(adBase, adSession);
            }
        }
        boolean fillbySelf = false;
        Iterator<Map.Entry<AdInfo, AdSession>> iterator = resultAds.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<AdInfo, AdSession> entry = iterator.next();
            AdBase adBase2 = entry.getKey();
            AdLogger.log("cacheAd: ", adBase2);
            AdSession adSession2 = entry.getValue();
            if (adSession2 == null) {
                continue;
            }
            // Each session reports through the proxy, which is how loads feed the failure lists
            // and the follow-up caching rounds.
            adSession2.setAdConfig(this.adListenerProxy);
            // 适配器已有可用广告时直接视为缓存成功
            if (adSession2.getAdBase() != null && adSession2.isReady(adBase2.adId)) {
                adSession2.setAdBase(adBase2);
                adBase2.adLoadedTime = System.currentTimeMillis();
                this.handleAutoSuccess(adBase2);
                fillbySelf = true;
            } else {
                // Clearing the failure entry before loading keeps an in-flight entry from being
                // listed as failed; the proxy adds it back if this load fails.
                this.removeCachedAd(adBase2);
                adSession2.loadAd2(adBase2);
            }
        }
        // If any entry was filled without loading, another round is queued so the remaining
        // entries can still be requested.
        if (fillbySelf) {
            cacheAd(adType, "AutoSuccess");
        }
    }

    /**
     * Resets the loaded state of every waterfall session, clears the active slots and the failure
     * lists, then requests caching for interstitial, native, banner and video; splash and rewarded
     * interstitial are not requested here.
     */
    public void resetAds() {
        int groupSize = cachesByType.size();
        if (groupSize > 0) {
            for (int i = 0; i < groupSize; i++) {
                SparseArrayCompat<AdSession> caches = cachesByType.valueAt(i);
                int size = caches.size();
                if (size > 0) {
                    for (int j = 0; j < size; j++) {
                        caches.valueAt(j).resetLoaded();
                    }
                }
            }
        }
        activeAdapters.clear();
        cachedAds.clear();
        LogUtils.d(" resetAd_start cache.");
        cacheAd("interstitial", "reset");
        cacheAd("native", "reset");
        cacheAd("banner", "reset");
        cacheAd("video", "reset");
    }

    /**
     * Unlike cacheAd, this skips both gates; subType is not used.
     */
    public void cacheAdAsync(final String type, String subType) {
        GdprManager.mainHandler.post(new Runnable() {
            public void run() {
                try {
                    doCacheAd(type);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage());
                }
            }
        });
    }

    /**
     * Empties the format's failure list if one exists; the list object stays registered.
     */
    public void clearCache(String type) {
        CopyOnWriteArrayList<AdBase> ads = cachedAds.get(type.hashCode());
        if (ads != null) {
            ads.clear();
        }
    }

    /**
     * Reports true when the chartboost adapter is absent; otherwise
     * ChartboostHelper.shouldFinishOnBack decides.
     */
    public boolean isChartboostReady() {
        boolean ready = true;
        if (AdapterAvailability.isAdapterAvailable("chartboost")) {
            ready = ChartboostHelper.shouldFinishOnBack();
        }
        return ready;
    }

    public boolean canShowRewardedInterstitial(String page, boolean flag) {
        return AdPlatformSelector.getInstance().checkControlCondition("rewarded_interstitial", page, true, flag);
    }

    /**
     * Takes effect only if set before initAdConfig runs, which reads it once and clamps it to
     * 0..60.
     */
    public void setPreloadDelay(int delay) {
        this.preloadDelay = delay;
    }

    /**
     * 插屏 bidding 出价回调，内部竞价后与瀑布流进行外部竞价
     */
    public void onInterstitialBid(BiddingPrice bidPrice) {
        try {
            if (bidPrice == null) {
                LogUtils.d("bidding, 传入bid对象为null->return,type: interstitial");
                return;
            }
            if (maxBidInterstitial == null) {
                maxBidInterstitial = bidPrice;
            }
            LogUtils.d("bidding, 当前拉取到价格的bidding开始内竞, 平台名: " + bidPrice.getPlatformName() + " 广告类型: " + bidPrice.getAdType() + " 价格: " + bidPrice.getPrice());
            if (bidPrice.getPrice() >= maxBidInterstitial.getPrice()) {
                maxBidInterstitial = bidPrice;
            } else if (!bidPrice.getPlatformName().equals(maxBidInterstitial.getPlatformName())) {
                LogUtils.d("bidding, 当前拉取到价格的bidding与其它平台内竞失败, 平台名: " + bidPrice.getPlatformName() + " 广告类型: " + bidPrice.getAdType() + " 价格: " + bidPrice.getPrice());
                return;
            }
            //判断bidding广告平台是否都已得到出价结果，都有结果后再跟瀑布流进行比价.
            boolean ready = true;
            // Readiness uses isReady on every bidder of the bid's format, which is separate from
            // the canShow check used at show time.
            SparseArrayCompat<AdTemplate> adapters = biddingAdaptersByType.get(bidPrice.getAdType().hashCode());
            for (int i = 0; i < adapters.size(); i++) {
                if (!adapters.valueAt(i).isReady()) {
                    ready = false;
                }
            }
            // The external auction runs at once when every adapter of the type has a bid result.
            // Otherwise it runs after 3000 ms on a Timer thread with whichever bid leads by then;
            // closeAdType can cancel that timer. A waiting auction takes later bids as they come,
            // and runs at once instead when the last result arrives.
            if (ready) {
                if (biddingTask != null) {
                    biddingTask.cancel();
                    biddingTask = null;
                }
                runExternalBidding(bidPrice.getAdType());
            } else if (biddingTask == null) {
                LogUtils.d("bidding, " + bidPrice.getAdType() + " 当前有其他bidding获取价格暂时未得到结果（失败或成功）,此处延迟等待三秒后再执行外部竞价...");
                // The task clears its own field before running, so a bid arriving afterwards can
                // schedule a fresh wait.
                biddingTask = new TimerTask() {
                    public void run() {
                        biddingTask = null;
                        if (maxBidInterstitial != null) {
                            runExternalBidding(maxBidInterstitial.getAdType());
                        } else {
                            LogUtils.d("bidding, TimerTask  maxBidInterstitial is null");
                        }
                    }
                };
                biddingTimer = new Timer();
                biddingTimer.schedule(biddingTask, 3000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Stored for callers; the event proxy reports to adListener instead.
     */
    public void setEventListener(AdResultCallback eventListener) {
        this.eventListener = eventListener;
    }

    // 设置广告监听器
    public void setAdListener(final AdRequestListener adListener) {
        this.adListener = adListener;
    }

    /**
     * 视频 bidding 出价回调，内部竞价后与瀑布流进行外部竞价
     */
    public void onVideoBid(BiddingPrice bidPrice) {
        try {
            if (bidPrice == null) {
                LogUtils.d("bidding, 传入bid对象为null->return,type: video");
                return;
            }
            if (maxBidVideo == null) {
                maxBidVideo = bidPrice;
            }
            LogUtils.d("bidding, 当前拉取到价格的bidding开始内竞, 平台名: " + bidPrice.getPlatformName() + " 广告类型: " + bidPrice.getAdType() + " 价格: " + bidPrice.getPrice());
            if (bidPrice.getPrice() >= maxBidVideo.getPrice()) {
                maxBidVideo = bidPrice;
            } else if (!bidPrice.getPlatformName().equals(maxBidVideo.getPlatformName())) {
                LogUtils.d("bidding, 当前拉取到价格的bidding与其它平台内竞失败, 平台名: " + bidPrice.getPlatformName() + " 广告类型: " + bidPrice.getAdType() + " 价格: " + bidPrice.getPrice());
                return;
            }
            //判断bidding广告平台是否都已得到出价结果，都有结果后再跟瀑布流进行比价.
            boolean ready = true;
            SparseArrayCompat<AdTemplate> adapters = biddingAdaptersByType.get(bidPrice.getAdType().hashCode());
            for (int i = 0; i < adapters.size(); i++) {
                if (!adapters.valueAt(i).isReady()) {
                    ready = false;
                }
            }
            if (ready) {
                if (videoBiddingTask != null) {
                    videoBiddingTask.cancel();
                    videoBiddingTask = null;
                }
                runExternalVideoBidding(bidPrice.getAdType());
            } else if (videoBiddingTask == null) {
                LogUtils.d("bidding, " + bidPrice.getAdType() + " 当前有其他bidding获取价格暂时未得到结果（失败或成功）,此处延迟等待三秒后再执行外部竞价...");
                videoBiddingTask = new TimerTask() {
                    public void run() {
                        videoBiddingTask = null;
                        if (maxBidVideo != null) {
                            runExternalVideoBidding(maxBidVideo.getAdType());
                        } else {
                            LogUtils.d("bidding, TimerTask  maxBidVideo is null...");
                        }
                    }
                };
                videoBiddingTimer = new Timer();
                videoBiddingTimer.schedule(videoBiddingTask, 3000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    // 设置用户ID
    public void setUserId(final String userId) {
        this.userId = userId;
    }

    // 获取 SDK 版本
    public String getSdkVersion() {
        return "5079";
    }
}
