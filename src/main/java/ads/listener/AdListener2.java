/*
 * Ad callbacks: load, click and error are required; close and show default to doing nothing.
 */
package ads.listener;

public abstract class AdListener2 {
    public abstract void onAdLoaded();

    public abstract void onAdClicked();

    public abstract void onAdError(String error);

    public void onAdClosed() {
    }

    public void onAdShow() {
    }
}
