/* Stand-in for the AppLovin SDK: only the members the code calls. It starts at once. */
package com.applovin.sdk;

public class AppLovinSdk {
    public static final String VERSION = "11.5.0";
    private static final AppLovinSdk instance = new AppLovinSdk();

    public static void initializeSdk(android.content.Context c) {
    }
    public static AppLovinSdk getInstance(android.content.Context c) {
        return instance;
    }
    public AppLovinAdService getAdService() {
        return new AppLovinAdService();
    }
}
