package com.yifants.pelbeza;

/** The game's offer currency: coins per task coin, and its name. */
public final class PelbeZaConfig {
    public static float coinRate = 1f;
    public static String coinUnit;

    private PelbeZaConfig() {
    }
}
