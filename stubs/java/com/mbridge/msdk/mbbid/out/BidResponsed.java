/* Stand-in for the Mintegral (MBridge) SDK: a bid (see BidManager). */
package com.mbridge.msdk.mbbid.out;

public class BidResponsed {
    private final String bidToken;
    private final String price;

    BidResponsed(String bidToken, String price) {
        this.bidToken = bidToken;
        this.price = price;
    }
    public String getBidToken() {
        return bidToken;
    }
    public String getPrice() {
        return price;
    }
    public void sendWinNotice(android.content.Context c) {
    }
}
