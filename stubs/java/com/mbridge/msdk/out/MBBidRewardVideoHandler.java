/* Stand-in for the Mintegral (MBridge) SDK: the rewarded video of a won bid (see MBRewardVideoHandler). */
package com.mbridge.msdk.out;

public class MBBidRewardVideoHandler extends MBRewardVideoHandler {
    public MBBidRewardVideoHandler(android.content.Context c, String placementId, String unitId) {
        super(c, placementId, unitId);
    }
    public void loadFromBid(String token) {
        load();
    }
    public void showFromBid(String rewardId) {
        show(rewardId);
    }
    public void showFromBid(String rewardId, String userId) {
        show(rewardId);
    }
}
