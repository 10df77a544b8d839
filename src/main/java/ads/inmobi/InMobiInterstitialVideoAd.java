/*
 * Runs an InMobi interstitial as a rewarded ad for the BaseRewardedAd contract. onLoadStarted
 * parses the placement from the second underscore part of adBase.adId, builds a new
 * InMobiInterstitial on the current activity and loads it. It does not start the SDK itself. show
 * plays the ad only when loaded and clears loaded first. The single listener field sets the
 * inherited flags and forwards load, show, reward, close and failure events to adConfig, with
 * rewards reported only when autoShow is true.
 */
package ads.inmobi;

import androidx.annotation.NonNull;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.ads.listeners.InterstitialAdEventListener;

import ad.adapter.BaseRewardedAd;

import com.zenratra.core.plugin.GdprManager;

import java.util.Map;

public class InMobiInterstitialVideoAd extends BaseRewardedAd {
    private InMobiInterstitial interstitial;
    /**
     * Keeps the last parsed id, so an adId without an underscore reuses it, or is null on the
     * first load.
     */
    private String placementId;



    /**
     * One listener instance serves every interstitial this object builds across loads.
     */
    private InterstitialAdEventListener listener = new InterstitialAdEventListener() {
        @Override
        public void onAdLoadSucceeded(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
            loaded = true;
            loading = false;
            adConfig.onAdLoadSucceeded(adBase);
        }

        @Override
        public void onAdLoadFailed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull InMobiAdRequestStatus inMobiAdRequestStatus) {
            loaded = false;
            loading = false;
            adConfig.onAdError(adBase, ",error: load failed " + inMobiAdRequestStatus.getMessage(), null);
        }

        @Override
        public void onAdDisplayed(@NonNull InMobiInterstitial inMobiInterstitial, @NonNull AdMetaInfo adMetaInfo) {
            adConfig.onAdShow(adBase);
        }

        @Override
        public void onRewardsUnlocked(@NonNull InMobiInterstitial inMobiInterstitial, Map<Object, Object> rewards) {
            // A reward unlocked while autoShow is false is not passed to adConfig.
            if (autoShow) {
                adConfig.onRewarded(adBase);
            }
        }

        @Override
        public void onAdDismissed(@NonNull InMobiInterstitial inMobiInterstitial) {
            super.onAdDismissed(inMobiInterstitial);
            adConfig.onAdClosed(adBase);
        }

        @Override
        public void onAdDisplayFailed(@NonNull InMobiInterstitial inMobiInterstitial) {
            // A display failure clears both flags and sends two reports: a generic error, then a
            // video show failure.
            super.onAdDisplayFailed(inMobiInterstitial);
            loading = false;
            loaded = false;
            adConfig.onAdError(adBase, ",error:  on Ad  Show Failed!",null);
            adConfig.onVideoShowFailure(adBase,"onAdDisplayFailed");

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



    public InMobiInterstitialVideoAd() {
    }

    @Override
    public boolean hasAd() {
        return loaded;
    }

    @Override
    public void onLoadStarted() {
        try {
            // With no current activity, no new interstitial is built, and an earlier one, if any,
            // is loaded again.
            if (GdprManager.currentActivity != null) {
                String[] ptsArr = adBase.adId.split("_");
                if (ptsArr.length >= 2) {
                    placementId = ptsArr[1];
                }
                // A null or non-numeric id throws here, before onAdStartLoad, and is reported as a
                // start load error.
                long placementId1 = Long.parseLong(placementId);
                interstitial = new InMobiInterstitial(GdprManager.currentActivity, placementId1, listener);
            }

            // Reported before the null check, so a start is announced even when no interstitial
            // exists and no load follows.
            adConfig.onAdStartLoad(adBase);
            if (interstitial != null) {
                loading = true;
                interstitial.load();
            }
        } catch (Exception e) {
            e.printStackTrace();
            adConfig.onAdError(adBase, " start load,error", e);
        }
    }

    @Override
    public void show(String page) {
        try {
            // Needs both a completed load and an interstitial; otherwise the call does nothing.
            if (loaded && interstitial != null) {
                adBase.page = page;
                // Clearing loaded before show() means a second show call does nothing until a new
                // load succeeds.
                loaded = false;
                interstitial.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            adConfig.onAdError(adBase, " show video error", e);
        }
    }


    @Override
    public String getPlatformName() {
        return "inmobi";
    }
}
