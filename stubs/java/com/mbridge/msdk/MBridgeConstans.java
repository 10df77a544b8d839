/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk;

public class MBridgeConstans {
    public static boolean IS_DOWANLOAD_FINSH_PLAY;
    public static final String AUTHORITY_ALL_INFO = "authority_all_info";
    public static final int IS_SWITCH_ON = 1;
    public static final int IS_SWITCH_OFF = 0;
}
