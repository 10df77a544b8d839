/* Stand-in for the Umeng analytics SDK: only the members the code calls. */
package com.umeng.commonsdk;

public class UMConfigure {
    public static void setLogEnabled(boolean enabled) {
    }
    public static void init(android.content.Context c, int deviceType, String pushSecret) {
    }
}
