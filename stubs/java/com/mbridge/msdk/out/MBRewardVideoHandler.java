/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.out;

public class MBRewardVideoHandler {
    public MBRewardVideoHandler(android.content.Context c, String placementId, String unitId) {
    }
    public void setRewardVideoListener(RewardVideoListener l) {
    }
    public void load() {
    }
    public boolean isReady() {
        return false;
    }
    public void show(String rewardId) {
    }
    public void show(String rewardId, String userId) {
    }
}
