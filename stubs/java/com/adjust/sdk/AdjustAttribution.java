/* Stand-in for the Adjust SDK: only the members the code calls. */
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
}
