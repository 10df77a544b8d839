/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static void init(android.content.Context c, TTAdConfig config, InitCallback cb) {
    }
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
    public static interface InitCallback {
        void success();
        void fail(int code, String message);
    }
}
