/* Stand-in for the Smaato SDK: only the members the code calls. */
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static String getVersion() { return "21.8.4"; }
    public static void init(android.app.Application app, Config config, String publisherId) {
    }
    public static void setAge(Integer age) {
    }
}
