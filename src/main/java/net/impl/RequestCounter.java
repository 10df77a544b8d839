/*
 * Holds two transport-metrics references and counts request successes and failures in plain long
 * fields. The counters start at zero and only grow through the record methods.
 */
package net.impl;

import cz.msebera.android.httpclient.io.HttpTransportMetrics;

public class RequestCounter {
    private final HttpTransportMetrics primary;
    private final HttpTransportMetrics secondary;
    private long successCount = 0;
    private long failureCount = 0;
    public RequestCounter(HttpTransportMetrics primary, HttpTransportMetrics secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public void recordSuccess() {
        successCount++;
    }

    public void recordFailure() {
        failureCount++;
    }
}
