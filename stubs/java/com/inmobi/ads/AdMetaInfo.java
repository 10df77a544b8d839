/* Stand-in for the InMobi SDK: what an ad's response tells, its bid. */
package com.inmobi.ads;

public class AdMetaInfo {
    private final double bid;

    public AdMetaInfo(double bid) {
        this.bid = bid;
    }
    public double getBid() {
        return bid;
    }
}
