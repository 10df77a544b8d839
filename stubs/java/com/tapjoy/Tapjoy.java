/* Stand-in for the Tapjoy SDK: only the members the code calls. */
package com.tapjoy;

public class Tapjoy {
    public static String getVersion() { return "12.10.0"; }
}
