/* Stand-in for the IronSource SDK (demand-only mode): only the members the code calls. */
package com.ironsource.mediationsdk.sdk;

public abstract class ISDemandOnlyRewardedVideoListener {
    public void onRewardedVideoAdLoadSuccess(String instanceId) {
    }
    public void onRewardedVideoAdOpened(String instanceId) {
    }
    public void onRewardedVideoAdClosed(String instanceId) {
    }
    public void onRewardedVideoAdRewarded(String instanceId) {
    }
    public void onRewardedVideoAdClicked(String instanceId) {
    }
}
