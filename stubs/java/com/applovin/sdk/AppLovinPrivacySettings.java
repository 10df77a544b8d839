/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.sdk;

public class AppLovinPrivacySettings {
    public static void setIsAgeRestrictedUser(boolean restricted, android.content.Context c) {
    }
    public static void setHasUserConsent(boolean consent, android.content.Context c) {
    }
}
