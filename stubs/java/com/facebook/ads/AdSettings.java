/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceId) {
    }
    public static void setMixedAudience(boolean mixed) {
    }
}
