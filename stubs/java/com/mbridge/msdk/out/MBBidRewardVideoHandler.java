/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.out;

public class MBBidRewardVideoHandler {
    public MBBidRewardVideoHandler(android.content.Context c, String placementId, String unitId) {
    }
    public void setRewardVideoListener(RewardVideoListener l) {
    }
    public void loadFromBid(String token) {
    }
    public boolean isBidReady() {
        return false;
    }
    public void showFromBid(String rewardId) {
    }
    public void showFromBid(String rewardId, String userId) {
    }
}
