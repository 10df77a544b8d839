package fyber;

import ad.adapter.BaseRewardedAd;

/** The fyber network's adapter, as far as the ad core names it: without the network's SDK it has no ad. */
public class FyberVideoAd extends BaseRewardedAd {
    @Override
    public boolean hasAd() {
        return false;
    }

    @Override
    public String getPlatformName() {
        return "fyber";
    }
}
