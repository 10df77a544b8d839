/* Stand-in for the AppsFlyer SDK: only the members the code calls. */
package com.appsflyer;

public abstract class AppsFlyerConversionListener {
    public void onConversionDataSuccess(java.util.Map<String, Object> data) {
    }
    public void onConversionDataFail(String error) {
    }
    public void onAppOpenAttribution(java.util.Map<String, String> data) {
    }
    public void onAttributionFailure(String error) {
    }
}
