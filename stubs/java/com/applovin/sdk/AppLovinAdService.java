/* Stand-in for the AppLovin SDK: only the members the code calls. */
package com.applovin.sdk;

public class AppLovinAdService {
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener l) {
    }
}
