/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.mbbid.out;

public abstract class BidListennning {
    public void onFailed(String message) {
    }
    public void onSuccessed(BidResponsed response) {
    }
}
