/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.mbbid.out;

public class BidResponsed {
    public String getBidToken() {
        return null;
    }
    public String getPrice() {
        return null;
    }
    public void sendWinNotice(android.content.Context c) {
    }
    public void sendLossNotice(android.content.Context c, BidLossCode code) {
    }
}
