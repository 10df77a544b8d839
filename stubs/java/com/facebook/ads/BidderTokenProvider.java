/* Stand-in for Facebook Audience Network: the token a bid request carries. */
package com.facebook.ads;

import java.util.UUID;

public class BidderTokenProvider {
    private static final String TOKEN = UUID.randomUUID().toString();

    public static String getBidderToken(android.content.Context context) {
        return TOKEN;
    }
}
