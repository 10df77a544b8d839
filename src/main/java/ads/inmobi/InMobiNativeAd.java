/*
 * Loads an InMobi native ad and draws its assets into an inflated layout inside the host's
 * container. There are two slots. onLoadStarted builds and loads pendingNativeAd, and show moves
 * that ad into nativeAd, destroying the one shown before, then calls renderAd. renderAd inflates
 * fresh views, fills them from the ad, binds click listeners according to the configured click
 * mode and attaches the layout. Clicks on the bound views come back to onClick, which asks the ad
 * to report the click and open its landing page.
 */
package ads.inmobi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenratra.utils.ImgLoader;
import com.zenratra.utils.LogUtils;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiNative;
import com.inmobi.ads.listeners.NativeAdEventListener;
import com.yifants.ads.R;
import com.yifants.ads.common.AdSize;

import ad.adapter.NativeAdapterBase;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import ad.config.AdConfigManager;

public class InMobiNativeAd extends NativeAdapterBase implements View.OnClickListener {

    /**
     * The ad currently drawn; show destroys it before taking the next one from pendingNativeAd.
     */
    private InMobiNative nativeAd=null;
    /**
     * The ad being loaded or loaded but not yet shown.
     */
    private InMobiNative pendingNativeAd = null;
    private ViewGroup adContainer;
    private LinearLayout clickableRoot;
    private ImageView iconView;
    private TextView titleView;
    private TextView descView;
    private RelativeLayout mediaContainer;
    private ImageView mediaView;
    private TextView ctaView;
    /**
     * Set and cleared within a single onClick call when the tapped view is mediaContainer.
     */
    private boolean clickPending;
    private String placementId;


    private void bindClickListeners() {
        AdConfigManager configManager = AdConfigManager.getInstance();
        // Falls back to mode 4 when no config manager exists.
        int clickStyle = configManager != null
                ? configManager.getClickMode("inmobi", "native")
                : 4;
        // style 0 skips the root listener and otherwise acts like style 5
        if (clickStyle != 0) {
            clickableRoot.setOnClickListener(this);
        } else {
            clickStyle = 5;
        }
        // Any nonzero mode binds the root above; a value outside 1 to 5, such as 7, binds only the
        // root.
        switch (clickStyle) {
            case 1:
                ctaView.setOnClickListener(this);
                mediaView.setOnClickListener(this);
                break;
            case 2:
                mediaContainer.setOnClickListener(this);
                ctaView.setOnClickListener(this);
                break;
            case 3:
                mediaView.setOnClickListener(this);
                iconView.setOnClickListener(this);
                ctaView.setOnClickListener(this);
                break;
            case 4:
                mediaContainer.setOnClickListener(this);
                iconView.setOnClickListener(this);
                mediaView.setOnClickListener(this);
                ctaView.setOnClickListener(this);
                break;
            case 5:
                mediaContainer.setOnClickListener(this);
                iconView.setOnClickListener(this);
                titleView.setOnClickListener(this);
                descView.setOnClickListener(this);
                mediaView.setOnClickListener(this);
                ctaView.setOnClickListener(this);
                break;
        }
    }

    private void populateViews() {
        // Only a ready ad is drawn; otherwise the freshly inflated views stay empty.
        if (nativeAd != null && nativeAd.isReady()) {
            String title = nativeAd.getAdTitle();
            String desc = nativeAd.getAdDescription();
            String ctaText = nativeAd.getAdCtaText();
            String iconUrl = nativeAd.getAdIconUrl();
            int width = (int) (320 * AdSize.density);
            // The primary view is built 320 dp wide, e.g. 960 px at density 3.0, and is added to
            // mediaContainer, which is new and empty after each inflate.
            View primaryView = nativeAd.getPrimaryViewOfWidth(GdprManager.currentActivity, mediaContainer, adContainer, width);
            mediaContainer.setVisibility(View.VISIBLE);
            mediaContainer.addView(primaryView);
            titleView.setText(title);
            descView.setText(desc);
            ctaView.setText(ctaText);
            // The same icon URL is loaded into both the icon and the media image view.
            ImgLoader.getInstance().loadImg(iconUrl, iconView);
            ImgLoader.getInstance().loadImg(iconUrl, mediaView);
        }

    }

    private NativeAdEventListener createListener() {
        return new NativeAdEventListener() {
            @Override
            public void onAdLoadSucceeded(@NonNull InMobiNative inMobiNative, @NonNull AdMetaInfo adMetaInfo) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiNative inMobiNative, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                super.onAdLoadFailed(inMobiNative, inMobiAdRequestStatus);
                // Only loading is cleared here; loaded keeps its earlier value.
                loading = false;
                adConfig.onAdError(adBase, " load error", new Exception(inMobiAdRequestStatus.getMessage()));
            }

            @Override
            public void onAdFullScreenDisplayed(@NonNull InMobiNative inMobiNative) {
                super.onAdFullScreenDisplayed(inMobiNative);
                // Full-screen display clears loaded, so hasAd turns false until another load
                // succeeds.
                loaded = false;
                loading = false;
                adConfig.onAdShow(adBase);
            }

            @Override
            public void onAdFullScreenDismissed(@NonNull InMobiNative inMobiNative) {
                super.onAdFullScreenDismissed(inMobiNative);
                adConfig.onAdClosed(adBase);
            }

            @Override
            public void onAdFullScreenWillDisplay(@NonNull InMobiNative inMobiNative) {
                super.onAdFullScreenWillDisplay(inMobiNative);
            }

            @Override
            public void onAdStatusChanged(@NonNull InMobiNative inMobiNative) {
                super.onAdStatusChanged(inMobiNative);
            }

            @Override
            public void onAdClicked(@NonNull InMobiNative inMobiNative) {
                super.onAdClicked(inMobiNative);
                // SDK-reported clicks are forwarded to adConfig; onClick itself sends nothing to
                // adConfig.
                adConfig.onAdClicked(adBase);
            }

            @Override
            public void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
            }

