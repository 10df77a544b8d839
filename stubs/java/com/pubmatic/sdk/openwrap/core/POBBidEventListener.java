/* Stand-in for the PubMatic OpenWrap SDK: hears the bid of an ad's auction. */
package com.pubmatic.sdk.openwrap.core;

public abstract class POBBidEventListener {
    public void onBidReceived(POBBidEvent bidEvent, POBBid bid) {
    }
}
