/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public class BuildConfig {
    public static final String VERSION_NAME = "6.11.0";
}
