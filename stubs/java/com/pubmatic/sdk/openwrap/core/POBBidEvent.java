/* Stand-in for the PubMatic OpenWrap SDK: an ad whose auction ran (POBInterstitial, POBRewardedAd). */
package com.pubmatic.sdk.openwrap.core;

public interface POBBidEvent {
}
