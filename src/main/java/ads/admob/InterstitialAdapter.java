/*
 * Loads a full-screen interstitial through the Google Mobile Ads SDK, shows it on request and
 * reports each stage to the shared ad config. onLoadStarted issues the request. On success the
 * load callback stores the ad, attaches a callback from createFullScreenCallback and sets loaded.
 * setPage then shows the stored ad in the current activity, and the full-screen callback reports
 * shows, closes and show failures. The inherited loaded and loading flags track state across these
 * callbacks, and hasAd reads only loaded.
 */
package ads.admob;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ad.adapter.NativeAdSession;

import admob.AdRequestFactory;
import admob.AdmobSdk;

/**
 * Admob 插屏
 */
public class InterstitialAdapter extends NativeAdSession {

    /**
     * Set only by a successful load; each later successful load overwrites it.
     */
    private InterstitialAd interstitialAd;

    /**
     * A new callback is built for each loaded ad. Dismissal clears loaded and reports the close. A
     * show failure clears both flags and reports the SDK code and message joined by a space, so
     * code 3 with message X reads "3 X".
     */
    private FullScreenContentCallback createFullScreenCallback() {
        FullScreenContentCallback mFullScreenContentCallback = new FullScreenContentCallback() {


            //        /** Called when ad is dismissed. */
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                loaded = false;
                adConfig.onAdClosed(adBase);
            }

            //        /** Called when ad fails to show. */
            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, adError.getCode() + " " + adError.getMessage(),null);
            }

            //        /** Called when an impression is recorded for an ad. */
            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            //        /** Called when ad is shown. */
            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                adConfig.onAdShow(adBase);
            }
        };
        return mFullScreenContentCallback;
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            // Without SDK initialization the load is abandoned with loading cleared and nothing is
            // reported.
            if(!AdmobSdk.initialized){
                LogUtils.d("正式初始化, 本次广告加载返回.");
                loading = false;
                return;
            }
            AdRequest adRequest = AdRequestFactory.getAdRequest();
            // The start is reported before the request is issued, so it comes ahead of the success
            // or failure report from the load callback.
            adConfig.onAdStartLoad(adBase);
            InterstitialAd.load( AppContextHolder.currentActivity,adBase.adId, adRequest,
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // Handle the error
                            super.onAdFailedToLoad(adError);
                            loaded = false;
                            loading = false;
                            adConfig.onAdError(adBase, adError.getCode()+" "+adError.getMessage(),null);
                        }

                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            // The ad is stored and given its full-screen callback before loaded is
                            // set, so setPage can find it once hasAd reports true.
                            InterstitialAdapter.this.interstitialAd = interstitialAd;
                            InterstitialAdapter.this.interstitialAd.setFullScreenContentCallback(createFullScreenCallback());
                            loaded = true;
                            loading = false;
                            adConfig.onAdLoadSucceeded(adBase);
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e( " is Exception: "+e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void setPage(String page) {
        try {
            if(interstitialAd!=null) {
                adBase.page = page;
                interstitialAd.show(GdprManager.currentActivity);
                // Loaded is cleared right after show is requested, before any full-screen callback
                // arrives; the stored ad reference itself is kept.
                loaded = false;
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e( " is Exception: "+e.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        return "a4g";
    }
}
