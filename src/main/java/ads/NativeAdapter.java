/*
 * Loads an AdMob NativeAd through AdLoader with muted video and keeps it in nativeAd. show
 * inflates the yifants_native_admob layout and sizes it from the inherited width and height. It
 * fills and registers the headline, body, call-to-action, icon and media views with the
 * NativeAdView and places that view into the inherited container. getView returns the container
 * and clears loaded. onDestroy releases the stored ad.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.adapter.NativeAdapterBase;

import admob.AdRequestFactory;
import admob.AdmobSdk;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yifants.ads.R;

/**
 * Native ad loaded through AdLoader and bound into the yifants_native_admob layout inside
 * container.
 */
public class NativeAdapter extends NativeAdapterBase {

    //admob nativeAd instance
    private NativeAd nativeAd;

    /**
     * 原生广告回调
     *
     * @return AdListener
     */
    private AdListener createAdListener() {
        // This listener only covers failure and overlay opening; success arrives through the
        // OnNativeAdLoadedListener set in onLoadStarted.
        return new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {

                //广告加载失败
                loaded = false;
                loading = false;

                String errorContent = adError.getCode() + " " + adError.getMessage();
                // The error text is the code, a space, then the message.
                adConfig.onAdError(adBase, errorContent, null);
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                adConfig.onAdClicked(adBase);
            }
        };
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    /**
     * 开始加载原生广告
     */
    @Override
    public void onLoadStarted() {
        try {

            // Without an initialized SDK the load is dropped, clearing only loading.
            if (!AdmobSdk.initialized) {
                LogUtils.d("正式初始化, 本次广告加载返回.");
                loading = false;
                return;
            }

            // Video assets start muted.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

            AdLoader.Builder builder = new AdLoader.Builder(AppContextHolder.context, adBase.adId);
            // On success the ad is stored, the flags are set and success is reported. A previously
            // held NativeAd is replaced without being destroyed here.
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {

                    NativeAdapter.this.nativeAd = unifiedNativeAd;
                    loaded = true;
                    loading = false;
                    adConfig.onAdLoadSucceeded(adBase);
                }
            });
            builder.withNativeAdOptions(adOptions);

            builder.withAdListener(createAdListener());
            AdLoader adLoader = builder.build();
            // The request object comes from AdRequestFactory, as in the other adapters; the start
            // is reported after it is sent.
            adLoader.loadAd(AdRequestFactory.getAdRequest());

            adConfig.onAdStartLoad(adBase);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(" is Exception: " + e.getMessage());
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stored ad is destroyed after the base class cleanup, and only if a load succeeded.
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
    }

    @Override
    public void show(String pageName) {
        // With no loaded ad, show only clears loaded and returns, reporting nothing to adConfig.
        if (null == nativeAd) {
            loaded = false;
            return;
        }

        LayoutInflater nativeInflater = (LayoutInflater) AppContextHolder.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // If no inflater is available, show returns silently and leaves loaded unchanged.
        if (nativeInflater == null) {
            return;
        }

        // Inflated without a parent, so layout params are set explicitly below.
        NativeAdView nativeAdLayout = (NativeAdView) nativeInflater
                .inflate(R.layout.yifants_native_admob, null);
        View adLayout = nativeAdLayout.findViewById(R.id.yifants_adLayout);

        // Size comes from width and height, centered in the parent.
        RelativeLayout.LayoutParams nativeParams = new RelativeLayout.LayoutParams(width, height);
        // The view is centered within a RelativeLayout box of the inherited width and height.
        nativeParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        nativeAdLayout.setLayoutParams(nativeParams);

        // Show is reported before binding, so a binding exception afterwards yields both a show
        // and an error.
        adConfig.onAdShow(adBase);
        ImageView mAdIconView = (ImageView) nativeAdLayout.findViewById(R.id.yifants_nativeAdIcon);
        TextView mAdTitleView = (TextView) nativeAdLayout.findViewById(R.id.yifants_nativeAdTitle);
        TextView mAdBodyView = (TextView) nativeAdLayout.findViewById(R.id.yifants_nativeAdDesc);
        MediaView mediaView = (MediaView) nativeAdLayout.findViewById(R.id.yifants_nativeAdMedia);
        TextView mCallAction = nativeAdLayout.findViewById(R.id.yifants_nativeAdCallToAction);

        try {
            String action = nativeAd.getCallToAction();
            String title = nativeAd.getHeadline();
            String body = nativeAd.getBody();

            mAdTitleView.setText(title);
            mAdBodyView.setText(body);
            mCallAction.setText(action);

            //设置icon
            NativeAd.Image image = this.nativeAd.getIcon();
            // The icon is optional; without one the icon view keeps its layout default.
            if (image != null) {
                LogUtils.d(" uri: " + image.getUri());
                mAdIconView.setImageDrawable(image.getDrawable());
            }

            nativeAdLayout.setHeadlineView(mAdTitleView);
            nativeAdLayout.setIconView(mAdIconView);
            nativeAdLayout.setBodyView(mAdBodyView);
            // The whole yifants_adLayout area, not the text view, is registered as the
            // call-to-action.
            nativeAdLayout.setCallToActionView(adLayout);

            mediaView.setMediaContent(nativeAd.getMediaContent());
            /** 设置媒体视图 **/
            nativeAdLayout.setMediaView(mediaView);

            // The ad is attached after its asset views are registered, so those views are bound to
            // it.
            nativeAdLayout.setNativeAd(nativeAd);

            // 判断视频中是否有内容
            VideoController mVideoController = nativeAd.getMediaContent().getVideoController();
            // Lifecycle callbacks are attached only when the media holds video; otherwise a log
            // line is the only effect.
            if (mVideoController.hasVideoContent()) {
                mVideoController.setVideoLifecycleCallbacks(videoLifecycleCallback);
            } else {
                LogUtils.d(" video status: Video playback has ended! hasNativeVideoContent:" + mVideoController.hasVideoContent());
            }

            // Removing earlier children leaves only this ad in the container.
            container.removeAllViews();
            container.addView(nativeAdLayout);

            //媒体视图中的图片铺满显示
            int count = mediaView.getChildCount();
            // The media view has children only after media content is set above; any ImageView
            // among them is stretched to fill with FIT_XY.
            for (int i = 0; i < count; i++) {
                View view = mediaView.getChildAt(i);
                if (view instanceof ImageView) {
                    ImageView surface_view = (ImageView) view;
                    surface_view.setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Binding failures are reported with the exception attached.
            adConfig.onAdError(adBase, " bindView is Exception!", e);
            LogUtils.e(" is Exception:" + e.getMessage());
        }
    }

    /**
     * Each override only delegates to the base implementation.
     */
    private VideoController.VideoLifecycleCallbacks videoLifecycleCallback = new VideoController.VideoLifecycleCallbacks() {

        @Override
        public void onVideoEnd() {
            // Publishers should allow native ads to complete video playback before
            // refreshing or replacing them with another ad in the same UI location.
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

    /**
     * 返回可以显示的 view
     */
    @Override
    public View getView() {
        //被获取之后需要重置状态
        loaded = false;
        // Returns the container filled by show. loaded is cleared just before, so hasAd is false
        // until the next load.
        return container;
    }

    @Override
    public String getPlatformName() {
        // Same platform name as the other adapters in this package.
        return "reklamup";
    }

}
