/*
 * Loads an AdMob native ad with muted video and renders it into the base class's container.
 * onLoadStarted builds an AdLoader with the shared AdRequestFactory request; the loaded-ad
 * listener stores the NativeAd and sets loaded, and the AdListener reports failures and clicks.
 * show inflates yifants_native_admob, fills the headline, body, call to action, icon and media,
 * registers them on the NativeAdView and replaces the container's contents. getView hands out the
 * container and clears loaded, and onDestroy destroys the held ad.
 */
package admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.adapter.NativeAdapterBase;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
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

public class NativeAdAdapter extends NativeAdapterBase{

    /**
     * The most recent ad from onNativeAdLoaded; each successful load replaces it, and onDestroy
     * destroys it without clearing the field.
     */
    private NativeAd nativeAd;

    @Override
    public boolean hasAd() {
        return loaded;
    }

    /**
     * Ad load failure and click callbacks.
     */
    private AdListener createAdListener()
    {
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loaded = false;
                loading = false;
                // The error text joins code and message with a space, so code 3 with message "abc"
                // becomes "3 abc".
                adConfig.onAdError(adBase,error.getCode()+ " "+ error.getMessage(),null);
            }
            @Override
            public void onAdOpened() {
                // An opened ad is reported to adConfig as a click.
                adConfig.onAdClicked(adBase);
            }
        };
    }

    @Override
    public void onLoadStarted() {
        try{
            if(!AdmobSdk.initialized){
                AdmobSdk.initialize(GdprManager.currentActivity);
            }
            // onAdInit is reported before the loader is built, and onAdStartLoad only after loadAd
            // has been called.
            adConfig.onAdInit(adBase);
            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            AdLoader.Builder builder = new AdLoader.Builder(AppContextHolder.context, adBase.adId);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    // The qualified name is needed because the parameter shadows the field.
                    NativeAdAdapter.this.nativeAd = nativeAd;
                    loaded = true;
                    loading = false;
                    adConfig.onAdLoadSucceeded(adBase);
                }
            });
            builder.withNativeAdOptions(adOptions);
            builder.withAdListener(createAdListener());
            AdLoader loader = builder.build();
            AdRequest request = AdRequestFactory.getAdRequest();
            loader.loadAd(request);
            adConfig.onAdStartLoad(adBase);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e( e.getMessage());
            loading = false;
            // String.valueOf turns a null exception message into the text "null".
            adConfig.onAdError(adBase, String.valueOf(e.getMessage()), null);
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        if(nativeAd!=null)
            {nativeAd.destroy();}
    }

    @Override
    public void show(String page){

        // Without an ad, loaded is cleared and the container is left as it was.
        if(nativeAd ==null){
            loaded = false;
            return;
        }

        //inflate our layout
        LayoutInflater inflater = (LayoutInflater)AppContextHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }
        // Inflated with no parent, so the layout params below are set explicitly, sized from the
        // base class's width and height and centred.
        NativeAdView nativeAdView = (NativeAdView)inflater.inflate(R.layout.yifants_native_admob, null);
        // This whole layout view is registered as the call-to-action view further down, while the
        // call-to-action text goes into ctaHolder.
        View btn = nativeAdView.findViewById(R.id.yifants_adLayout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        nativeAdView.setLayoutParams(params);
        // onAdShow is reported before the assets are filled, so it is reported even if the block
        // below throws.
        adConfig.onAdShow(adBase);
        //get our views
        ImageView iconHolder = (ImageView)nativeAdView.findViewById(R.id.yifants_nativeAdIcon);
        TextView titleHolder = (TextView)nativeAdView.findViewById(R.id.yifants_nativeAdTitle);
        TextView descHolder = (TextView)nativeAdView.findViewById(R.id.yifants_nativeAdDesc);
        MediaView mediaHolder = (MediaView)nativeAdView.findViewById(R.id.yifants_nativeAdMedia);
        TextView  ctaHolder = (TextView)nativeAdView.findViewById(R.id.yifants_nativeAdCallToAction);

        try {
            String actionString = nativeAd.getCallToAction();
            String title = nativeAd.getHeadline();
            String desc = nativeAd.getBody();
            titleHolder.setText(title);
            descHolder.setText(desc);
            ctaHolder.setText(actionString);
            NativeAd.Image icon = nativeAd.getIcon();
            // A missing icon leaves the icon view with its layout default.
            if (icon != null) {
                iconHolder.setImageDrawable(icon.getDrawable());
            }
            nativeAdView.setHeadlineView(titleHolder);
            nativeAdView.setIconView(iconHolder);
            nativeAdView.setBodyView(descHolder);
            nativeAdView.setCallToActionView(btn);
            mediaHolder.setMediaContent(nativeAd.getMediaContent());
            nativeAdView.setMediaView(mediaHolder);
            // setNativeAd comes after every asset view is registered on the NativeAdView.
            nativeAdView.setNativeAd(nativeAd);
            // get the video controller for the ad
            VideoController videoController = nativeAd.getMediaContent().getVideoController();
            // Lifecycle callbacks are attached only for ads that have video content.
            if (videoController.hasVideoContent()) {
                videoController.setVideoLifecycleCallbacks(videoCallback);
            } else {
                LogUtils.d(" video status: Video playback has ended! hasNativeVideoContent:"+videoController.hasVideoContent());
            }
            //add native ad view to our view
            container.removeAllViews();
            // The container was emptied just before, so it holds only this ad view.
            container.addView(nativeAdView);
            // After the view is attached, image children of the media view are set to FIT_XY,
            // stretching image media to fill the media view.
            int count = mediaHolder.getChildCount();
            for(int i = 0; i < count; i++)
            {
                View child = mediaHolder.getChildAt(i);
                if(child instanceof ImageView)
                {
                    ((ImageView)child).setScaleType(ImageView.ScaleType.FIT_XY);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
            LogUtils.e( e.getMessage());
        }
    }

    /**
     * Each override only calls the superclass method.
     */
    private VideoController.VideoLifecycleCallbacks videoCallback = new VideoController.VideoLifecycleCallbacks() {
        /** Called when playback has started for a video asset. */
        @Override
        public void onVideoStart() {
            super.onVideoStart();
        }
        /** Called when a video asset is playing. */
        @Override
        public void onVideoPlay() {
            super.onVideoPlay();
        }
        /** Called when a video asset is paused. */
        @Override
        public void onVideoPause() {
            super.onVideoPause();
        }
        /** Called when a video asset has finished playing. */
        @Override
        public void onVideoEnd() {
            super.onVideoEnd();
        }
        /** Called when the mute state has changed. */
        @Override
        public void onVideoMute(boolean isMuted) {
            super.onVideoMute(isMuted);
        }
    };

    @Override
    public View getView()
    {
        // Handing out the view clears loaded, so hasAd reports false; nativeAd is kept, so show
        // can render it again.
        loaded = false;
        return container;
    }

    @Override
    public String getPlatformName() {
        // The same platform name is returned by NativeBannerAdapter.
        return "adnative";
    }
}
