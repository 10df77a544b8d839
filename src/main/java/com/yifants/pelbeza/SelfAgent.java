package com.yifants.pelbeza;

import android.app.Activity;

import com.zenratra.core.plugin.RewardCallback;

import ads.listener.IconClickListener2;

/**
 * The self-served ads SDK's entry: offers, "more games", the icon ad and the listener of task
 * rewards. It has no self-served ad data yet, so it has nothing to show.
 */
public final class SelfAgent {
    public static RewardCallback activeListener;

    public static boolean hasOffer() {
        return false;
    }

    public static boolean hasMore() {
        return false;
    }

    public static boolean hasVideo() {
        return false;
    }

    public static boolean hasIcon() {
        return false;
    }

    public static void showOffer(int type) {
    }

    public static void showMore() {
    }

    public static void showIcon(Activity activity, int width, int height, int x, int y, IconClickListener2 listener) {
    }

    public static void hideIcon(Activity activity) {
    }

    public static void iconClick() {
    }

    private SelfAgent() {
    }
}
