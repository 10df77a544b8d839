/* Stand-in for the PubMatic OpenWrap SDK: only the members the code calls. */
package com.pubmatic.sdk.common.models;

public class POBApplicationInfo {
    public void setStoreURL(java.net.URL url) {
    }
}
