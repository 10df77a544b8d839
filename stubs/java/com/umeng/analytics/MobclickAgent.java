/*
 * Stand-in for Umeng's app analytics (com.umeng.analytics.MobclickAgent): it sends nothing; it keeps
 * the calls it got, in order, and prints each.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    public static final List<String> calls = new ArrayList<>();

    public static void onResume(Context context) {
        call("onResume");
    }

    public static void onPause(Context context) {
        call("onPause");
    }

    public static void onKillProcess(Context context) {
        call("onKillProcess");
    }

    private static void call(String name) {
        calls.add(name);
        System.out.println("umeng: " + name);
    }
}
