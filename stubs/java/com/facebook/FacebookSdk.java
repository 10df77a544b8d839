/*
 * Stand-in for the Facebook core SDK's settings (com.facebook.FacebookSdk): the debug switch and the
 * logged categories.
 */
package com.facebook;

import java.util.EnumSet;
import java.util.Set;

public class FacebookSdk {
    public static boolean debugEnabled;
    public static final Set<LoggingBehavior> loggingBehaviors = EnumSet.noneOf(LoggingBehavior.class);

    public static void setIsDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void addLoggingBehavior(LoggingBehavior behavior) {
        loggingBehaviors.add(behavior);
    }
}
