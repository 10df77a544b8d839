/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk.out;

public abstract class SDKInitStatusListener {
    public void onInitSuccess() {
    }
    public void onInitFail(String error) {
    }
}
