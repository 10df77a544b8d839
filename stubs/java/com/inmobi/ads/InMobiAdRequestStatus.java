/* Stand-in for the InMobi SDK: only the members the code calls. */
package com.inmobi.ads;

public class InMobiAdRequestStatus {
    public String getMessage() {
        return null;
    }
}
