/*
 * Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. It starts at once; every
 * slot has an ad: a load reports loaded and cached; a show reports shown, then (after the display
 * time, standin.AdNetwork) the completed video, the verified reward of a rewarded video, the close.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    public static void init(android.content.Context c, TTAdConfig config, InitCallback cb) {
        standin.AdNetwork.answer(cb::success);
    }
    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
    public static interface InitCallback {
        void success();
        void fail(int code, String message);
    }
}
