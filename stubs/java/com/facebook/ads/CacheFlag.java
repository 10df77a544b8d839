/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public enum CacheFlag {
    NONE, ICON, IMAGE, VIDEO;
    public static final java.util.EnumSet<CacheFlag> ALL = java.util.EnumSet.allOf(CacheFlag.class);
}
