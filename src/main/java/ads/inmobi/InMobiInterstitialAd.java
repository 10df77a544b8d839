/*
 * Drives a full-screen InMobi interstitial for the host's NativeAdSession contract. onLoadStarted
 * starts the SDK if needed, parses the placement from the second underscore part of adBase.adId,
 * and builds a new InMobiInterstitial with a new listener on each call before loading it. setPage
 * acts as the show call: it stores the page and shows the interstitial. The listener keeps the
 * inherited loaded and loading flags in step and forwards load, show, close and error events to
 * adConfig.
 */
package ads.inmobi;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import ad.adapter.NativeAdSession;

import com.zenratra.core.plugin.GdprManager;

public class InMobiInterstitialAd extends NativeAdSession {
    private InMobiInterstitial interstitial;
    /**
     * Keeps the last parsed id, so an adId without an underscore reuses it, or is null on the
     * first load.
     */
    private String placementId9;


    public InMobiInterstitialAd() {
    }

    /**
     * Each call returns a new listener bound to this instance's flags and adBase, so every
     * interstitial built in onLoadStarted reports into the same state.
     */
    private InterstitialAdEventListener createListener() {
        InterstitialAdEventListener listener = new InterstitialAdEventListener() {
            @Override
            public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adBase);
            }

            @Override
            public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                super.onAdLoadFailed(inMobiInterstitial, inMobiAdRequestStatus);
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, " is onAdLoadFailed " + inMobiAdRequestStatus.getMessage(), null);
            }

            @Override
            public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
                // Display clears loaded but leaves loading unchanged.
                loaded = false;
                adConfig.onAdShow(adBase);
            }

            @Override
            public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
                super.onAdDismissed(inMobiInterstitial);
                adConfig.onAdClosed(adBase);
            }

            @Override
            public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
                super.onAdDisplayFailed(inMobiInterstitial);
                // A failed display clears both flags, so hasAd is false and the host must load
                // again.
                loaded = false;
                loading = false;
                adConfig.onAdError(adBase, " is onAdDisplayFailed ", null);

            }

            @Override
            public void onAdWillDisplay(@NonNull InMobiInterstitial inMobiInterstitial) {
                super.onAdWillDisplay(inMobiInterstitial);
            }

            @Override
            public void onRequestPayloadCreationFailed(@NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
                super.onRequestPayloadCreationFailed(inMobiAdRequestStatus);
            }

            @Override
            public void onUserLeftApplication(@NonNull InMobiInterstitial inMobiInterstitial) {
                super.onUserLeftApplication(inMobiInterstitial);
            }
        };

        return listener;
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            // With no current activity, no new interstitial is built, and an interstitial from an
            // earlier call, if any, is loaded again below.
            if (GdprManager.currentActivity != null) {
                if (!InMobiInitializer.initialized) {
                    InMobiInitializer.initSdk();
                }
                String[] ptsArr = adBase.adId.split("_");
                if (ptsArr.length >= 2) {
                    placementId9 = ptsArr[1];
                }
                // A null or non-numeric id throws here and is reported as a start load error.
                long placementId = Long.parseLong(placementId9);
                interstitial = new InMobiInterstitial(GdprManager.currentActivity, placementId, createListener());
            }
            if (interstitial != null) {
                // Setting loading before load() means a load callback that runs during load()
                // leaves its false value in place.
                loading = true;
                interstitial.load();
                adConfig.onAdStartLoad(adBase);
            }
        } catch (Exception e) {
            e.printStackTrace();
            adConfig.onAdError(adBase, " start load error", e);
        }
    }

    @Override
    public void setPage(String page) {
        try {
            // The page is stored and show() is called whenever an interstitial object exists,
            // whatever the loaded flag says.
            if (interstitial != null) {
                adBase.page = page;
                interstitial.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions from show() are reported with the exception attached.
            adConfig.onAdError(adBase, "show  is error", e);
        }
    }
    @Override
    public String getPlatformName() {
        return "inmobi";
    }
}
