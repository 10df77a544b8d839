/* Stand-in for the PubMatic OpenWrap SDK: only the members the code calls. */
package com.pubmatic.sdk.common;

public class OpenWrapSDK {
    public static void setApplicationInfo(com.pubmatic.sdk.common.models.POBApplicationInfo info) {
    }
}
