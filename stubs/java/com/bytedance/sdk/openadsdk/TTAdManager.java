/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

public class TTAdManager {
    public TTAdNative createAdNative(android.content.Context c) {
        return new TTAdNative();
    }
    public String getSDKVersion() { return "4.5.0.9"; }
}
