/*
 * Stand-in for Adjust's log levels (com.adjust.sdk.LogLevel).
 */
package com.adjust.sdk;

public enum LogLevel {
    VERBOSE, INFO
}
