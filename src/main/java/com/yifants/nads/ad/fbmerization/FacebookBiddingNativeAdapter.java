package com.yifants.nads.ad.fbmerization;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.biddingkit.facebook.bidder.FacebookBidder;
import com.facebook.biddingkit.gen.FacebookAdBidFormat;
import com.zenratra.core.plugin.AppContextHolder;

import ad.adapter.NativeAdTemplate;
import ad.manager.AdManager;

/**
 * The Facebook banner bidder: load2 asks for a bid on the config's "fbidding" banner placement and
 * hands its price to the banner auction (AdManager.biddingBanner); a win (show) loads the banner
 * with the bid, which getAdView gives.
 */
public class FacebookBiddingNativeAdapter extends NativeAdTemplate {
    private boolean bidReady;
    private FacebookBidder.Bid bid;
    private AdView bannerView;

    @Override
    public boolean canShow() {
        return loaded;
    }

    @Override
    public void load2() {
        String placementId = FacebookBiddingAdapter.placementId("banner");
        // Nothing to bid for (or no token yet): the round need not wait for this bidder.
        if (placementId == null || FacebookBiddingInitTask.bidderToken == null) {
            bidReady = true;
            return;
        }
        bidReady = false;
        FacebookBiddingAdapter.requestBid(placementId, FacebookAdBidFormat.BANNER_HEIGHT_50, new FacebookBidder.BidListener() {
            @Override
            public void onBid(FacebookBidder.Bid received) {
                bid = received;
                bidReady = true;
                AdManager.getInstance().biddingBanner(FacebookBiddingAdapter.price("banner", received));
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
        if (bid != null) {
            bid.notifyWin();
        }
    }

    @Override
    public void show() {
        if (bid == null) {
            return;
        }
        loading = true;
        adConfig.onAdStartLoad(adView);
        bannerView = new AdView(AppContextHolder.context, adView.adId, AdSize.BANNER_HEIGHT_50);
        bannerView.loadAd(bannerView.buildLoadAdConfig().withBid(bid.getPayload()).withAdListener(new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                loaded = true;
                loading = false;
                adConfig.onAdLoadSucceeded(adView);
            }
        }).build());
        bid = null;
    }

    @Override
    public View getAdView() {
        return bannerView;
    }
}
