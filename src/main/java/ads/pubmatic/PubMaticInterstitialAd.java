/*
 * Wraps a PubMatic OpenWrap interstitial as a bidding adapter. load2 reads the interstitial
 * bidding config, splits the ad unit id into publisher, profile and placement, builds the
 * POBInterstitial and requests a bid whose price goes to AdManager.onInterstitialBid. show()
 * attaches the listeners and calls proceedToLoadAd. The listener then sets the shared loaded and
 * loading flags and reports to adConfig. onError is the step that puts the ad on screen, through
 * interstitial.show().
 */
package ads.pubmatic;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.core.POBBid;
import com.pubmatic.sdk.openwrap.core.POBBidEvent;
import com.pubmatic.sdk.openwrap.core.POBBidEventListener;
import com.pubmatic.sdk.openwrap.interstitial.POBInterstitial;
import com.yifants.ads.common.AdType;

import java.util.List;

import ad.adapter.AdTemplate;
import ad.config.AdConfigManager;
import ad.manager.AdManager;
import ad.model.AdInfo;
import ad.model.BiddingPrice;

public class PubMaticInterstitialAd extends AdTemplate {
    private boolean skipBidding = false;
    private String pubmaticAdId = null;
    private String publisherId = "";
    private String profileId = "";
    private String placementId = "";

    private POBInterstitial interstitial;

    /**
     * True only when load2 skipped bidding: there was no list, no pubmatic entry, or the id was
     * malformed. It is false once a bid request has started.
     */
    @Override
    public boolean isReady() {
        return skipBidding;
    }

    /**
     * loaded is set by onAdReceived when the SDK reports ready, and cleared on load failure, open
     * or close.
     */
    @Override
    public boolean canShow() {
        return loaded;
    }

    @Override
    public void show() {
        adConfig.onAdStartLoad(this.adView);
        LogUtils.d("bidding, PubMaticInterstitial 开始加载广告...");
        if (interstitial != null) {
            // Load and video listeners are attached only here; the bid listener was attached in
            // load2, so load2 must run first or interstitial stays null.
            interstitial.setListener(new InterstitialListener());
            interstitial.setVideoListener(new VideoListener());
            loading = true;
            interstitial.proceedToLoadAd();
        }else{
            LogUtils.d("bidding, load interstitial is null.");
        }
    }

    @Override
    public void load2() {
        // Scans every bidding entry without breaking, so when several are named pubmatic the last
        // one's adId wins. pubmaticAdId is cleared first, so each call follows the current config.
        List<AdInfo> biddingAdList = AdConfigManager.getInstance().biddingAdnetsByFormat.get(AdType.TYPE_INTERSTITIAL_HASH);
        // A null list means the config has no interstitial bidding networks at all.
        if (biddingAdList != null) {
            pubmaticAdId = null;
            for (AdInfo info : biddingAdList) {
                if ("pubmatic".equals(info.name)) {
                    pubmaticAdId = info.adId;
                }
            }
            if (pubmaticAdId == null) {
                LogUtils.d(" bidding,广告策略没有配置PubMatic Interstitial广告,不去加载获取价格...");
                skipBidding = true;
                return;
            }
            // adId format: publisherId_profileId_placementId
            String[] strArr = this.adView.adId.split("_");
            // Extra segments are ignored, e.g. "11_22_abc_x" gives publisher 11, profile 22,
            // placement abc; fewer than three skips bidding.
            if (strArr.length >= 3) {
                publisherId = strArr[0];
                profileId = strArr[1];
                placementId = strArr[2];
            } else {
                LogUtils.d("bidding, PubMaticInterstitial广告位id格式不正确: " + this.adView.adId);
                skipBidding = true;
                return;
            }
            LogUtils.d("bidding, PubMaticInterstitial广告位id: " + this.adView.adId + ",开始获取价格...");
            // Reset so isReady reports false while this bid request is pending.
            skipBidding = false;
            // Integer.valueOf throws NumberFormatException if the profile segment is not numeric;
            // nothing here catches it.
            interstitial = new POBInterstitial(GdprManager.currentActivity,publisherId,Integer.valueOf(profileId),placementId);

            interstitial.setBidEventListener(new POBBidEventListener() {
                @Override
                public void onBidReceived(POBBidEvent bidEvent, POBBid bid) {
                    // The price enters the auction; a win loads the ad (show()).
                    BiddingPrice bidPrice = new BiddingPrice();
                    bidPrice.setPlatform("pubmatic");
                    bidPrice.setPrice(bid.getPrice());
                    bidPrice.setAdType("interstitial");
                    AdManager.getInstance().onInterstitialBid(bidPrice);
                }
            });
            interstitial.loadAd();
        } else {
            LogUtils.d("bidding,biddingAdsData集合为空，广告策略没有配置PubMatic,不去加载获取价格...");
            skipBidding = true;
        }
    }

    @Override
    public void onError(String errorMsg) {
        // The error text is stored on adView before the ad is displayed.
        adView.page = errorMsg;
        try {
            if (interstitial != null) {
                interstitial.show();
            }else{
                LogUtils.d("bidding, show interstitial is null.");
            }
        } catch (Exception e) {
            // Any exception from show is printed and swallowed, so the caller never sees it.
            e.printStackTrace();
        }
    }

    @Override
    public String getPlatformName() {
        return "pubmatic";
    }

    /**
     * Turns SDK load and display events into the loaded/loading flags and matching adConfig
     * callbacks.
     */
    private class InterstitialListener extends POBInterstitial.POBInterstitialListener {

        /**
         * Notifies when an ad is received.
         */
        @Override
        public void onAdReceived(POBInterstitial interstitial) {
            // Checks the outer field, not the callback argument, and treats a non-ready ad as "no
            // fill".
            if (PubMaticInterstitialAd.this.interstitial != null && PubMaticInterstitialAd.this.interstitial.isReady()) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adView);
            } else {
                LogUtils.d("bidding, interstitial is null or isReady is false.");
                loaded = false;
                loading = false;
                adConfig.onAdError(adView, "no fill", null);
            }
            LogUtils.d("bidding, onAdReceived ");

        }

        @Override
        public void onAdFailedToLoad(POBInterstitial interstitial, POBError error) {
            loaded = false;
            loading = false;
            adConfig.onAdError(adView, String.valueOf(error), null);
            LogUtils.d("bidding, onAdFailedToLoad " + error);
        }

        @Override
        public void onAppLeaving(POBInterstitial interstitial) {
            LogUtils.d("bidding, onAppLeaving.");
        }

        /**
         * Notifies when an ad has been shown.
         */
        @Override
        public void onAdOpened(POBInterstitial interstitial) {
            // Cleared on open so canShow reports false once the ad is on screen.
            loaded = false;
            adConfig.onAdShow(adView);
            LogUtils.d("bidding, onAdOpened");
        }

        /**
         * Notifies when the ad has been clicked.
         */
        @Override
        public void onAdClicked(POBInterstitial interstitial) {
            adConfig.onAdClicked(adView);
            LogUtils.d("bidding, onAdClicked");
        }

        /**
         * Notifies when an ad which has been shown, been closed.
         */
        @Override
        public void onAdClosed(POBInterstitial interstitial) {
            adConfig.onAdClosed(adView);
            loaded = false;
            LogUtils.d("bidding, onAdClosed");
        }
    }

    /**
     * Required by setVideoListener; playback completion is ignored.
     */
    private class VideoListener extends POBInterstitial.POBVideoListener {

        @Override
        public void onVideoPlaybackCompleted(POBInterstitial interstitialAd) {
        }

    }

}
