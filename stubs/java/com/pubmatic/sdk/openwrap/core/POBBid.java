/* Stand-in for the PubMatic OpenWrap SDK: a bid of OpenWrap's auction. */
package com.pubmatic.sdk.openwrap.core;

public class POBBid {
    private final double price;

    public POBBid(double price) {
        this.price = price;
    }
    public double getPrice() {
        return price;
    }
}
