/* Stand-in for the IronSource SDK: only the members the code calls. */
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() { return "7.2.4.1"; }
}
