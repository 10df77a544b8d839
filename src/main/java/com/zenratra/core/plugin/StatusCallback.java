package com.zenratra.core.plugin;

/**
 * The interface Status callback.
 */
public interface StatusCallback {
    /**
     * On status.
     *
     * @param isEu the is eu
     */
    void onStatus(int isEu);
}
