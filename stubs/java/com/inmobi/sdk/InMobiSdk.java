/* Stand-in for the InMobi SDK: only the members the code calls. It starts at once. */
package com.inmobi.sdk;

public class InMobiSdk {
    public static enum LogLevel {
        NONE, ERROR, DEBUG;
    }
    public static String getVersion() { return "10.0.9"; }
    public static void setLogLevel(LogLevel level) {
    }
    public static void init(android.content.Context c, String accountId, org.json.JSONObject consent, SdkInitializationListener l) {
        standin.AdNetwork.answer(() -> l.onInitializationComplete(null));
    }
}
