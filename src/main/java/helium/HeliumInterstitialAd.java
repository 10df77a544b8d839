package helium;

import ad.adapter.NativeAdSession;

/** The helium network's adapter, as far as the ad core names it: without the network's SDK it has no ad. */
public class HeliumInterstitialAd extends NativeAdSession {
    @Override
    public boolean hasAd() {
        return false;
    }

    @Override
    public String getPlatformName() {
        return "helium";
    }
}
