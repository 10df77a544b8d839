/*
 * Loads a native ad with muted video through the Google Mobile Ads SDK and, on show, binds it into
 * an inflated NativeAdView placed in the inherited container. onLoadStarted builds an AdLoader
 * whose native-ad listener stores the ad and sets loaded, while the AdListener from
 * createAdListener handles failures and clicks. show inflates the layout, fills headline, body,
 * call-to-action, icon and media, registers those views with the ad and swaps the result into
 * container. getView returns container and clears loaded, and onDestroy releases the stored ad
 * after the base teardown.
 */
package ads.admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yifants.ads.R;

import ad.adapter.NativeAdapterBase;

import admob.AdRequestFactory;
import admob.AdmobSdk;

public class NativeAdapter extends NativeAdapterBase {

    /**
     * Set by the native-ad listener on each successful load and destroyed in onDestroy.
     */
    private NativeAd nativeAd;


    /**
     * Only failures and opens are handled here. Load success arrives through forNativeAd instead,
     * so this listener never sets loaded.
     */
    private AdListener createAdListener() {
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, loadAdError.getCode()+" "+loadAdError.getMessage(),null);
            }

            @Override
            public void onAdOpened() {
                adConfig.onAdClicked(adBase);
            }
        };
        return adListener;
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
            // Video ads start muted.
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();

            AdLoader.Builder builder = new AdLoader.Builder(AppContextHolder.currentActivity, adBase.adId);
            //注册广告数据更新回调
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {

                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    // 保存广告数据
                    NativeAdapter.this.nativeAd = nativeAd;
                    loaded = true;
                    loading = false;
                    adConfig.onAdLoadSucceeded(adBase);
                }
            });
            builder.withNativeAdOptions(adOptions);

            //绑定监听
            builder.withAdListener(createAdListener());

            AdLoader adLoader = builder.build();
            AdRequest adRequest = AdRequestFactory.getAdRequest();
            adLoader.loadAd(adRequest);
            // The start is reported after loadAd is called. A thrown exception is reported with
            // the exception object itself, unlike the listener path, which passes null.
            adConfig.onAdStartLoad(adBase);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e( " is Exception: "+e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, " load is Exception!", e);
        }
    }
    /**
     * The base teardown runs first, then the stored ad is destroyed if one was loaded; the
     * reference stays set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(nativeAd!=null){
            nativeAd.destroy();
        }

    }
    /**
     * Each override only defers to the default implementation. show attaches this only when the
     * media has video.
     */
    private VideoController.VideoLifecycleCallbacks videoCallbacks = new VideoController.VideoLifecycleCallbacks() {
        @Override
        public void onVideoEnd() {
            super.onVideoEnd();
        }

        @Override
        public void onVideoMute(boolean isMuted) {
            super.onVideoMute(isMuted);
        }

        @Override
        public void onVideoPause() {
            super.onVideoPause();
        }

        @Override
        public void onVideoPlay() {
            super.onVideoPlay();
        }

        @Override
        public void onVideoStart() {
            super.onVideoStart();
        }
    };

    @Override
    public void show(String page) {
        // Without a loaded ad, loaded is cleared and nothing is inflated or reported.
        if(nativeAd==null){
            loaded = false;
            return;
        }
        LayoutInflater inflater = (LayoutInflater) AppContextHolder.currentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A missing inflater service ends show silently, before the show is reported.
        if (inflater == null) return;
        NativeAdView inflatedView = (NativeAdView) inflater.inflate(R.layout.yifants_native_admob, null);

        View adLayout = inflatedView.findViewById(R.id.yifants_adLayout);
        // The inherited width and height size the ad view, which is centered through a
        // RelativeLayout rule.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        inflatedView.setLayoutParams(layoutParams);
        // The show is reported before binding, so a binding failure below sends an error report
        // after the show report.
        adConfig.onAdShow(adBase);
        ImageView icon = inflatedView.findViewById(R.id.yifants_nativeAdIcon);
        TextView tvTitle = inflatedView.findViewById(R.id.yifants_nativeAdTitle);
        TextView tvDesc = inflatedView.findViewById(R.id.yifants_nativeAdDesc);
        MediaView mediaView = inflatedView.findViewById(R.id.yifants_nativeAdMedia);
        TextView callToActionBtn = inflatedView.findViewById(R.id.yifants_nativeAdCallToAction);

        try {
            String callToAction = nativeAd.getCallToAction();
            String title = nativeAd.getHeadline();
            String desc = nativeAd.getBody();

            tvTitle.setText(title);
            tvDesc.setText(desc);
            callToActionBtn.setText(callToAction);

            NativeAd.Image icon2 = nativeAd.getIcon();
            // The icon is optional; without one the icon view is left unset.
            if (icon2 != null) {
                LogUtils.d(" uri: "+icon2.getUri());
                icon.setImageDrawable(icon2.getDrawable());
            }

            inflatedView.setHeadlineView(tvTitle);
            inflatedView.setIconView(icon);
            inflatedView.setBodyView(tvDesc);
            // The whole ad layout, not just the call-to-action text, is registered as the
            // call-to-action view.
            inflatedView.setCallToActionView(adLayout);

            mediaView.setMediaContent(nativeAd.getMediaContent());
            inflatedView.setMediaView(mediaView);

            // The ad is attached only after every asset view has been registered on the
            // NativeAdView.
            inflatedView.setNativeAd(nativeAd);

            VideoController videoController = nativeAd.getMediaContent().getVideoController();

            // Video lifecycle callbacks are attached only for video media; otherwise the status is
            // just logged.
            if (videoController.hasVideoContent()) {
                videoController.setVideoLifecycleCallbacks(videoCallbacks);
            }else {
                LogUtils.d(" video status: Video playback has ended! hasNativeVideoContent:" + videoController.hasVideoContent());
            }
            // Any earlier view in container is removed, so it holds only this ad view.
            container.removeAllViews();
            container.addView(inflatedView);

            // After the view is attached, direct ImageView children of the media view are
            // stretched with FIT_XY; other child types are skipped.
            int mediaChildCount = mediaView.getChildCount();
            for (int i = 0; i < mediaChildCount; ++i) {
                View child = mediaView.getChildAt(i);
                if (!(child instanceof ImageView)) {
                    continue;
                }
                ImageView imageView = (ImageView) child;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        } catch (Exception e) {
            e.printStackTrace();
            adConfig.onAdError(adBase, " bindView is Exception!",e);
            LogUtils.e(" is Exception:" + e.getMessage());
        }
    }

    @Override
    public View getView() {
        loaded = false;
        return container;
    }

    @Override
    public String getPlatformName() {
        return "a4g";
    }
}
