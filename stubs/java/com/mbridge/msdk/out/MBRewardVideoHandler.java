/*
 * Stand-in for the Mintegral (MBridge) SDK: only the members the code calls. Every unit has a
 * rewarded video: a load reports loaded; a show reports shown, then (after the display time,
 * standin.AdNetwork) the completed video and the close with the reward; a shown ad is used up.
 */
package com.mbridge.msdk.out;

import standin.AdNetwork;

public class MBRewardVideoHandler {
    private RewardVideoListener listener;
    private boolean ready;

    public MBRewardVideoHandler(android.content.Context c, String placementId, String unitId) {
    }
    public void setRewardVideoListener(RewardVideoListener l) {
        listener = l;
    }
    public void load() {
        final RewardVideoListener l = listener;
        AdNetwork.answer(() -> {
            ready = true;
            l.onLoadSuccess(new MBridgeIds());
            l.onVideoLoadSuccess(new MBridgeIds());
        });
    }
    public boolean isReady() {
        return ready;
    }
    public void show(String rewardId) {
        final RewardVideoListener l = listener;
        if (!ready) {
            AdNetwork.answer(() -> l.onShowFail(new MBridgeIds(), "no ad to show"));
            return;
        }
        ready = false;
        AdNetwork.show(() -> l.onAdShow(new MBridgeIds()), () -> {
            l.onVideoComplete(new MBridgeIds());
            l.onAdClose(new MBridgeIds(), new RewardInfo(true));
        });
    }
    public void show(String rewardId, String userId) {
        show(rewardId);
    }
}
