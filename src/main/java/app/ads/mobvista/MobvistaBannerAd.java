/*
 * Loads and hands out one MBridge banner view at a time for the ad framework. onLoadStarted takes
 * the placement and unit ids from adBase.adId and stops with an error while
 * MobvistaSdkInit.initialized is false. Otherwise loadBanner builds a 320x50 view, reports the
 * load start and attaches the listener before calling load. The listener sets loaded on success,
 * which hasAd reports, and getBannerView clears it as it returns the view, so each loaded banner
 * counts as available only until it is taken.
 */
package app.ads.mobvista;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;
import com.yifants.ads.common.AdSize;

import ad.adapter.BannerAd;

/**
 * the Banner of Mobvista
 */
public class MobvistaBannerAd extends BannerAd {
    /**
     * Replaced with a new view on each load; getBannerView returns whichever one was built last.
     */
    private MBBannerView bannerView;
    private String placementId2;
    private String unitId;


    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            adId = adBase.adId;
            // An empty adId skips parsing, so the ids kept from an earlier load, or null on the
            // first, go to the SDK.
            if (!TextUtils.isEmpty(adId)) {
                // adId format: <prefix>_<placementId>_<unitId>
                String[] s = adId.split("_");
                // Exactly three parts are needed: "x_123_456" gives placement "123" and unit
                // "456", while "123_456" or "x_1_2_3" is reported as an error and nothing loads.
                if (s.length != 3) {
                    LogUtils.e("加载广告获取广告位id失败: " + adId);
                    adConfig.onAdError(adBase, "adId is error,please check your adId. " + adId, null);
                    return;
                }
                placementId2 = s[1];
                unitId = s[2];
                LogUtils.d("加载广告获取placementId： " + placementId2 + " unitId： " + unitId);
            }

            if (!MobvistaSdkInit.initialized) {
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, " init did not get results,Please load later. " + adId, null);
                return;
            }
            loadBanner();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public View getBannerView() {
        // Clearing loaded makes hasAd false once the view is taken, until the listener reports the
        // next load success.
        loaded = false;
        return bannerView;
    }

    private void loadBanner() {
        bannerView = new MBBannerView(AppContextHolder.context);
        // The size is in pixels, 320 by 50 scaled by AdSize.density, so a density of 2.0 gives 640
        // by 100.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams((int) (320 * AdSize.density), (int) (50 * AdSize.density));
        bannerView.setLayoutParams(layoutParams);
        bannerView.init(new BannerSize(4, 320, 50), placementId2, unitId);
        adConfig.onAdStartLoad(adBase);
        // The listener is attached before load() is called so that the callbacks of this request
        // reach it.
        bannerView.setBannerAdListener(createListener());
        bannerView.load();
    }

    private BannerAdListener createListener() {
        return new BannerAdListener() {
            public void onLoadSuccessed(MBridgeIds mBridgeIds) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            public void onLoadFailed(MBridgeIds mBridgeIds, String s) {
            }

            public void onClick(MBridgeIds mBridgeIds) {
                adConfig.onAdClicked(adBase);
            }

            public void onCloseBanner(MBridgeIds mBridgeIds) {
            }

            public void onLeaveApp(MBridgeIds ids) {
            }

            @Override
            public void onLogImpression(MBridgeIds mBridgeIds) {
            }
        };
    }

    @Override
    public String getPlatformName() {
        return "mobvista";
    }


}
