/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static enum RitScenes {
        GAME_GIFT_BONUS;
    }
}
