package com.zenratra.core.plugin;

/**
 * The interface Ready callback.
 */
public interface ReadyCallback {
    /**
     * On call.
     */
    void onCall();
}
