package fyber;

import ad.adapter.NativeAdSession;

/** The fyber network's adapter, as far as the ad core names it: without the network's SDK it has no ad. */
public class FyberInterstitialAd extends NativeAdSession {
    @Override
    public boolean hasAd() {
        return false;
    }

    @Override
    public String getPlatformName() {
        return "fyber";
    }
}
