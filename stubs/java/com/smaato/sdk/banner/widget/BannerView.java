/* Stand-in for the Smaato SDK: only the members the code calls. */
package com.smaato.sdk.banner.widget;

public class BannerView extends android.widget.FrameLayout {
    public BannerView(android.content.Context context) {
        super(context);
    }
    public void setEventListener(EventListener l) {
    }
    public void loadAd(String adSpaceId, com.smaato.sdk.banner.ad.BannerAdSize size) {
    }
    public static interface EventListener {
        default void onAdLoaded(BannerView v) {
        }
        default void onAdFailedToLoad(BannerView v, Object error) {
        }
        default void onAdImpression(BannerView v) {
        }
        default void onAdClicked(BannerView v) {
        }
        default void onAdTTLExpired(BannerView v) {
        }
    }
}
