/*
 * Bridges the game's native side to the SDKAgent ad SDK: the native code calls the static methods
 * here to query, show and hide ads, and the SDK's listener callbacks are translated into the
 * native handle*Callback methods. Ad-slot strings "main", "pause" and "switchin" are chosen here
 * from the game's integer positions and types. Static flags and the name, id and page of the ad
 * being shown record whether a rewarded video or an interstitial play is in progress. The error
 * handlers use them to decide which SDK errors belong to that play. init must run first, while
 * AndroidCommon.appActivity is set, because it creates the SDK and registers the one listener that
 * drives all callbacks. Each ad show is also reported as an Adjust event.
 */
package com.dalnezo.playcity.bridge.yifan;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.yifants.ads.model.AdBase;
import com.yifants.sdk.AdListener;
import com.yifants.sdk.ExitListener;
import com.yifants.sdk.IconClickListener;
import com.yifants.sdk.InitCallback;
import com.yifants.sdk.SDKAgent;
import com.yifants.sdk.TaskActiveListener;

import org.cocos2dx.cpp.Common;

public class AdsManager {

    public static final String TAG = "AdsManager-Java";

    /**
     * Raised by playVideoAD and lowered by a video close, a video reward or a matching show
     * failure; while it is set, the show and error callbacks are matched against the video fields
     * before the pop flag is looked at.
     */
    private static boolean now_playing_video_ad_ = false;
    private static boolean now_playing_pop_ad_ = false;
    /**
     * Reset by playVideoAD and set by onRewarded; onAdClosed reads it so that a rewarded play
     * reports reward code 3 but not close code 1.
     */
    public static boolean is_video_already_reward_ = false;

    /**
     * All three are reset to the empty literal by playVideoAD and on video close, and filled only
     * by a video show while a video play is pending, so the empty literal means no show has been
     * seen for this play yet.
     */
    private static String now_playing_video_ad_name_ = "";
    private static String now_playing_video_ad_id_ = "";
    private static String now_playing_video_ad_page_ = "";

    /**
     * Holds the network name of the interstitial last shown; error handlers drop pop errors whose
     * name differs from it once it is set.
     */
    private static String now_playing_pop_ad_name_ = "";

    public static void ForceHideHomeInterstitial() {
        SDKAgent.setHomeShowInterstitial(false);
    }

    public static boolean canPlayVideo() {
        return SDKAgent.hasVideo("main");
    }

    public static boolean hasSplash() {
        return SDKAgent.hasSplash("switchin");
    }

    public static void playSplashAD() {

        Log.d(TAG, "playSplashAD");

        SDKAgent.showSplash("switchin");
    }

    public static boolean hasMore() {
        return SDKAgent.hasMore();
    }

    public static void more() {
        SDKAgent.showMore();
    }

    public static boolean hasOffer() {
        return SDKAgent.hasOffer();
    }

    public static boolean hasIconAD() {
        return SDKAgent.hasIcon();
    }

    /**
     * Gift ads are reported as unavailable, so showGift has nothing to show.
     */
    public static boolean hasGift() {
        return false;
    }

    public static boolean hasBannerAD() {
        return SDKAgent.hasBanner("main");
    }

    /**
     * The constant true keeps showPopAD from hiding the native ad, so a native ad stays up under
     * an interstitial.
     */
    public static boolean isNativeWithPop() {

        return true;
    }

    /**
     * The constant false makes showNativeAd hide the banner rather than show it beside the native
     * ad.
     */
    public static boolean isNativeWithBanner() {

        return false;
    }

    public static boolean isNativeLoaded() {
        return SDKAgent.hasNative("main");
    }

    /**
     * Maps a game position to an SDK slot: 3 or 4 give "pause", 5 gives "switchin", and every
     * other value, negative ones included, falls back to "main"; for example pos 4 yields "pause"
     * and pos 7 yields "main".
     */
    public static String getPopAdPosStr(int pos) {

        String pos_str = "main";

        if (pos == 3 || pos == 4) {

            pos_str = "pause";
        } else if(pos == 5) {

            pos_str = "switchin";
        }

        return pos_str;
    }

    /**
     * Uses the same mapping as showPopAD, so a true result for a position means the slot that
     * showPopAD will use for that type has an interstitial ready.
     */
    public static boolean canShowPop(int pos) {

        return SDKAgent.hasInterstitial(getPopAdPosStr(pos));
    }

