/*
 * Wraps a PubMatic OpenWrap rewarded ad as a bidding adapter, in the same sequence as the
 * interstitial one. load2 reads the video bidding config, splits the ad unit id, gets a
 * POBRewardedAd from the SDK factory and requests a bid priced into AdManager.onVideoBid. show()
 * attaches the listener and calls proceedToLoadAd. onError displays the ad. Listener callbacks
 * update the loaded and loading flags, and forward load, show, click, close and reward events to
 * adConfig.
 */
package ads.pubmatic;

import androidx.annotation.NonNull;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.core.POBBid;
import com.pubmatic.sdk.openwrap.core.POBBidEvent;
import com.pubmatic.sdk.openwrap.core.POBBidEventListener;
import com.pubmatic.sdk.rewardedad.POBReward;
import com.pubmatic.sdk.rewardedad.POBRewardedAd;
import com.yifants.ads.common.AdType;

import java.util.List;

import ad.adapter.AdTemplate;
import ad.config.AdConfigManager;
import ad.manager.AdManager;
import ad.model.AdInfo;
import ad.model.BiddingPrice;

public class PubMaticRewardedAd extends AdTemplate {

    private boolean skipBidding = false;
    private String pubmaticAdId = null;
    private String publisherId = "";
    private String profileId = "";
    private String placementId = "";

    private POBRewardedAd rewardedAd;

    /**
     * True only when load2 skipped bidding, either because of missing config or a malformed id.
     */
    @Override
    public boolean isReady() {
        return skipBidding;
    }

    @Override
    public boolean canShow() {
        return loaded;
    }

    @Override
    public void show() {
        this.adConfig.onAdStartLoad(this.adView);
        LogUtils.d("bidding, PubMaticVideo 开始加载广告...");
        // The listener is attached only here, so load2 must have built rewardedAd first.
        if (rewardedAd != null) {
            rewardedAd.setListener(new RewardedListener());
            loading = true;
            rewardedAd.proceedToLoadAd();
        }else{
            LogUtils.d("bidding, load rewardedAd is null.");
        }
    }

    @Override
    public void load2() {
        // Scans every bidding entry without breaking, so when several are named pubmatic the last
        // one's adId wins. pubmaticAdId is cleared first, so each call follows the current config.
        List<AdInfo> biddingAdList = AdConfigManager.getInstance().biddingAdnetsByFormat.get(AdType.TYPE_VIDEO_HASH);
        // A null list means no video bidding networks are configured.
        if (biddingAdList != null) {
            pubmaticAdId = null;
            for (AdInfo info : biddingAdList) {
                if ("pubmatic".equals(info.name)) {
                    pubmaticAdId = info.adId;
                }
            }
            if (pubmaticAdId == null) {
                LogUtils.d("bidding,广告策略没有配置PubMatic Video广告,不去加载获取价格...");
                skipBidding = true;
                return;
            }
            // adId format: publisherId_profileId_placementId
            String[] strArr = this.adView.adId.split("_");
            // Only the first three "_" segments are used; fewer than three skips bidding.
            if (strArr.length >= 3) {
                publisherId = strArr[0];
                profileId = strArr[1];
                placementId = strArr[2];
            } else {
                LogUtils.d("bidding, PubMaticVideo广告位id格式不正确: " + this.adView.adId);
                skipBidding = true;
                return;
            }
            LogUtils.d("bidding, PubMaticVideo广告位id: " + this.adView.adId + ",开始获取价格...");
            // Reset so isReady reports false during the pending bid.
            skipBidding = false;
            // profileId must parse as an int or Integer.valueOf throws here.
            rewardedAd = POBRewardedAd.getRewardedAd(GdprManager.currentActivity,publisherId,Integer.valueOf(profileId),placementId);
            rewardedAd.setBidEventListener(new POBBidEventListener() {
                @Override
                public void onBidReceived(POBBidEvent bidEvent, POBBid bid) {
                    // The price enters the auction; a win loads the ad (show()).
                    BiddingPrice bidPrice = new BiddingPrice();
                    bidPrice.setPlatform("pubmatic");
                    bidPrice.setPrice(bid.getPrice());
                    bidPrice.setAdType("video");
                    AdManager.getInstance().onVideoBid(bidPrice);
                }
            });
            rewardedAd.loadAd();

        } else {
            LogUtils.d("bidding,biddingAdsData集合为空，广告策略没有配置PubMatic,不去加载获取价格...");
            skipBidding = true;
        }
    }

    @Override
    public void onError(String errorMsg) {
        // The error text is stored on adView before the ad is shown.
        adView.page = errorMsg;
        try {
            if (rewardedAd != null) {
                rewardedAd.show();
            }else{
                LogUtils.d("bidding, show rewardedAd is null.");
            }
        } catch (Exception e) {
            // Failures from show are printed and swallowed.
            e.printStackTrace();
        }
    }

    @Override
    public String getPlatformName() {
        return "pubmatic";
    }

    /**
     * Maps rewarded SDK events onto the shared flags and adConfig, adding reward and expiry
     * handling.
     */
    private class RewardedListener extends POBRewardedAd.POBRewardedAdListener {

        /**
         * Notifies when an ad is received.
         */
        @Override
        public void onAdReceived(@NonNull POBRewardedAd rewardedAd) {
            LogUtils.d("bidding, onAdReceived ");
            // The parameter shadows the field, so this checks the ad instance the SDK passed in.
            if (rewardedAd != null && rewardedAd.isReady()) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adView);
            } else {
                LogUtils.d("bidding, interstitial is null or isReady is false.");
                loaded = false;
                loading = false;
                adConfig.onAdError(adView, " no fill  ", null);
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull POBRewardedAd rewardedAd, @NonNull POBError error) {
            LogUtils.d("bidding, onAdFailedToLoad.");
            loaded = false;
            loading = false;
            // The SDK's error message is forwarded as the error text.
            adConfig.onAdError(adView, error.getErrorMessage(), null);
        }

        /**
         * Notifies when an ad has been shown.
         */
        @Override
        public void onAdOpened(@NonNull POBRewardedAd rewardedAd) {
            loaded = false;
            adConfig.onAdShow(adView);
            LogUtils.d("bidding, onAdOpened");
        }

        /**
         * Notifies when the ad has been clicked.
         */
        @Override
        public void onAdClicked(@NonNull POBRewardedAd rewardedAd) {
            adConfig.onAdClicked(adView);
            LogUtils.d("bidding, onAdClicked");
        }

        /**
         * Notifies when an ad is completely closed.
         */
        @Override
        public void onAdClosed(@NonNull POBRewardedAd rewardedAd) {
            adConfig.onAdClosed(adView);
            loaded = false;
            LogUtils.d("bidding, onAdClosed");
        }

        @Override
        public void onReceiveReward(@NonNull POBRewardedAd rewardedAd, @NonNull POBReward reward) {
            // The reward object itself is not passed on; adConfig is only told a reward happened.
            adConfig.onRewarded(adView);
        }

        @Override
        public void onAppLeaving(@NonNull POBRewardedAd rewardedAd) {
            LogUtils.d("bidding, onAppLeaving.");
        }

        @Override
        public void onAdExpired(@NonNull POBRewardedAd rewardedAd) {
            // Expiry clears loaded so canShow turns false, without notifying adConfig.
            loaded = false;
            LogUtils.d("bidding, onAdExpired.");
        }

    }
}
