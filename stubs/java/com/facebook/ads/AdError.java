/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public class AdError {
    public int getErrorCode() {
        return 0;
    }
    public String getErrorMessage() {
        return null;
    }
}
