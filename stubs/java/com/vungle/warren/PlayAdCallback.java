/* Stand-in for the Vungle SDK: only the members the code calls. */
package com.vungle.warren;

public abstract class PlayAdCallback {
    public void onAdStart(String placementId) {
    }
    public void onAdEnd(String placementId) {
    }
    public void onAdClick(String placementId) {
    }
    public void onAdRewarded(String placementId) {
    }
    public void onAdLeftApplication(String placementId) {
    }
    public void onAdViewed(String placementId) {
    }
    public void onError(String placementId, com.vungle.warren.error.VungleException e) {
    }
}
