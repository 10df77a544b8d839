package ads.hybid;

import ad.adapter.AdTemplate;

/** The HyBid bidder, as far as the ad core names it: without the network's SDK it never bids. */
public class HybidInterstitial extends AdTemplate {
    @Override
    public boolean canShow() {
        return false;
    }

    @Override
    public void load2() {
    }

    @Override
    public String getPlatformName() {
        return "hybid";
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void show() {
    }
}
