/* Stand-in for the Smaato SDK: why a banner failed to load. */
package com.smaato.sdk.banner.ad;

public enum BannerError {
    NO_AD_AVAILABLE;
}
