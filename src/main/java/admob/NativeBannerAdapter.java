/*
 * Loads an AdMob native ad and renders it as a banner. onLoadStarted builds an AdLoader with the
 * shared AdRequestFactory request and stores the loaded ad, but sets no video options.
 * getBannerView calls populateView, which makes a new RelativeLayout container each time, inflates
 * yifants_banner_admob, sizes the icon and container through BannerLayoutConfig and binds the ad's
 * assets. Building the view or a click clears loaded, so hasAd stays true only until the ad is
 * used.
 */
package admob;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ad.adapter.BannerAd;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.DeviceUtils;
import com.zenratra.utils.LogUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yifants.ads.R;
import com.yifants.ads.common.BannerLayoutConfig;

/**
 * 原生横幅的管理.
 */
public class NativeBannerAdapter extends BannerAd {

    private NativeAd nativeAd;
    /**
     * Replaced by a new layout on each populateView with an ad; null until the first one.
     */
    private RelativeLayout container;

    /**
     * Ad load failure and click callbacks.
     */
    private AdListener createAdListener() {
        return new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase,error.getCode()+ " "+ error.getMessage(),null);
            }
            @Override
            public void onAdOpened() {
                // A click clears loaded, so the clicked ad no longer counts as available.
                loaded = false;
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
        try{
            if(!AdmobSdk.initialized){
                AdmobSdk.initialize(GdprManager.currentActivity);
            }
            adConfig.onAdInit(adBase);
            AdLoader.Builder builder = new AdLoader.Builder(AppContextHolder.context, adBase.adId);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                    NativeBannerAdapter.this.nativeAd = nativeAd;
                    loaded = true;
                    loading = false;
                    adConfig.onAdLoadSucceeded(adBase);
                }
            });
            builder.withAdListener(createAdListener());
            AdLoader loader = builder.build();
            AdRequest request = AdRequestFactory.getAdRequest();
            loader.loadAd(request);
            adConfig.onAdStartLoad(adBase);
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.e( e.getMessage());
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, e.getMessage(), null);
        }
    }

    // 获取view
    @Override
    public View getBannerView()
    {
        // When nativeAd is null, populateView returns early and the earlier container, or null, is
        // returned.
        populateView();
        return container;
    }

    /**
     * Populates a {@link NativeAdView} object with data from a given
     * {@link NativeAd}.
     */
    public void populateView(){
        if(nativeAd ==null){
            loaded = false;
            return;
        }

        // A fresh container is made before the inflater check, so a null inflater yields an empty
        // container.
        container = new RelativeLayout(AppContextHolder.context);
        //inflate our layout
        LayoutInflater inflater = (LayoutInflater)AppContextHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) {
            return;
        }
        NativeAdView nativeAdView = (NativeAdView)inflater.inflate(R.layout.yifants_banner_admob, null);
        ImageView adIcon;
        TextView adTitle;
        TextView adDescription;
        adIcon = nativeAdView.findViewById(R.id.yifants_adIconImageView);
        adTitle = nativeAdView.findViewById(R.id.yifants_adTitleTextView);
        adDescription = nativeAdView.findViewById(R.id.yifants_adDescTextView);
        // compute gets the icon's current params and the title and description views; the icon
        // params and containerParams read back from it are then applied.
        BannerLayoutConfig propConfig = new BannerLayoutConfig();
        propConfig.iconParams = adIcon.getLayoutParams();
        propConfig.titleView = adTitle;
        propConfig.descView = adDescription;
        BannerLayoutConfig.compute(propConfig);
        adIcon.setLayoutParams(propConfig.iconParams);
        container.setLayoutParams(propConfig.containerParams);
        ViewGroup parent = (ViewGroup) nativeAdView.getParent();
        if (parent != null)
            {parent.removeView(nativeAdView);}
        //get our views
        ImageView iconHolder = nativeAdView.findViewById(R.id.yifants_adIconImageView);
        TextView titleHolder = nativeAdView.findViewById(R.id.yifants_adTitleTextView);
        TextView descHolder = nativeAdView.findViewById(R.id.yifants_adDescTextView);
        TextView ctaHolder = nativeAdView.findViewById(R.id.yifants_installBtn);
        // On a tablet the call-to-action text is set to a width of 6 ems.
        if(DeviceUtils.isPad(AppContextHolder.context))
            {ctaHolder.setEms(6);}
        //re-assign the native ad view fields populated with our nativeAd
        try {
            String actionString = nativeAd.getCallToAction();
            String title = nativeAd.getHeadline();
            String desc = nativeAd.getBody();
            NativeAd.Image icon = nativeAd.getIcon();
            if (icon != null) {
                iconHolder.setImageDrawable(icon.getDrawable());
            }
            titleHolder.setText(title);
            descHolder.setText(desc);
            ctaHolder.setText(actionString);
            nativeAdView.setHeadlineView(titleHolder);
            nativeAdView.setIconView(iconHolder);
            nativeAdView.setBodyView(descHolder);
            // Here only the call-to-action text view is the click target.
            nativeAdView.setCallToActionView(ctaHolder);
            nativeAdView.setNativeAd(nativeAd);
            container.removeAllViews();
            container.addView(nativeAdView);
            // Both flags are cleared once the view is built, so hasAd is false until the next
            // load.
            loading = false;
            loaded = false;
        }catch(Exception e){
            // A failure is only logged; the container may be left empty.
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            // A destroyed ad cannot be shown again, so the next banner is loaded anew.
            nativeAd.destroy();
            loaded = false;
        }
    }

    @Override
    public String getPlatformName() {
        return "adnative";
    }
}
