/*
 * Stand-in for Adjust's attribution (com.adjust.sdk.AdjustAttribution): where the install came from.
 */
package com.adjust.sdk;

public class AdjustAttribution {
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
}
