/* Stand-in for the Adjust SDK: only the members the code calls. */
package com.adjust.sdk;

public class Adjust {
    public static void onCreate(AdjustConfig config) {
    }
    public static void onPause() {
    }
    public static void onResume() {
    }
    public static void trackEvent(AdjustEvent event) {
    }
    public static AdjustAttribution getAttribution() {
        return new AdjustAttribution();
    }
    public static String getAdid() {
        return null;
    }
}