    public static void setOfferCurrency(float num) {
        SDKAgent.setCoinCurrency(num);
    }

    public static void setOfferName(String name) {
        SDKAgent.setCoinUnit(name);
    }

    /**
     * The task listener is set after the offer is shown and forwards the reward amount from the
     * SDK to the native handleOfferComplete.
     */
    public static void showOffer() {

        SDKAgent.showOffer();

        SDKAgent.setTaskActivedListener(new TaskActiveListener() {
            @Override
            public void onReward(Context context, int i) {
                handleOfferComplete(i);
            }
        });
    }

    public static void showGift() {
    }

    /**
     * The game passes position first, but SDKAgent.showIcon takes width and height before x and y,
     * so the arguments are reordered here.
     */
    public static void showIconAD(int x, int y, int width, int height) {

        SDKAgent.showIcon(AndroidCommon.appActivity, width, height, x, y, new IconClickListener() {
            @Override
            public void onIconClick() {

                Log.d(TAG, "onIconClick");
            }
        });
    }

    public static void iconAdClick() {
        SDKAgent.iconClick();
    }

    public static void showBannerAD() {

        SDKAgent.showBanner(AndroidCommon.appActivity, Gravity.BOTTOM);
    }

    public static void hideIconAD() {

        SDKAgent.hideIcon(AndroidCommon.appActivity);
    }

    /**
     * Because isNativeWithBanner is false, the banner is hidden before the native ad is shown in
     * the "main" slot; as in showIconAD, the size goes before the position in the SDK call.
     */
    public static void showNativeAd(int x, int y, int width, int height) {

        if (AdsManager.isNativeWithBanner()) {
            Log.d(TAG, "showNativeAd both");
            AdsManager.showBannerAD();
        } else {
            Log.d(TAG, "showNativeAd native");
            AdsManager.hideBannerAD();
        }

        SDKAgent.showNative(AndroidCommon.appActivity, width, height, x, y, "main");
    }

