/* Stand-in for the Adjust SDK: only the members the code calls. */
package com.adjust.sdk;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";
    public AdjustConfig(android.content.Context context, String appToken, String environment) {
    }
    public void setLogLevel(LogLevel level) {
    }
}
