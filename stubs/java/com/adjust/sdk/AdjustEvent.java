/*
 * Stand-in for an Adjust event (com.adjust.sdk.AdjustEvent): its token and callback parameters.
 */
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps null or empty pairs, which Adjust drops.
 */
public class AdjustEvent {
    final String eventToken;
    final Map<String, String> callbackParameters = new LinkedHashMap<>();

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    public boolean isValid() {
        return eventToken != null && !eventToken.isEmpty();
    }

    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }
}