    /**
     * Does nothing when there is no activity. Otherwise the exit dialog is built on the UI thread.
     * Confirming tells the native side first through gameExitComplete and then lets the SDK exit;
     * declining does nothing.
     */
    public static void exitAD() {

        final Activity appAty = AndroidCommon.appActivity;
        if(appAty == null) {
            return;
        }

        appAty.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                SDKAgent.showExit(AndroidCommon.appActivity, new ExitListener() {
                    @Override
                    public void onExit() {

                        gameExitComplete();

                        SDKAgent.exit(AndroidCommon.appActivity);
                    }

                    @Override
                    public void onNo() {

                    }
                });
            }
        });
    }

    public static void hideBannerAD() {

        SDKAgent.hideBanner(AndroidCommon.appActivity);
    }

    public static void hideNativeAd() { SDKAgent.hideNative(AndroidCommon.appActivity); }

    /**
     * Clears the reward flag and the recorded show before raising the play flag, so callbacks left
     * from an earlier play cannot be matched to this one; the flag is up before showVideo runs in
     * case the SDK calls back at once.
     */
    public static void playVideoAD() {

        Log.d(TAG, "playVideoAD");

        is_video_already_reward_ = false;

        now_playing_video_ad_name_ = "";
        now_playing_video_ad_id_ = "";
        now_playing_video_ad_page_ = "";

        now_playing_video_ad_ = true;

        SDKAgent.showVideo("main");
    }

    /**
     * Each case sets the pop flag and clears the recorded name before the show call, so that
     * onAdShow can record the network that is really shown; a type outside 0 to 5 shows nothing
     * and leaves the flags as they were.
     */
    public static void showPopAD(int type) {

        Log.d(TAG, "showPopAD type: " + type);

        switch (type) {

            case 0: {

                now_playing_pop_ad_name_ = "";
                now_playing_pop_ad_ = true;

                SDKAgent.showInterstitial("main");

                Log.d(TAG, "showPopAD EPopAdType_Homepage");
            }
            break;

            case 1: {

                now_playing_pop_ad_name_ = "";
                now_playing_pop_ad_ = true;

                // Types 1 and 2 both use the "main" slot and differ only in the extra integer
                // passed to the SDK: 2 for type 1 and 1 for type 2.
                SDKAgent.showInterstitial("main",2);

                Log.d(TAG, "showPopAD EPopADType_Self");
            }
            break;

            case 2: {

                now_playing_pop_ad_name_ = "";
                now_playing_pop_ad_ = true;

                SDKAgent.showInterstitial("main",1);

                Log.d(TAG, "showPopAD EPopADType_Others");
            }
            break;

            case 3: {

                now_playing_pop_ad_name_ = "";
                now_playing_pop_ad_ = true;

                SDKAgent.showInterstitial("pause");

                Log.d(TAG, "showPopAD EPopADType_NodeBefore");
            }
            break;

            case 4: {

                now_playing_pop_ad_ = true;
                now_playing_pop_ad_name_ = "";

                SDKAgent.showInterstitial("pause");

                Log.d(TAG, "showPopAD EPopADType_NodeAfter");
            }
            break;

            case 5: {

                now_playing_pop_ad_ = true;
                now_playing_pop_ad_name_ = "";

                SDKAgent.showInterstitial("switchin");

                Log.d(TAG, "showPopAD EPopADType_Others");
            }
            break;

        }
        if(!isNativeWithPop()) {
            hideNativeAd();
        }
    }

    /**
     * SDK creation is asynchronous: ads are loaded only from the onEnd callback, while the revenue
     * switch and the ad listener are set straight after onCreate returns.
     */
    public static void init() {

        SDKAgent.onCreate(AndroidCommon.appActivity, new InitCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

                SDKAgent.onLoadAds(AndroidCommon.appActivity);

            }
        });

        SDKAgent.setSendAdRevenceSwitch(true);

        // Each callback passes a result code to the native side: 0 for shown, 1 for closed, 2 for
        // clicked, 3 for rewarded and 4 for error or failure.
        SDKAgent.setAdListener(new AdListener() {

            public void onAdLoadSucceeded(AdBase adBase) {

                Log.d(TAG, "onAdLoadSucceeded");

                dumpAdBase(adBase);
            }

            public void onAdShow(AdBase adBase/*广告数据*/) {

                Log.d(TAG, "onAdShow adBase.name: " + adBase.name);
                Log.d(TAG, "onAdShow adBase.adId: " + adBase.adId);
                Log.d(TAG, "onAdShow adBase.page: " + adBase.page);

                // The video flag is checked before the pop flag, so if both are set the callbacks
                // are treated as video. The recorded name, id and page are what the error handlers
                // later use to tell this play's failures from other ads' failures, so only a show
                // of the awaited type records them.
                if(now_playing_video_ad_) {

                    // Video shows that arrive with no video play pending are not recorded or
                    // reported, and neither are other ad types shown during one.
                    if (adBase.type.equals("video")) {

                        now_playing_video_ad_name_ = adBase.name;
                        now_playing_video_ad_id_ = adBase.adId;
                        now_playing_video_ad_page_ = adBase.page;

                        Log.d(TAG, "onAdShow AdType.TYPE_VIDEO");

                        handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 0);

                    }
                }
                else if(now_playing_pop_ad_) {

                    if (adBase.type.equals("interstitial")) {

                        now_playing_pop_ad_name_ = adBase.name;

                        Log.d(TAG, "onAdShow AdType.TYPE_INTERSTITIAL");

                        handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 0);


                    }
                }
                // Gift shows are only logged and reach no native handler.
                if (adBase.type.equals("gift")) {

                    Log.d(TAG, "onAdShow AdType.TYPE_GIFT");

                }
                // Null fields are replaced with empty strings so that every callback parameter has
                // a value. Any exception is printed and swallowed, so a tracking failure never
                // escapes from the SDK callback.
                try {
                    if(adBase.adId==null){adBase.adId="";}
                    if(adBase.type==null){adBase.type="";}
                    if(adBase.name==null){adBase.name="";}
                    if(adBase.page==null){adBase.page="";}

                    AdjustEvent adjustEvent;
                    // Amazon channel builds use a separate event token; both branches attach the
                    // same parameters.
                    if(Common.isAmazonChannel()) {
                        adjustEvent = new AdjustEvent("exjvhk");//亚马逊中设置AdjustEvent
                    }else{
                        adjustEvent = new AdjustEvent("gt6dhc");
                    }
                    adjustEvent.addCallbackParameter("ad_pid", adBase.adId);
                    adjustEvent.addCallbackParameter("ad_adtype", adBase.type);
                    adjustEvent.addCallbackParameter("ad_adnet", adBase.name);
                    adjustEvent.addCallbackParameter("ad_page", adBase.page);
                    adjustEvent.addCallbackParameter("ad_event", "1");
                    // Seconds since the epoch, cast to int and sent as a decimal string.
                    adjustEvent.addCallbackParameter("ad_date", ((int)(System.currentTimeMillis()/1000))+"");
                    Adjust.trackEvent(adjustEvent);
                }catch ( Exception e ){
                    e.printStackTrace();
                }
            }

            public void onAdClicked(AdBase adBase/*广告数据*/) {

                Log.d(TAG, "onAdClicked");

                dumpAdBase(adBase);

                // Clicks are forwarded whatever the play flags say, with code 2, for interstitials
                // and videos only.
                if (adBase.type.equals("interstitial")) {

                    Log.d(TAG, "onAdClicked Pop");

                    handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 2);
                }
                else if (adBase.type.equals("video")) {

                    Log.d(TAG, "onAdClicked Video");

                    handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 2);
                }
                else if (adBase.type.equals("gift")) {

                    Log.d(TAG, "onAdClicked Gift");

                }

            }

            // The adBase fields are read without null checks here, unlike in onAdShow.
            public void onAdError(AdBase adBase/*广告数据*/, String arg/*错误信息*/, Exception e/*错误异常*/) {

                if(null != e) {
                    e.printStackTrace();
                }

                if(now_playing_video_ad_) {

                    Log.d(TAG, "onAdError adBase.name: " + adBase.name);
                    Log.d(TAG, "onAdError adBase.type: " + adBase.type);
                    Log.d(TAG, "onAdError adBase.adId: " + adBase.adId);
                    Log.d(TAG, "onAdError adBase.page: " + adBase.page);

                    Log.d(TAG, "onAdError now_playing_video_ad_name_: " + now_playing_video_ad_name_);
                    Log.d(TAG, "onAdError now_playing_video_ad_id_: " + now_playing_video_ad_id_);
                    Log.d(TAG, "onAdError now_playing_video_ad_page_: " + now_playing_video_ad_page_);

                    // When a show has been recorded, an error from a different network name is
                    // dropped, because it comes from another ad and not from the one on screen.
                    if(now_playing_video_ad_name_ != "") {

                        boolean condition1 = now_playing_video_ad_name_.equals(adBase.name);
                        if(!condition1) {

                            Log.d(TAG, "onAdError condition1 adBase.name: " + adBase.name);
                            return;
                        }

                        // For this network name every error is dropped once its show is recorded,
                        // as the log line says, so the play ends only through close or reward.
                        if("ironsrc".equals(now_playing_video_ad_name_)) {

                            Log.d(TAG, "onAdError condition2 因为 ironsrc 同一广告位会缓存多个广告.会自动报错,故不返回错误回调 ");
                            return;
                        }

                        // Code 4 is reported only when type, id and page all match the recorded
                        // show; for example an error for the same network with a different page is
                        // ignored.
                        boolean condition3 = adBase.type.equals("video")
                                && adBase.adId.equals(now_playing_video_ad_id_)
                                && adBase.page.equals(now_playing_video_ad_page_);

                        if(condition3) {

                            Log.d(TAG, "onAdError condition3 adBase.name: " + adBase.name);

                            handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                        }
                    }
                    else {

                        // no video shown yet: wait before reporting, a later show may still arrive
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                // After the 2500 ms wait the error is dropped if the play has
                                // ended in the meantime, for example by a close or reward.
                                if(!now_playing_video_ad_) {

                                    Log.d(TAG, "onAdError condition4 adBase.name: " + adBase.name);
                                    return;
                                }

                                // A show recorded during the wait means the video did start, so
                                // this earlier error is not passed on.
                                if(now_playing_video_ad_name_ != "") {

                                    Log.d(TAG, "onAdError condition5 adBase.name: " + adBase.name);
                                    return;
                                }

                                // Only a video error gets reported after the wait, and the play
                                // flag stays set, so more than one delayed error can reach the
                                // native side.
                                if(adBase.type.equals("video")) {

                                    Log.d(TAG, "onAdError condition6 adBase.name: " + adBase.name);

                                    handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                                }
                            }
                        }, 2500);
                    }
                }
                else if(now_playing_pop_ad_) {

                    // Until onAdShow records an interstitial name, any interstitial error counts
                    // as this pop's failure; once a name is recorded, errors from other networks
                    // are ignored.
                    if(now_playing_pop_ad_name_ != "") {

                        boolean condition1 = now_playing_pop_ad_name_.equals(adBase.name);
                        if(!condition1) {
                            return;
                        }
                    }

                    if(adBase.type.equals("interstitial")) {

                        handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                    }
                }
                else {

                    // With neither play flag set, only gift errors are forwarded; other types are
                    // dropped.
                    if(adBase.type.equals("gift")) {

                        handleGiftAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                    }
                }
            }

            // Only a close of the matching type lowers the pop or video flag, so a pending play
            // stays pending until its own close arrives.
            public void onAdClosed(AdBase adBase/*广告数据*/) {

                Log.d(TAG, "onAdClosed");

                dumpAdBase(adBase);

                if (adBase.type.equals("interstitial")) {

                    Log.d(TAG, "onAdClosed Pop");

                    // The flag is lowered before the native call, so any error that follows for
                    // this interstitial falls through to the gift branch and is not reported.
                    now_playing_pop_ad_ = false;

                    handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 1);
                }
                else if (adBase.type.equals("video")) {

                    now_playing_video_ad_ = false;

                    now_playing_video_ad_name_ = "";
                    now_playing_video_ad_id_ = "";
                    now_playing_video_ad_page_ = "";

                    // A video that already paid out sent code 3 from onRewarded, so the close is
                    // forwarded as code 1 only when no reward came.
                    if(!is_video_already_reward_) {

                        Log.d(TAG, "onAdClosed Video");

                        handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 1);
                    }
                }
                else if (adBase.type.equals("gift")) {

                    Log.d(TAG, "onAdClosed Gift");

                }
            }

            // Only video rewards reach the native side; the other types are just logged.
            public void onRewarded(AdBase adBase/*广告数据*/) {

                Log.d(TAG, "onRewarded");

                dumpAdBase(adBase);

                if(adBase.type.equals("gift")) {

                    Log.d(TAG, "onRewarded TYPE_GIFT");

                }
                else if(adBase.type.equals("offer"))
                {
                    Log.d(TAG, "onRewarded TYPE_OFFER");

                }
                else if(adBase.type.equals("icon"))
                {
                    Log.d(TAG, "onRewarded TYPE_ICON");

                }
                else if(adBase.type.equals("interstitial"))
                {
                    Log.d(TAG, "onRewarded TYPE_INTERSTITIAL");

                }
                else if(adBase.type.equals("video"))
                {
                    // 视频广告完播
                    Log.d(TAG, "onRewarded TYPE_VIDEO");

                    // Sets the flag that stops onAdClosed reporting a close, and lowers the play
                    // flag so that later errors for this video are no longer matched to the play.
                    is_video_already_reward_ = true;

                    now_playing_video_ad_ = false;

                    handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 3);
                }
            }

            public void onAdView(AdBase adBase/*广告数据*/) {
                Log.d(TAG, "onAdView");
            }

            /**
             * 播放结束,视频结束
             */
            public void onAdViewEnd(AdBase adBase/*广告数据*/) {
                Log.d(TAG, "onAdViewEnd");
            }
            /**
             * 视频播放失败
             */
            public void onVideoShowFailure(AdBase adBase,String msg/*失败的错误信息*/) {

                // Follows the same matching as onAdError, but the play flag is lowered before each
                // report, so one failure ends the play. With no show recorded, a video failure is
                // reported at once rather than after a delay.
                Log.d(TAG, "onVideoShowFailure msg: " + msg);

                if(now_playing_video_ad_) {

                    Log.d(TAG, "onVideoShowFailure adBase.ame: " + adBase.name);
                    Log.d(TAG, "onVideoShowFailure adBase.type: " + adBase.type);
                    Log.d(TAG, "onVideoShowFailure adBase.adId: " + adBase.adId);
                    Log.d(TAG, "onVideoShowFailure adBase.page: " + adBase.page);

                    Log.d(TAG, "onVideoShowFailure now_playing_video_ad_name_: " + now_playing_video_ad_name_);
                    Log.d(TAG, "onVideoShowFailure now_playing_video_ad_id_: " + now_playing_video_ad_id_);
                    Log.d(TAG, "onVideoShowFailure now_playing_video_ad_page_: " + now_playing_video_ad_page_);

                    if(now_playing_video_ad_name_ != "") {

                        boolean condition1 = now_playing_video_ad_name_.equals(adBase.name);
                        if(!condition1) {

                            Log.d(TAG, "onVideoShowFailure condition1 adBase.name: " + adBase.name);
                            return;
                        }

                        boolean condition2 =  adBase.type.equals("video")
                                && adBase.adId.equals(now_playing_video_ad_id_)
                                && adBase.page.equals(now_playing_video_ad_page_);

                        if(condition2) {

                            Log.d(TAG, "onVideoShowFailure condition2 adBase.name: " + adBase.name);

                            now_playing_video_ad_ = false;

                            handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                        }
                    }
                    else {

                        // No show has been recorded, so any video failure is taken to be this
                        // play's failure.
                        if(adBase.type.equals("video")) {

                            Log.d(TAG, "onVideoShowFailure condition3 adBase.name: " + adBase.name);

                            now_playing_video_ad_ = false;

                            handleVideoAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                        }
                    }
                }
                else if(now_playing_pop_ad_) {

                    // Interstitial failures follow the same name rule as in onAdError and do not
                    // lower the pop flag.
                    if(now_playing_pop_ad_name_ != "") {

                        boolean condition1 = now_playing_pop_ad_name_.equals(adBase.name);
                        if(!condition1) {
                            return;
                        }
                    }

                    if(adBase.type.equals("interstitial")) {

                        handlePopAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                    }
                }
                else {

                    if(adBase.type.equals("gift")) {

                        handleGiftAdCallback(Common.GetAdPlatformType(adBase.name), 4);
                    }
                }
            }

            // A missing ad is only logged; the game learns of it through the has* queries, not
            // through a callback.
            public void onAdNoFound(AdBase adBase/*广告数据*/) {
                Log.d(TAG, "onAdNoFound");

                dumpAdBase(adBase);
            }
        });
    }

    /**
     * Triggers another ad load on the UI thread after init; when there is no activity it returns
     * without doing anything.
     */
    public static void initAdSdk() {

        final Activity appAty = AndroidCommon.appActivity;
        if(appAty == null) {
            return;
        }

        appAty.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                Log.d(TAG, "initAdSdk");

                SDKAgent.onLoadAds(AndroidCommon.appActivity);
            }
        });
    }

    /**
     * The listener is registered before exeActiveTaskReward so that any pending task reward found
     * by that call reaches handleOfferComplete with its amount.
     */
    public static void checkOfferReward() {

        SDKAgent.setTaskActivedListener(new TaskActiveListener() {
            @Override
            public void onReward(Context context, int i) {
                handleOfferComplete(i);
            }
        });

        SDKAgent.exeActiveTaskReward();
    }

    /**
     * Builds all four fields into one string so that they show up as a single log entry and do not
     * get mixed with other log lines.
     */
    private static void dumpAdBase(AdBase adBase) {

        String log = "";

        log += "==>> dumpAdBase <<==" + "\n";

        log += "adBase.adId = " + adBase.adId + "\n";
        log += "abBase.name = " + adBase.name + "\n";
        log += "adBase.page = " + adBase.page + "\n";
        log += "adBase.type = " + adBase.type;

        Log.i(TAG, log);
    }

    /**
     * Implemented on the native side; called from the exit dialog's confirm path just before the
     * SDK exits.
     */
    public static native void gameExitComplete();

    /**
     * The interstitial callback; callbackType uses the 0 to 4 codes listed at the listener, and
     * adPlatformType comes from Common.GetAdPlatformType applied to the ad's network name.
     */
    public static native void handlePopAdCallback(int adPlatformType, int callbackType);

    /**
     * The video callback uses the same codes as the pop callback, and is the only path by which
     * the native side learns of reward code 3.
     */
    public static native void handleVideoAdCallback(int adPlatformType, int callbackType);

    public static native void handleGiftAdCallback(int adPlatformType, int callbackType);

    /**
     * Receives the integer amount from the offer task listener set in showOffer or
     * checkOfferReward.
     */
    public static native void handleOfferComplete(int amount);
}
