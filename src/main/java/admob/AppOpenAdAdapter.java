/*
 * Loads and shows an AdMob app-open ad as a splash ad. onLoadStarted initializes the SDK when
 * needed and loads the ad in the current activity's orientation, and loadCallback stores it and
 * sets loaded. show(ExitAdListener) only records the exit listener; the ad is displayed from
 * setPage, which attaches fullScreenCallback first. That callback clears the held ad after
 * dismissal or a failed show and calls the exit listener after dismissal.
 */
package admob;

import android.content.res.Configuration;

import androidx.annotation.NonNull;

import ad.adapter.SplashAd;
import ads.listener.ExitAdListener;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * 开屏.
 */
public class AppOpenAdAdapter extends SplashAd {

    /**
     * Non-null from load until dismissal or a failed show; while it is set, onLoadStarted issues
     * no new request.
     */
    private AppOpenAd appOpenAd = null;
    /**
     * Replaced only by a later non-null listener and never cleared, so it is called again after
     * each later dismissal.
     */
    private ExitAdListener exitListener;

    /**
     * 构建广告请求.
     */
    private AdRequest createRequest()
    {
        // Unlike AdRequestFactory, this adds no network extras; each load builds a fresh request.
        return new AdRequest.Builder().build();
    }

    @Override
    public boolean hasAd() {
        // loaded goes false as soon as the ad is shown, while appOpenAd stays set until dismissal,
        // so hasAd and isAdAvailable can disagree during display.
        return loaded;
    }

    /**
     * 加载广告
     */
    @Override
    public void onLoadStarted() {
        // A held ad, shown or not, blocks a new load so it is not replaced before dismissal.
        if(isAdAvailable()){
            return;
        }
        if(!AdmobSdk.initialized){
            AdmobSdk.initialize(GdprManager.currentActivity);
        }
        adConfig.onAdStartLoad(adBase);
        try{
            AdRequest request = createRequest();
            // A null currentActivity throws here and is reported through the catch below as a load
            // error.
            int orientation = GdprManager.currentActivity.getResources().getConfiguration().orientation;
            if( orientation == Configuration.ORIENTATION_LANDSCAPE) {
                AppOpenAd.load(AppContextHolder.context, adBase.adId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE, loadCallback);
            }else if(orientation== Configuration.ORIENTATION_PORTRAIT){
                AppOpenAd.load(AppContextHolder.context, adBase.adId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e( e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    private AppOpenAd.AppOpenAdLoadCallback loadCallback =
            new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    super.onAdLoaded(appOpenAd);
                    loaded = true;
                    loading = false;
                    // Storing the ad makes isAdAvailable true, which stops further loads until the
                    // ad is cleared.
                    appOpenAd = ad;
                    adConfig.onAdLoadSucceeded(adBase);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    loaded = false;
                    loading = false;
                    adConfig.onAdError(adBase, loadAdError.getMessage(), null);
                }
            };

    /**
     * 设置退出监听
     **/
    @Override
    public void show(ExitAdListener exitListener)
    {
        // Showing happens in setPage; here the listener is only stored so that dismissal can call
        // it.
        try{
            if( exitListener != null )
            {
                this.exitListener = exitListener;
            }else
                {
                    LogUtils.d(" it is not an exit status, mExitListener not set!");
            }}catch (Exception ee){
            ee.printStackTrace();
            LogUtils.e(" is Exception: " + ee.getMessage());
        }
    }

    /**
     * 广告显示
     **/
    @Override
    public void setPage(String page)
    {
        super.setPage(page);
        try{
            if(appOpenAd !=null){
                // The callback is attached right before show so that dismissal, show failure and
                // display are routed to adConfig.
                appOpenAd.setFullScreenContentCallback(fullScreenCallback);
                appOpenAd.show(GdprManager.currentActivity);
            }else
            {
                LogUtils.d(" is null");
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e( e.getMessage());
        }
    }

    /** 判断广告是否可用**/
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }


    private FullScreenContentCallback fullScreenCallback =
            new FullScreenContentCallback() {
                /** 当广告消失时执行. */
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clearing appOpenAd after dismissal lets the next onLoadStarted request a new
                    // ad; the exit listener runs last.
                    adConfig.onAdClosed(adBase);
                    loaded = false;
                    loading = false;
                    appOpenAd = null;
                    if(exitListener != null)
                    {
                        exitListener.onExit();
                    }
                }

                /** 当广告显示失败时执行. */
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // appOpenAd is cleared after a failed show, so the next load() requests a new ad.
                    loaded = false;
                    loading = false;
                    appOpenAd = null;
                    adConfig.onAdError(adBase, adError.getMessage(), null);
                }

                /** 当广告显示时执行. */
                @Override
                public void onAdShowedFullScreenContent() {
                    // Only the flags are reset here; appOpenAd is kept until dismissal so it is
                    // not reloaded while on screen.
                    loaded = false;
                    loading = false;
                    adConfig.onAdShow(adBase);
                }
            };

    @Override
    public String getPlatformName() {
        return "admob";
    }
}
