/* Stand-in for the Adjust SDK: only the members the code calls. */
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }
    public void addCallbackParameter(String key, String value) {
    }
    public boolean isValid() {
        return false;
    }
}
