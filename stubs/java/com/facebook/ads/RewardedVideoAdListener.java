/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public abstract class RewardedVideoAdListener extends AdListener {
    public void onRewardedVideoCompleted() {
    }
    public void onRewardedVideoClosed() {
    }
}
