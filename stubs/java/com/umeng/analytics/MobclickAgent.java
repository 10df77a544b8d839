/* Stand-in for the Umeng analytics SDK: only the members the code calls. */
package com.umeng.analytics;

public class MobclickAgent {
    public static void onKillProcess(android.content.Context c) {
    }
    public static void onPause(android.content.Context c) {
    }
    public static void onResume(android.content.Context c) {
    }
}
