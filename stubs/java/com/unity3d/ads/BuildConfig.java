/* Stand-in for the Unity Ads SDK: only the members the code calls. */
package com.unity3d.ads;

public class BuildConfig {
    public static final String VERSION_NAME = "4.4.0";
}
