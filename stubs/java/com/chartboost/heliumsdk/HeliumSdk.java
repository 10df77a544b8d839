/* Stand-in for the Chartboost Helium SDK: only the members the code calls. */
package com.chartboost.heliumsdk;

public class HeliumSdk {
    public static String getVersion() { return "2.10.0"; }
}
