package fyber;

import ad.adapter.BaseRewardedAd;

/**
 * The Fyber adapter AdFactory names. The core never enables Fyber (AdapterAvailability knows no
 * "fyber"), so it is never built and has no ad.
 */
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
