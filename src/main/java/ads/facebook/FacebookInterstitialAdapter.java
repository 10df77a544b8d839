/*
 * Loads and shows Audience Network interstitials for one placement and reports init, load,
 * impression, click, close and error events to adConfig. A new InterstitialAd is created on every
 * load. One listener is created on the first load and reused for every later one, and its
 * callbacks read the interstitialAd field as it stands when they fire. Readiness needs both the
 * inherited loaded flag and the SDK object's own state. setPage shows the ad and onDestroy
 * releases it.
 */
package ads.facebook;

import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;

import ad.adapter.NativeAdSession;
import ad.setting.AdTestConfig;

/**
 * facebook的插屏广告适配器
 */
public class FacebookInterstitialAdapter extends NativeAdSession {
    private InterstitialAd interstitialAd;
    /**
     * Created lazily in onLoadStarted and kept for the life of the adapter.
     */
    private com.facebook.ads.InterstitialAdListener listener;

    private InterstitialAdListener createListener() {
        return new InterstitialAdListener() {
            // The display itself is not reported; the show is counted in onLoggingImpression
            // instead.
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                adConfig.onAdClosed(adBase);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                loaded = false;
                loading = false;
                String errorDesc = String.valueOf(adError.getErrorCode()) + " " + adError.getErrorMessage();
                adConfig.onAdError(adBase, errorDesc, null);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Success is reported only if the SDK object also says it is loaded. Otherwise
                // loaded is cleared and neither success nor error is reported, so the load ends
                // silently.
                loading = false;
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    loaded = true;
                    adConfig.onAdLoadSucceeded(adBase);
                } else {
                    loaded = false;
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                adConfig.onAdClicked(adBase);
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                adConfig.onAdShow(adBase);
            }
        };
    }

    @Override
    public boolean hasAd() {
        // Every check must pass in turn: an object exists, the SDK says it is loaded, the SDK says
        // it is not invalidated, and finally the loaded flag, which setPage clears, is true.
        if (interstitialAd == null) {
            LogUtils.d("isReady 返回false，interstitial is null.");
            return false;
        } else if (!interstitialAd.isAdLoaded()) {
            LogUtils.d("isReady 返回false， isAdLoaded is false.");
            return false;
        } else if (interstitialAd.isAdInvalidated()) {
            LogUtils.d("isReady 返回false， isAdInvalidated is false.");
            return false;
        }
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            if (!TextUtils.isEmpty(AdTestConfig.testDeviceId)) {
                AdSettings.addTestDevice(AdTestConfig.testDeviceId);
            }

            if (AdTestConfig.mixedAudience) {
                AdSettings.setMixedAudience(true);
            }

            // The SDK is initialized on demand, before the ad object is created.
            if (!AudienceNetworkAds.isInitialized(AppContextHolder.context)) {
                AudienceNetworkAds.initialize(AppContextHolder.context);
            }

            if (listener == null) {
                listener = createListener();
            }

            // Both init and start of load are reported on every call, not only on the first.
            adConfig.onAdInit(adBase);
            adConfig.onAdStartLoad(adBase);

            // A new InterstitialAd replaces any previous one on each load, and CacheFlag.ALL asks
            // the SDK to precache all of the ad's assets.
            interstitialAd = new InterstitialAd(AppContextHolder.context, adBase.adId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .withCacheFlags(CacheFlag.ALL)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("Exception: " + e.getMessage());
            // On an exception only loading is cleared; loaded keeps its value and the exception
            // message is reported as the error.
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void onDestroy() {
        // The SDK ad is destroyed and its reference dropped before the inherited cleanup, so later
        // hasAd calls return false.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.onDestroy();
    }

    @Override
    public void setPage(String page) {
        try {
            // loaded is cleared even when there is no ad object, so every call to setPage uses up
            // readiness.
            loaded = false;
            if (interstitialAd != null) {
                adBase.page = page;
                interstitialAd.show(interstitialAd.buildShowAdConfig().build());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(" Exception: " + e.getMessage());
        }
    }


    @Override
    public String getPlatformName() {
        return "facebook";
    }

}
