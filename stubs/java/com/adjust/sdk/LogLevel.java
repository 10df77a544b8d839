/* Stand-in for the Adjust SDK: only the members the code calls. */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS;
}
