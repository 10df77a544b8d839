/* Stand-in for the PubMatic OpenWrap SDK: only the members the code calls. */
package com.pubmatic.sdk.common;

public class POBError {
    public String getErrorMessage() {
        return null;
    }
}