            @Override
            public void onUserWillLeaveApplication(@NonNull InMobiNative inMobiNative) {
                super.onUserWillLeaveApplication(inMobiNative);
            }
        };
    }

    private void inflateLayout() {
        // If the service is missing, the method returns and the view fields keep their previous
        // values.
        LayoutInflater inflaterService = (LayoutInflater) AppContextHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflaterService == null)
            return;

        int layoutId = R.layout.yifants_native_2;
        // Inflating with a null parent creates a new view tree on every render and leaves it
        // without layout params, so they are set just below.
        adContainer = (ViewGroup) inflaterService.inflate(layoutId, null);
        // The ad fills width x height, centred in a RelativeLayout parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        adContainer.setLayoutParams(params);

        clickableRoot = adContainer.findViewById(R.id.yifants_rootLayout);
        iconView = adContainer.findViewById(R.id.yifants_nativeAdIcon);
        titleView = adContainer.findViewById(R.id.yifants_nativeAdTitle);
        descView = adContainer.findViewById(R.id.yifants_nativeAdDesc);
        mediaView = adContainer.findViewById(R.id.yifants_nativeAdMedia);
        mediaContainer = adContainer.findViewById(R.id.yifants_view);
        ctaView = adContainer.findViewById(R.id.yifants_nativeAdCallToAction);
    }

    /**
     * Order matters: inflate creates the view fields that populate and bind use, and attach comes
     * last so the container only receives a filled layout. Any exception is reported to adConfig
     * as a show error.
     */
    private void renderAd() {
        try {
            inflateLayout();
            populateViews();
            bindClickListeners();
            attachContainer();
        } catch (Exception e) {
            e.printStackTrace();
            adConfig.onAdError(adBase, " show error", e);
        }
    }

    private void attachContainer() {
        // removeAllViews keeps a single ad layout in the host container; with no container, the
        // layout is built but never attached.
        if (container != null) {
            container.removeAllViews();
            container.addView(adContainer);
        }
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {

        // Destroys an ad that was loaded but never shown, so at most one pending ad exists.
        if (pendingNativeAd != null) {
            pendingNativeAd.destroy();
            pendingNativeAd = null;

        }
        if (GdprManager.currentActivity != null) {
            // For example, "x_5678" gives placement 5678. This parsing runs outside the try block
            // below, so a null or non-numeric id throws to the caller instead of reaching
            // adConfig.
            String[] ptsArr = adBase.adId.split("_");
            if (ptsArr.length >= 2) {
                placementId = ptsArr[1];
            }
            long placementId1 = Long.parseLong(placementId);
            // With no current activity, pendingNativeAd stays null and no load starts.
            pendingNativeAd = new InMobiNative(GdprManager.currentActivity, placementId1, createListener());
        }
        try {
            if (pendingNativeAd != null) {
                adConfig.onAdStartLoad(adBase);
                pendingNativeAd.load();
                // loading is set only after load() returns.
                loading = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            adConfig.onAdError(adBase, " start load error", e);
        }

    }

    @Override
    public void show(String page) {
        adBase.page = page;
        // The previous ad is destroyed and replaced even when no pending ad exists, in which case
        // nativeAd becomes null and only the log line runs.
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        nativeAd = pendingNativeAd;
        pendingNativeAd = null;

        if (nativeAd != null && nativeAd.isReady()) {
            // Drawing needs both a ready ad and the loaded flag, and loaded is cleared first so a
            // repeated show draws nothing.
            if (loaded) {
                loaded = false;
                renderAd();
            }

        }else {
            LogUtils.d(" inMobiNative=null");
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the root only resets clickPending and reports no click.
        if (v == clickableRoot) {
            if (clickPending) {
                clickPending = false;
            }
            return;
        }
        View[] hitTargets = {
                mediaContainer
        };
        for (View target : hitTargets) {
            if (v != null && v == target) {
                clickPending = true;
                break;
            }
        }

        // Both branches make the same report call, so a tap on any bound child view reports the
        // click and opens the landing page when an ad is shown.
        if (clickPending) {
            clickPending = false;
            if (nativeAd != null) {
                nativeAd.reportAdClickAndOpenLandingPage();
            }
        } else if (nativeAd != null) {
            nativeAd.reportAdClickAndOpenLandingPage();
        }

    }
    @Override
    public String getPlatformName() {
        return "inmobi";
    }
}
