package ad.agent;

import com.yifants.ads.model.AdBase;

/** What the ad core tells the app about each ad: override the events you need. */
public abstract class AdRequestListener {
    public void onAdInit(AdBase ad, String adId) {
    }

    public void onAdStartLoad(AdBase ad) {
    }

    public void onAdLoadSucceeded(AdBase ad) {
    }

    public void onAdNoFound(AdBase ad) {
    }

    public void onAdError(AdBase ad, String message, Exception e) {
    }

    public void onAdShow(AdBase ad) {
    }

    public void onAdClicked(AdBase ad) {
    }

    public void onAdClosed(AdBase ad) {
    }

    public void onRewarded(AdBase ad) {
    }

    public void onAdView(AdBase ad) {
    }

    public void onAdViewEnd(AdBase ad) {
    }

    public void onVideoShowFailure(AdBase ad, String message) {
    }
}
