/*
 * Stand-in for Adjust's attribution listener (com.adjust.sdk.OnAttributionChangedListener).
 */
package com.adjust.sdk;

public interface OnAttributionChangedListener {
    void onAttributionChanged(AdjustAttribution attribution);
}
