/* Stand-in for the PubMatic OpenWrap SDK: a load error, only the members the code calls. */
package com.pubmatic.sdk.common;

public class POBError {
    private final String errorMessage;

    public POBError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
