/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.sdk;

public class AppLovinSdk {
    public static final String VERSION = "11.5.0";
    public static void initializeSdk(android.content.Context c) {
    }
    public static AppLovinSdk getInstance(android.content.Context c) {
        return new AppLovinSdk();
    }
    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }
}
