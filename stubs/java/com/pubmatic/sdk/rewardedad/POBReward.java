/* Stand-in for the PubMatic OpenWrap SDK: the reward of a watched rewarded ad. */
package com.pubmatic.sdk.rewardedad;

public class POBReward {
}
