/* Stand-in for the Vungle SDK: only the members the code calls. */
package com.vungle.warren;

public abstract class LoadAdCallback {
    public void onAdLoad(String placementId) {
    }
    public void onError(String placementId, com.vungle.warren.error.VungleException e) {
    }
}
