package ad.adapter;

/**
 * A full-screen ad shown by show(page): a rewarded interstitial, or an interstitial, which the
 * core shows through setPage(page).
 */
public abstract class RewardedInterstitialAd extends NativeAdSession {

    public void show(String page) {
        adBase.page = page;
    }

    @Override
    public void setPage(String page) {
        show(page);
    }
}
