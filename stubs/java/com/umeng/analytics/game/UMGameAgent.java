/* Stand-in for the Umeng game analytics SDK: only the members the code calls. */
package com.umeng.analytics.game;

public class UMGameAgent {
    public static void init(android.content.Context c) {
    }
    public static void onKillProcess(android.content.Context c) {
    }
    public static void onPause(android.content.Context c) {
    }
    public static void onResume(android.content.Context c) {
    }
}
