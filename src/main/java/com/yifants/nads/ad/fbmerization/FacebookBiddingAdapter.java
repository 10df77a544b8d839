/*
 * Works in two stages around AdManager's auction. load2 requests a bid and reports its price to
 * AdManager. show then loads the Audience Network ad with the stored bid's payload, and
 * onError(page) displays whichever ad object was loaded. bidReady tells isReady whether this
 * bidder has answered or has nothing to offer. bid holds the received bid until show uses it.
 * Load, show, reward and close events go to adConfig with adView.
 */
package com.yifants.nads.ad.fbmerization;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.biddingkit.facebook.bidder.FacebookBidder;
import com.facebook.biddingkit.gen.FacebookAdBidFormat;
import com.zenratra.core.plugin.AppContextHolder;

import java.util.List;

import ad.adapter.AdTemplate;
import ad.config.AdConfigManager;
import ad.manager.AdManager;
import ad.model.AdInfo;
import ad.model.BiddingPrice;

/**
 * The Facebook bidder of one format, "interstitial" or "video": load2 asks Facebook's bidding kit
 * for a bid on the config's "fbidding" placement (ids are "appId_placement") and hands its price to
 * the auction; a win (show) loads the Audience Network ad with the bid; onError(page) shows it.
 */
public class FacebookBiddingAdapter extends AdTemplate {
    /**
     * Only "video" means rewarded video. Any other value takes the interstitial path, both when
     * picking the bid format and when loading.
     */
    private final String adType;
    /**
     * Starts false and is set false again while a bid request is out. It turns true when a bid
     * arrives or when there is nothing to request.
     */
    private boolean bidReady;
    private FacebookBidder.Bid bid;
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    public FacebookBiddingAdapter(String adType) {
        this.adType = adType;
    }

    /** The config's "fbidding" placement of a format, or null. */
    static String placementId(String adType) {
        // The map is keyed by the format name's String.hashCode, the same int as AdType's *_HASH
        // constants.
        List<AdInfo> biddingAds = AdConfigManager.getInstance().biddingAdnetsByFormat.get(adType.hashCode());
        String placementId = null;
        if (biddingAds != null) {
            // The loop does not stop at the first match, so with several "fbidding" entries the
            // last one's id is used.
            for (AdInfo adInfo : biddingAds) {
                if ("fbidding".equals(adInfo.name)) {
                    placementId = adInfo.adId;
                }
            }
        }
        return placementId;
    }

    /** Asks Facebook for a bid on a placement ("appId_placement"). */
    static void requestBid(String placementId, FacebookAdBidFormat format, FacebookBidder.BidListener listener) {
        // The app id is the text before the first underscore; "123_456", for example, gives app id
        // "123", and the full "123_456" goes in as the placement. With no underscore, the whole id
        // serves as both.
        new FacebookBidder.Builder(placementId.split("_")[0], placementId, format, FacebookBiddingInitTask.bidderToken)
                .build().requestBid(listener);
    }

    static BiddingPrice price(String adType, FacebookBidder.Bid bid) {
        BiddingPrice bidPrice = new BiddingPrice();
        // The platform matches getPlatformName, which ties the reported price to this bidder.
        bidPrice.setPlatform("fbidding");
        bidPrice.setPrice(bid.getPrice());
        bidPrice.setAdType(adType);
        return bidPrice;
    }

    @Override
    public boolean canShow() {
        return loaded;
    }

    @Override
    public void load2() {
        String placementId = placementId(adType);
        // Nothing to bid for (or no token yet): the round need not wait for this bidder.
        if (placementId == null || FacebookBiddingInitTask.bidderToken == null) {
            bidReady = true;
            return;
        }
        bidReady = false;
        final boolean video = "video".equals(adType);
        requestBid(placementId, video ? FacebookAdBidFormat.REWARDED_VIDEO : FacebookAdBidFormat.INTERSTITIAL,
                new FacebookBidder.BidListener() {
                    @Override
                    public void onBid(FacebookBidder.Bid received) {
                        // The bid is kept for show, and its price goes to AdManager at once
                        // through the entry point for this format.
                        bid = received;
                        bidReady = true;
                        if (video) {
                            AdManager.getInstance().onVideoBid(price(adType, received));
                        } else {
                            AdManager.getInstance().onInterstitialBid(price(adType, received));
                        }
                    }
                });
    }

    @Override
    public String getPlatformName() {
        return "fbidding";
    }

    @Override
    public boolean isReady() {
        return bidReady;
    }

    /** The auction is won: the win is told to Facebook. */
    @Override
    public void onDestroy() {
        // show sets bid to null, so after show has run, this sends no win notice.
        if (bid != null) {
            bid.notifyWin();
        }
    }

    @Override
    public void show() {
        // Without a bid (never requested, not yet received, or already used), nothing loads and
        // adConfig is not told.
        if (bid == null) {
            return;
        }
        // loading stays true until onLoaded or an error callback clears it.
        loading = true;
        adConfig.onAdStartLoad(adView);
        if ("video".equals(adType)) {
            rewardedVideoAd = new RewardedVideoAd(AppContextHolder.context, adView.adId);
            // withBid passes the winning bid's payload, so Audience Network loads the ad that bid
            // was made for.
            rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withBid(bid.getPayload()).withAdListener(new RewardedVideoAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    onLoaded();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    loading = false;
                    // The error text is the error code, a space, then Facebook's message, the same
                    // form as the other load failures.
                    adConfig.onAdError(adView, adError.getErrorCode() + " " + adError.getErrorMessage(), null);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    adConfig.onAdShow(adView);
                }

                @Override
                public void onRewardedVideoCompleted() {
                    adConfig.onRewarded(adView);
                }

                @Override
                public void onRewardedVideoClosed() {
                    adConfig.onAdClosed(adView);
                }
            }).build());
        } else {
            interstitialAd = new InterstitialAd(AppContextHolder.context, adView.adId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withBid(bid.getPayload()).withAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    onLoaded();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    loading = false;
                    adConfig.onAdError(adView, adError.getErrorCode() + " " + adError.getErrorMessage(), null);
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    adConfig.onAdShow(adView);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adConfig.onAdClosed(adView);
                }
            }).build());
        }
        // Cleared right after the load starts, so a second show loads nothing.
        bid = null;
    }

    /**
     * Both listeners share this, so a successful load is reported the same way for each format.
     */
    private void onLoaded() {
        loaded = true;
        loading = false;
        adConfig.onAdLoadSucceeded(adView);
    }

    @Override
    public void onError(String page) {
        // Records the page, clears loaded so canShow is false while the ad is displayed, and shows
        // the loaded object, checking rewarded video first.
        adView.page = page;
        loaded = false;
        if (rewardedVideoAd != null) {
            rewardedVideoAd.show(rewardedVideoAd.buildShowAdConfig().build());
        } else if (interstitialAd != null) {
            interstitialAd.show(interstitialAd.buildShowAdConfig().build());
        }
    }
}
