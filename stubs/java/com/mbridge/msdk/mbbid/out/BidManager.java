/*
 * Stand-in for the Mintegral (MBridge) SDK: header bidding. Every unit bids: after AUCTION_MS (the
 * round trip to the exchange) the listener hears a bid of PRICE with a token for the won ad.
 */
package com.mbridge.msdk.mbbid.out;

import standin.AdNetwork;

public class BidManager {
    public static final long AUCTION_MS = 500;
    public static final String PRICE = "1.5";
    private final String unitId;
    private BidListennning listener;

    public BidManager(String placementId, String unitId) {
        this.unitId = unitId;
    }
    public void setBidListener(BidListennning l) {
        listener = l;
    }
    public void bid() {
        final BidListennning l = listener;
        AdNetwork.answer(() -> l.onSuccessed(new BidResponsed("bid-" + unitId + "-" + System.nanoTime(), PRICE)), AUCTION_MS);
    }
}
