/* Stand-in for the Vungle SDK: only the members the code calls. */
package com.vungle.warren;

public abstract class InitCallback {
    public void onSuccess() {
    }
    public void onError(com.vungle.warren.error.VungleException e) {
    }
    public void onAutoCacheAdAvailable(String placementId) {
    }
}
