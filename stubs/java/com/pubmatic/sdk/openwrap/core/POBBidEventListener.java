/* Stand-in for the PubMatic OpenWrap SDK: only the members the code calls. */
package com.pubmatic.sdk.openwrap.core;

public abstract class POBBidEventListener {
}
