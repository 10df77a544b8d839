package ads.hybid;

import com.yifants.ads.common.AdType;
import com.zenratra.core.plugin.GdprManager;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;

import ad.adapter.AdTemplate;

/**
 * The HyBid rewarded video bidder: load2 loads an ad, whose bid enters the auction; a win (show)
 * makes the loaded ad showable; onError(page) shows it.
 */
public class HybidRewarded extends AdTemplate {
    private HyBidRewardedAd ad;
    private boolean bidReady;

    @Override
    public boolean canShow() {
        return loaded;
    }

    @Override
    public void load2() {
        String zoneId = HybidInit.zoneId(AdType.TYPE_VIDEO_HASH);
        // Nothing to bid for: the round need not wait for this bidder.
        if (zoneId == null || !HyBid.isInitialized()) {
            bidReady = true;
            return;
        }
        // Each round bids with a newly loaded ad; one still loading will bid when it loads.
        if (ad != null && !bidReady) {
            return;
        }
        bidReady = false;
        ad = new HyBidRewardedAd(GdprManager.currentActivity, zoneId, new HyBidRewardedAd.Listener() {
            @Override
            public void onRewardedLoaded() {
                bidReady = true;
                HybidInit.bid("video", ad.getBidPoints());
            }

            @Override
            public void onRewardedLoadFailed(Throwable error) {
                // No bid this round; the next round loads a new ad.
                bidReady = true;
            }

            @Override
            public void onRewardedOpened() {
                loaded = false;
                adConfig.onAdShow(adView);
            }

            @Override
            public void onReward() {
                adConfig.onRewarded(adView);
            }

            @Override
            public void onRewardedClosed() {
                adConfig.onAdClosed(adView);
            }
        });
        ad.load();
    }

    @Override
    public String getPlatformName() {
        return "hybid";
    }

    @Override
    public boolean isReady() {
        return bidReady;
    }

    @Override
    public void show() {
        // The ad came with its bid.
        if (ad != null && ad.isReady()) {
            loaded = true;
            adConfig.onAdLoadSucceeded(adView);
        }
    }

    @Override
    public void onError(String page) {
        adView.page = page;
        if (ad != null) {
            ad.show();
        }
    }
}
