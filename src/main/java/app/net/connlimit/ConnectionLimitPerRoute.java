package app.net.connlimit;

import c5.b_2;
import u5.a_2;

import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * A {@link ConnectionPerRoute} implementation.
 * By default, this class will limit the number of connections per route to 2.
 */
@Deprecated
public final class ConnectionLimitPerRoute implements ConnectionPerRoute {
    private final ConcurrentHashMap<b_2, Integer> maxPerRoute;
    /**
     * Volatile, so a default set on one thread is seen by getMaxForRoute on others without
     * locking.
     */
    private volatile int defaultMaxPerRoute;

    public ConnectionLimitPerRoute() {
        // Routes without an explicit entry are limited to 2.
        this(2);
    }


    public ConnectionLimitPerRoute(final int defaultMax) {
        super();
        this.maxPerRoute = new ConcurrentHashMap<>();
        setDefaultMaxPerRoute(defaultMax);
    }

    @Override
    public int getMaxForRoute(final b_2 route) {
        a_2.i(route, "HTTP route");

        // A per-route entry wins over the default; a missing entry falls back to
        // defaultMaxPerRoute.
        final Integer max = this.maxPerRoute.get(route);
        if (max != null) {
            return max;
        } else {
            return this.defaultMaxPerRoute;
        }
    }

    public void setDefaultMaxPerRoute(final int max) {
        a_2.j(max, "Default max per route");
        this.defaultMaxPerRoute = max;
    }

    @Override
    public String toString() {
        // Lists only per-route entries, not the default.
        return this.maxPerRoute.toString();

    }

}
