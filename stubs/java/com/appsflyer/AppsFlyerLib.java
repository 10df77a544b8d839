/* Stand-in for the AppsFlyer SDK: only the members the code calls. */
package com.appsflyer;

public class AppsFlyerLib {
    public static AppsFlyerLib getInstance() {
        return new AppsFlyerLib();
    }
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, android.content.Context c) {
        return this;
    }
    public void start(android.content.Context c) {
    }
}
