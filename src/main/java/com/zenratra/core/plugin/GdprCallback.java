package com.zenratra.core.plugin;

/**
 * The interface Gdpr callback.
 */
public interface GdprCallback {
    /**
     * Agree.
     */
    void agree();

    /**
     * Disagree.
     */
    void disagree();
}
