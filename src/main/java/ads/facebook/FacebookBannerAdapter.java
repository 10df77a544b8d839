/*
 * Builds, sizes and loads an Audience Network banner view for one placement and reports its load,
 * error and click events to adConfig. The needsLoad flag makes onLoadStarted do nothing after a
 * successful load until reload sets it again, so repeated load calls keep the current view.
 * Readiness is the inherited loaded flag. The listener sets it on success and getBannerView clears
 * it when it hands the view out, so each loaded banner counts as available once.
 */
package ads.facebook;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;

import ad.adapter.BannerAd;
import ad.config.AdConfigManager;
import ad.setting.AdTestConfig;

/**
 * faceboook的banner广告
 */
public class FacebookBannerAdapter extends BannerAd {
    private com.facebook.ads.AdView adView;
    /**
     * True until a load succeeds; errors leave it true, so the next onLoadStarted tries again.
     */
    private boolean needsLoad = true;

    private AdListener createListener() {
        return new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                loaded = false;
                loading = false;
                // The description is the numeric error code and the SDK message joined by one
                // space.
                String errorDesc = String.valueOf(adError.getErrorCode()) + " " + adError.getErrorMessage();
                adConfig.onAdError(adBase, errorDesc, null);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                loaded = true;
                needsLoad = false;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            // Impressions are not reported, so this adapter never calls onAdShow.
            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {
                adConfig.onAdClicked(adBase);
            }
        };
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        // Skipped entirely, with no callback, when a load has already succeeded or adBase is null.
        if (needsLoad && adBase != null) {
            try {
                // Test device and mixed-audience settings are applied globally before each load;
                // this code only ever turns mixed audience on, never off.
                if (!TextUtils.isEmpty(AdTestConfig.testDeviceId)) {
                    AdSettings.addTestDevice(AdTestConfig.testDeviceId);
                }

                if (AdTestConfig.mixedAudience) {
                    AdSettings.setMixedAudience(true);
                }

                // The SDK is initialized here when it is not yet initialized, so loading does not
                // depend on FacebookSdkInitializer having run first.
                if (!AudienceNetworkAds.isInitialized(AppContextHolder.context)) {
                    AudienceNetworkAds.initialize(AppContextHolder.context);
                }

                // The inherited placementId is set to the full adId, with no prefix stripped.
                placementId = adBase.adId;

                ViewGroup.LayoutParams params = null;
                // Style 0 gives a fixed box of 320 by 50 dp, so at density 2.0 the view is 640 by
                // 100 pixels. Any other style fills the parent's width and takes its height from
                // the configured ad size.
                if (AdConfigManager.bannerStyle == 0) {
                    adView = new AdView(AppContextHolder.context, placementId, AdSize.BANNER_HEIGHT_50);
                    params = new ViewGroup.LayoutParams((int) (320 * com.yifants.ads.common.AdSize.density), (int) (50 * com.yifants.ads.common.AdSize.density));
                    adView.setLayoutParams(params);
                } else {
                    switch (com.yifants.ads.common.AdSize.adSize) {
                        case ADSIZE_UNIT_728:
                            adView = new AdView(AppContextHolder.context, placementId, AdSize.BANNER_HEIGHT_90);
                            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (90 * com.yifants.ads.common.AdSize.density));
                            adView.setLayoutParams(params);
                            break;
                        // This case requests the 50-high ad size but gives the view a height of 60
                        // dp, which is 180 pixels at density 3.0.
                        case ADSIZE_UNIT_468:
                            adView = new AdView(AppContextHolder.context, placementId, AdSize.BANNER_HEIGHT_50);
                            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (60 * com.yifants.ads.common.AdSize.density));
                            adView.setLayoutParams(params);
                            break;
                        default:
                            adView = new AdView(AppContextHolder.context, placementId, AdSize.BANNER_HEIGHT_50);
                            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * com.yifants.ads.common.AdSize.density));
                            adView.setLayoutParams(params);
                            break;
                    }
                }
                // Bottom gravity places the ad at the bottom of its box when the box is taller
                // than the ad.
                adView.setGravity(Gravity.BOTTOM);
                // The start of the load is reported only after the view is built, so an exception
                // while building reports an error without a start.
                adConfig.onAdStartLoad(adBase);
                // A new listener is attached for each load, and its callbacks update this
                // adapter's flags.
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(createListener()).build());
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(" Exception: " + e.getMessage());
                loading = false;
                adConfig.onAdError(adBase, e.getMessage(), null);
            }
        }
    }

    @Override
    public View getBannerView() {
        // Fetching the view uses it up: hasAd returns false afterwards until another load
        // succeeds.
        loaded = false;
        return adView;
    }

    /**
     * Forces a new AdView and a new load even after a success, by setting needsLoad before calling
     * onLoadStarted.
     */
    public void reload() {
        needsLoad = true;
        onLoadStarted();
    }
    @Override
    public String getPlatformName() {
        return "facebook";
    }

}
