/*
 * Stand-in for Facebook's bidding kit: a bidder for one placement and format. Every placement bids:
 * after AUCTION_MS (the round trip) the listener hears a bid of PRICE whose payload loads the ad
 * (com.facebook.ads ... withBid).
 */
package com.facebook.biddingkit.facebook.bidder;

import com.facebook.biddingkit.gen.FacebookAdBidFormat;

import standin.AdNetwork;

public class FacebookBidder {
    public static final long AUCTION_MS = 500;
    public static final double PRICE = 1.4;
    private final String placementId;

    private FacebookBidder(String placementId) {
        this.placementId = placementId;
    }

    public void requestBid(BidListener listener) {
        AdNetwork.answer(() -> listener.onBid(new Bid(PRICE, "bid:" + placementId + ":" + System.nanoTime())), AUCTION_MS);
    }

    public interface BidListener {
        void onBid(Bid bid);
    }

    public static class Bid {
        private final double price;
        private final String payload;

        Bid(double price, String payload) {
            this.price = price;
            this.payload = payload;
        }

        public double getPrice() {
            return price;
        }

        public String getPayload() {
            return payload;
        }

        public void notifyWin() {
        }
    }

    public static class Builder {
        private final String placementId;

        public Builder(String appId, String placementId, FacebookAdBidFormat format, String bidderToken) {
            this.placementId = placementId;
        }

        public FacebookBidder build() {
            return new FacebookBidder(placementId);
        }
    }
}
