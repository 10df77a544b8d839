/* Stand-in for Facebook's bidding kit: its start (nothing to start here). */
package com.facebook.biddingkit.gen;

public class BiddingKit {
    public static void init(android.content.Context context) {
    }
}
