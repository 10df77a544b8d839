package com.yifants.pelbeza;

/** The self-served SDK's state: enabled once it has ad data, showing while a full-screen ad is up. */
public final class PelbeZaStatus {
    private static final PelbeZaStatus instance = new PelbeZaStatus();
    public boolean enabled;
    public boolean showing;

    public static PelbeZaStatus getInstance() {
        return instance;
    }

    private PelbeZaStatus() {
    }
}
