/*
 * Loads one AdMob interstitial and shows it when setPage is called. onLoadStarted asks AdmobSdk to
 * start the SDK if needed, reports the start, and requests the ad. The load callback stores the
 * ad, attaches a full-screen callback, and sets the shared loaded and loading flags before
 * notifying adConfig. The full-screen callback reports showing, closing, and failure to show.
 * setPage records the page and shows the stored ad on the current activity.
 */
package admob;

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

public class AdmobInterstitialAd extends NativeAdSession {
    /**
     * Set only by a successful load and null before the first one; setPage does nothing else while
     * it is null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Dismissal clears loaded and reports a close, while a failure to show clears both flags and
     * reports an error built from the code and message.
     */
    private FullScreenContentCallback createFullScreenCallback() {
        return new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                loaded=false;
                adConfig.onAdClosed(adBase);
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, adError.getCode()+" "+adError.getMessage(), null);
            }

            // Impressions go only to the superclass and are not forwarded to adConfig.
            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                adConfig.onAdShow(adBase);
            }
        };
    }

    @Override
    public boolean hasAd() {
        if (loaded) {
            return true;
        }
        return false;
    }

    /**
     * AD 加载API接口
     */
    @Override
    public void onLoadStarted() {
        try {
            // initialize only schedules SDK start-up in the background, so this request is made
            // whether or not start-up has finished.
            if(!AdmobSdk.initialized){
                AdmobSdk.initialize(GdprManager.currentActivity);
            }
            AdRequest adRequest = AdRequestFactory.getAdRequest();
            // The start is reported before the load is requested, so an exception thrown by load
            // arrives as an onAdError after onAdStartLoad.
            adConfig.onAdStartLoad(adBase);
            // 要运行广告代码，首先需要指定想要播放的广告单元。
            InterstitialAd.load(AppContextHolder.context, adBase.adId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    loaded = false;
                    loading = false;
                    adConfig.onAdError(adBase, loadAdError.getCode()+" "+loadAdError.getMessage(), null);
                }

                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    super.onAdLoaded(interstitialAd);
                    // The qualified this is required because the callback parameter has the same
                    // name as the field.
                    AdmobInterstitialAd.this.interstitialAd = interstitialAd;
                    // The callback is attached as soon as the ad arrives, so show and close events
                    // from a later setPage reach adConfig.
                    interstitialAd.setFullScreenContentCallback(createFullScreenCallback());
                    loaded = true;
                    loading = false;
                    adConfig.onAdLoadSucceeded(adBase);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e( e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void setPage(String page) {
        try {
            if(interstitialAd!=null){
                // The page is stored on adBase before show, so callbacks fired during showing can
                // read it.
                adBase.page = page;
                interstitialAd.show(GdprManager.currentActivity);
                // loaded is cleared as soon as show is requested, without waiting for any
                // full-screen callback.
                loaded=false;
            } else {
                // With no ad loaded, the call is only logged and adConfig is not notified.
                LogUtils.d(" interstitial is null.");
            }
        } catch (Exception e){
            e.printStackTrace();
            LogUtils.e( e.getMessage());
        }
    }


    @Override
    public String getPlatformName() {
        return "admob";
    }


}
