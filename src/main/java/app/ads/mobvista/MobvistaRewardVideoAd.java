/*
 * Loads and shows an MBridge rewarded video and reports its lifecycle and the reward to adConfig.
 * onLoadStarted parses the placement and unit ids from adBase.adId and requires
 * MobvistaSdkInit.initialized. It then registers a connectivity receiver once per instance and
 * loads through a handler bound to the current activity. show passes either the configured
 * AdConfig2.rewardId or a default reward name and amount, and the listener grants the reward on
 * close only for a fully watched video. hasAd relies on the handler's readiness, while the loaded
 * flag follows load success, load failure and show.
 */
package app.ads.mobvista;

import android.content.IntentFilter;
import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.mbridge.msdk.MBridgeConstans;
import com.mbridge.msdk.out.MBRewardVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;
import com.mbridge.msdk.out.RewardVideoListener;
import com.mbridge.msdk.videocommon.download.NetStateOnReceive;

import ad.adapter.BaseRewardedAd;
import ad.settings.AdConfig2;

/**
 * 接入Mobvista激励视频广告平台
 */

public class MobvistaRewardVideoAd extends BaseRewardedAd {
    private MBRewardVideoHandler rewardHandler;

    private String placementId;
    private String unitId;
    /**
     * Registered with the application context on the first load; the null check keeps later loads
     * from registering it a second time.
     */
    private NetStateOnReceive receiver;

    @Override
    public boolean hasAd() {
        return rewardHandler != null && rewardHandler.isReady();
    }

    @Override
    public void onLoadStarted() {
        adId = adBase.adId;

        if (!TextUtils.isEmpty(adId)) {
            // adId format: <prefix>_<placementId>_<unitId>
            String[] splitStr = adId.split("_");
            // For example "p_7_9" yields placement "7" and unit "9"; any other number of parts
            // stops the load here.
            if (splitStr.length != 3) {
                LogUtils.e("获取广告id格式错误:  " + adId);
                adConfig.onAdError(adBase, " adId is error,please check your adId. ", null);
                return;
            }
            placementId = splitStr[1];
            unitId = splitStr[2];
            LogUtils.d(" 获取广告PlacementId： " + placementId + " videoUnitId： " + unitId);

        }
        if (!MobvistaSdkInit.initialized) {
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, " init did not get results,Please load later. ", null);
            return;
        }
        try {
            // Sets an SDK-wide static flag before each load rather than a setting on this handler.
            MBridgeConstans.IS_DOWANLOAD_FINSH_PLAY = true;
            if (receiver == null) {
                receiver = new NetStateOnReceive();
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                AppContextHolder.context.registerReceiver(receiver, intentFilter);
            }
            // A fresh handler replaces the previous one on every load, so show and hasAd work on
            // the latest request.
            rewardHandler = new MBRewardVideoHandler(GdprManager.currentActivity, placementId, unitId);
            rewardHandler.setRewardVideoListener(createListener());
            rewardHandler.load();
            adConfig.onAdStartLoad(adBase);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, " load failed: " + e.getMessage(), null);
        }
    }


    @Override
    public void show(String tag) {
        if (rewardHandler != null) {
            adBase.page = tag;
            // The loaded flag is cleared before showing, so it no longer reports this video once
            // it has been shown.
            loaded = false;
            // With no configured reward id a fixed reward name and amount of "1" are passed;
            // otherwise only the id is passed.
            if (TextUtils.isEmpty(AdConfig2.rewardId)) {
                rewardHandler.show("Virtual Item", "1");
            } else {
                rewardHandler.show(AdConfig2.rewardId);
            }
        }
    }

    private RewardVideoListener createListener() {
        return new RewardVideoListener() {
            @Override
            public void onLoadSuccess(MBridgeIds mBridgeIds) {

            }

            @Override
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
                // Both flags are cleared so a failed request leaves the ad neither loaded nor
                // loading, and the SDK message is passed on as the error text.
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, s, null);
            }

            @Override
            public void onAdShow(MBridgeIds mBridgeIds) {
                adConfig.onAdShow(adBase);
            }

            @Override
            public void onAdClose(MBridgeIds mBridgeIds, RewardInfo rewardInfo) {
                // A video watched to the end earns the reward, then the ad closes.
                if (rewardInfo.isCompleteView() && autoShow) {
                    // onRewarded fires only when the SDK reports a complete view and autoShow is
                    // set; onAdClosed follows in every case, so the reward arrives before the
                    // close.
                    adConfig.onRewarded(adBase);
                }
                adConfig.onAdClosed(adBase);
            }

            @Override
            public void onShowFail(MBridgeIds mBridgeIds, String s) {

            }

            @Override
            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                adConfig.onAdClicked(adBase);
            }

            @Override
            public void onVideoComplete(MBridgeIds mBridgeIds) {

            }


            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {

            }

        };
    }

    @Override
    public String getPlatformName() {
        return "mobvista";
    }

}
