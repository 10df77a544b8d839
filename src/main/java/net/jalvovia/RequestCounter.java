package net.jalvovia;

import io.TransportMetrics;

/**
 * Tallies successes and failures for each instance; the counts are never reset.
 */
public class RequestCounter {
    private final TransportMetrics primary;
    private final TransportMetrics secondary;
    private long successCount = 0;
    private long failureCount = 0;
    public RequestCounter(TransportMetrics primary, TransportMetrics secondary) {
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
