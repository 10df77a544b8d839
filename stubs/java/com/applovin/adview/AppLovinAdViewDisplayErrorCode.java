/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.adview;

public enum AppLovinAdViewDisplayErrorCode {
    UNSPECIFIED;
}
