/*
 * Gives the HttpClient connection manager a maximum number of connections per route: an entry in
 * the per-route map wins, and otherwise a shared default applies, which is 2 unless another value
 * is given.
 */
package app.net.connlimit;

import cz.msebera.android.httpclient.conn.params.ConnPerRoute;
import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.util.Args;

import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * A {@link ConnectionPerRoute} implementation.
 * By default, this class will limit the number of connections per route to 2.
 */
@Deprecated
public final class ConnectionLimitPerRoute implements ConnPerRoute {
    private final ConcurrentHashMap<HttpRoute, Integer> maxPerRoute;
    private volatile int defaultMaxPerRoute;

    public ConnectionLimitPerRoute() {
        this(2);
    }


    public ConnectionLimitPerRoute(final int defaultMax) {
        super();
        this.maxPerRoute = new ConcurrentHashMap<>();
        setDefaultMaxPerRoute(defaultMax);
    }

    @Override
    public int getMaxForRoute(final HttpRoute route) {
        // Rejects a null route, which the ConcurrentHashMap lookup below could not accept.
        Args.notNull(route, "HTTP route");

        final Integer max = this.maxPerRoute.get(route);
        if (max != null) {
            return max;
        } else {
            return this.defaultMaxPerRoute;
        }
    }

    public void setDefaultMaxPerRoute(final int max) {
        // Args.positive rejects zero or negative values with an IllegalArgumentException, so the
        // default is at least 1.
        Args.positive(max, "Default max per route");
        this.defaultMaxPerRoute = max;
    }

    @Override
    public String toString() {
        // Only the per-route map is printed; the default value is not included.
        return this.maxPerRoute.toString();

    }

}
