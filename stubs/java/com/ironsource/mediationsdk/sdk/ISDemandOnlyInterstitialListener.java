/* Stand-in for the IronSource SDK (demand-only mode): only the members the code calls. */
package com.ironsource.mediationsdk.sdk;

public abstract class ISDemandOnlyInterstitialListener {
    public void onInterstitialAdReady(String instanceId) {
    }
    public void onInterstitialAdOpened(String instanceId) {
    }
    public void onInterstitialAdClosed(String instanceId) {
    }
    public void onInterstitialAdClicked(String instanceId) {
    }
}
