/*
 * Loads and shows an MBridge interstitial video for the ad framework. onLoadStarted takes the
 * placement and unit ids from adBase.adId, stops with an error while MobvistaSdkInit.initialized
 * is false, and otherwise builds a new handler bound to the current activity and starts loading.
 * hasAd asks that handler whether it is ready rather than reading the loaded flag, and setPage
 * both records the page and shows the ad. The listener forwards load success, show, click and
 * close to adConfig.
 */
package app.ads.mobvista;

import android.text.TextUtils;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.mbridge.msdk.interstitialvideo.out.InterstitialVideoListener;
import com.mbridge.msdk.interstitialvideo.out.MBInterstitialVideoHandler;
import com.mbridge.msdk.out.MBridgeIds;

import ad.adapter.NativeAdSession;

/**
 * Mobvista插屏广告接入
 */
public class MobvistaInterstitialAd extends NativeAdSession {
    /**
     * Bound to whatever activity GdprManager.currentActivity holds when loading starts, and
     * replaced on every load.
     */
    private MBInterstitialVideoHandler interstitialHandler;
    private String placementId3;
    private String unitId;

    @Override
    public boolean hasAd() {
        return interstitialHandler != null && interstitialHandler.isReady();
    }

    @Override
    public void onLoadStarted() {
        try {
            adId = adBase.adId;
            if (!TextUtils.isEmpty(adId)) {
                // adId format: <prefix>_<placementId>_<unitId>
                String[] split = adId.split("_");
                // For example "a_10_20" yields placement "10" and unit "20"; any other number of
                // parts ends the load here with onAdError.
                if (split.length != 3) {
                    LogUtils.e("广告id格式错误: " + adId);
                    adConfig.onAdError(adBase, " adId is error,please check your adId! " + adId, null);
                    return;
                }
                placementId3 = split[1];
                unitId = split[2];
                LogUtils.d("加载广告获取placementId： " + placementId3 + " unitId： " + unitId);
            }
            if (!MobvistaSdkInit.initialized) {
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, " Init did not get results,Please load later! " + adId, null);
                return;
            }
            loadInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    private void loadInterstitial() {
        interstitialHandler = new MBInterstitialVideoHandler(GdprManager.currentActivity, placementId3, unitId);
        interstitialHandler.setInterstitialVideoListener(createListener());
        interstitialHandler.load();
        // The load start is reported only after load() has been issued on the new handler.
        adConfig.onAdStartLoad(adBase);

    }

    private InterstitialVideoListener createListener() {
        return new InterstitialVideoListener() {
            public void onLoadSuccess(MBridgeIds mBridgeIds) {
            }

            // Success is taken from the video-load callback rather than onLoadSuccess, so loaded
            // turns true only once the video itself has loaded.
            public void onVideoLoadSuccess(MBridgeIds mBridgeIds) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            public void onVideoLoadFail(MBridgeIds mBridgeIds, String s) {
            }

            public void onAdShow(MBridgeIds mBridgeIds) {
                adConfig.onAdShow(adBase);
            }

            public void onAdClose(MBridgeIds mBridgeIds, boolean b) {
                adConfig.onAdClosed(adBase);
            }

            public void onShowFail(MBridgeIds mBridgeIds, String s) {
            }

            public void onVideoAdClicked(MBridgeIds mBridgeIds) {
                adConfig.onAdClicked(adBase);
            }

            public void onVideoComplete(MBridgeIds mBridgeIds) {
            }

            @Override
            public void onEndcardShow(MBridgeIds mBridgeIds) {
            }

        };
    }

    @Override
    public void setPage(String page) {
        // Setting the page shows the ad at once; while no handler exists the call does nothing and
        // the page is not recorded either.
        if (interstitialHandler != null) {
            adBase.page = page;
            interstitialHandler.show();
        }
    }

    @Override
    public String getPlatformName() {
        return "mobvista";
    }
}
