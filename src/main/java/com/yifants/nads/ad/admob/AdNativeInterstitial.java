/*
 * Loads one AdMob native ad through an AdLoader. When setPage is called, it lays the ad out in the
 * yifants_native_admob view inside a full-screen dialog and shows it. The load callbacks set the
 * loaded and loading flags inherited from NativeAdSession, and opening the dialog clears loaded.
 * Each load start, success, failure, click, show and dismissal goes to adConfig together with
 * adBase.
 */
package com.yifants.nads.ad.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yifants.ads.R;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;

import ad.adapter.NativeAdSession;
import admob.AdRequestFactory;
import admob.AdmobSdk;

/**
 * The "adnative" interstitial: an AdMob native ad shown full screen in a dialog, closed by the user
 * (back).
 */
public class AdNativeInterstitial extends NativeAdSession {
    private NativeAd nativeAd;

    @Override
    public boolean hasAd() {
        // Both checks are needed: loaded goes false when the dialog opens, while nativeAd stays
        // set for the view that is on screen.
        return loaded && nativeAd != null;
    }

    @Override
    public void onLoadStarted() {
        // If nothing has started the AdMob SDK yet, it is started here with the current activity.
        if (!AdmobSdk.initialized) {
            AdmobSdk.initialize(GdprManager.currentActivity);
        }
        // Reported before the request is built, so the start always comes before the success or
        // failure report.
        adConfig.onAdStartLoad(adBase);
        new AdLoader.Builder(AppContextHolder.context, adBase.adId)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        nativeAd = ad;
                        loaded = true;
                        loading = false;
                        adConfig.onAdLoadSucceeded(adBase);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loaded = false;
                        loading = false;
                        // The error text is the numeric code, a space, then the message; code 3,
                        // for example, gives "3 " followed by AdMob's message.
                        adConfig.onAdError(adBase, error.getCode() + " " + error.getMessage(), null);
                    }

                    @Override
                    public void onAdClicked() {
                        adConfig.onAdClicked(adBase);
                    }
                })
                .build()
                .loadAd(AdRequestFactory.getAdRequest());
    }

    @Override
    public void setPage(String page) {
        adBase.page = page;
        Activity activity = GdprManager.currentActivity;
        // With no loaded ad or no current activity, nothing is shown and adConfig hears nothing,
        // but the page is still recorded above.
        if (nativeAd == null || activity == null) {
            return;
        }
        NativeAdView view = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.yifants_native_admob, null);
        TextView title = view.findViewById(R.id.yifants_nativeAdTitle);
        TextView desc = view.findViewById(R.id.yifants_nativeAdDesc);
        TextView action = view.findViewById(R.id.yifants_nativeAdCallToAction);
        ImageView icon = view.findViewById(R.id.yifants_nativeAdIcon);
        MediaView media = view.findViewById(R.id.yifants_nativeAdMedia);
        title.setText(nativeAd.getHeadline());
        desc.setText(nativeAd.getBody());
        action.setText(nativeAd.getCallToAction());
        if (nativeAd.getIcon() != null) {
            icon.setImageDrawable(nativeAd.getIcon().getDrawable());
        }
        media.setMediaContent(nativeAd.getMediaContent());
        view.setHeadlineView(title);
        view.setBodyView(desc);
        view.setIconView(icon);
        // The whole ad layout is registered as the call-to-action view, not only the action text,
        // so AdMob treats a tap anywhere on it as the action.
        view.setCallToActionView(view.findViewById(R.id.yifants_adLayout));
        view.setMediaView(media);
        // setNativeAd comes after every asset view is registered, so AdMob binds the ad to the
        // views set above.
        view.setNativeAd(nativeAd);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        // Dismissing the dialog, for example with back, is the only path that reports onAdClosed.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                adConfig.onAdClosed(adBase);
            }
        });
        // loaded is cleared before the dialog opens, so hasAd is false from then on until another
        // load succeeds.
        loaded = false;
        dialog.show();
        adConfig.onAdShow(adBase);
    }

    @Override
    public void onDestroy() {
        // Releases the AdMob ad object; the field keeps its reference, so hasAd still depends on
        // loaded.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public String getPlatformName() {
        return "adnative";
    }
}
