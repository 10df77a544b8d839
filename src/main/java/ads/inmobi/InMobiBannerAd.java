/*
 * Loads an InMobi banner for the placement number taken from the second underscore-separated part
 * of adBase.adId, and starts the SDK first if needed. onLoadStarted parses that number and calls
 * createBanner, which builds a banner view on the current activity; it then calls load().
 * bannerListener writes the inherited loaded and loading flags and reports load results to
 * adConfig. hasAd reads loaded, and getBannerView hands the same view to the host.
 */
package ads.inmobi;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;
import com.yifants.ads.common.AdSize;

import ad.adapter.BannerAd;

import com.zenratra.core.plugin.GdprManager;

public class InMobiBannerAd extends BannerAd {
    private InMobiBanner banner;
    /**
     * Keeps its last parsed value between loads, so an adId without an underscore reuses the
     * previous placement (null on the first load).
     */
    private String placementId8;


    private void createBanner(long placementId) {
        // Drops the reference to any earlier banner, so each load works on a fresh view.
        if(banner !=null){
            banner=null;
        }
        // With no current activity, no banner is built and banner stays null, so onLoadStarted
        // skips load() and reports nothing.
        if (GdprManager.currentActivity != null) {
            banner = new InMobiBanner(GdprManager.currentActivity, placementId);
            banner.setListener(bannerListener);
            // The size is 320x50 dp converted to pixels, e.g. density 2.0 gives 640x100 px.
            RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                    (int) (320 * AdSize.density), (int) (50 * AdSize.density));
            banner.setLayoutParams(bannerParams);

// 设置广告刷新
            banner.setEnableAutoRefresh(false);

// 设置动画效果
            banner.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF);
        }
    }


    private BannerAdEventListener bannerListener = new BannerAdEventListener() {
        @Override
        public void onAdDisplayed(@NonNull InMobiBanner inMobiBanner) {
            super.onAdDisplayed(inMobiBanner);
            // Display clears loaded, so hasAd turns false and the host must load again before it
            // has another banner.
            loaded = false;
            loading = false;
        }

        @Override
        public void onAdLoadSucceeded(@NonNull InMobiBanner inMobiBanner, @NonNull AdMetaInfo adMetaInfo) {
            loaded = true;
            loading = false;
            adConfig.onAdLoadSucceeded(adBase);
        }

        @Override
        public void onAdLoadFailed(@NonNull InMobiBanner inMobiBanner, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
            loaded = false;
            loading = false;
            // The SDK status message is passed as the error text, with no exception.
            adConfig.onAdError(adBase, inMobiAdRequestStatus.getMessage(), null);
        }

        @Override
        public void onAdDismissed(@NonNull InMobiBanner inMobiBanner) {
            super.onAdDismissed(inMobiBanner);
        }

        @Override
        public void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
            super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
        }

        @Override
        public void onUserLeftApplication(@NonNull InMobiBanner inMobiBanner) {
            super.onUserLeftApplication(inMobiBanner);
        }
    };

    public InMobiBannerAd() {
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            // initialized turns true only in the SDK init callback, so calls made before that
            // callback runs start init again.
            if (!InMobiInitializer.initialized) {
                InMobiInitializer.initSdk();
            }
            // For example, "x_1234" splits into ["x", "1234"] and gives placement 1234.
            String[] ptsArr = adBase.adId.split("_");
            if (ptsArr.length >= 2) {
                placementId8 = ptsArr[1];
            }
            // A null or non-numeric id throws NumberFormatException here, which the catch reports
            // as a start load error.
            long placementId = Long.parseLong(placementId8);
            // A zero or negative id skips loading without any call to adConfig.
            if (placementId > 0) {
                createBanner(placementId);
                if (banner != null) {
                    banner.load();
                    // loading is set only after load() returns.
                    loading = true;
                    adConfig.onAdStartLoad(adBase);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            adConfig.onAdError(adBase, " start load error", e);
        }
    }

    @Override
    public View getBannerView() {
        return banner;
    }

    @Override
    public String getPlatformName() {
        return "inmobi";
    }
}
