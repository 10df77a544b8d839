/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk;

public class MBridgeConstans {
    public static boolean IS_DOWANLOAD_FINSH_PLAY;
}
