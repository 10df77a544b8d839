package net.scheme;

import java.util.Locale;

import cz.msebera.android.httpclient.util.Args;
import cz.msebera.android.httpclient.util.LangUtils;

/**
 * Represents a protocol scheme.
 *
 */
@Deprecated
public final class Scheme {

    /** The name of this scheme, in lowercase. (e.g. http) */
    private final String schemeName;

    /** The socket factory for this scheme. */
    private final SocketFactoryCompat socketFactory;

    /** The default port for this scheme. */
    private final int port;

    /** Indicates whether this scheme allows for layered connections. */
    private final boolean layered;

    /** A cached string representation, to avoid rebuilding it on repeated calls. */
    private String cachedString;


    /**
     * Creates a new scheme.
     * Whether the created scheme allows for layered connections
     * depends on the class of <code>factory</code>.
     *
     * @param name    the scheme name as returned by {@link #getSchemeName}.
     *                The name will be converted to lowercase.
     * @param port    the default port for this scheme
     * @param factory the factory for creating sockets for communication
     *                with this scheme
     */
    public Scheme(final String name, final int port, final SocketFactoryCompat factory) {
        // Port must lie in 1..65535 (0xffff); 0 is rejected so that resolvePort can use 0 and
        // below to mean "use the default".
        Args.notNull(name, "Scheme name");
        Args.check(port > 0 && port <= 0xffff, "Port is invalid");
        Args.notNull(factory, "Socket factory");
        // Locale.ENGLISH keeps lowercasing independent of the device locale, so "HTTP" always
        // becomes "http" and equals() compares consistently.
        this.schemeName = name.toLowerCase(Locale.ENGLISH);
        this.port = port;
        // Checked before LayeredSocketFactory so that a factory implementing both is used
        // unwrapped rather than adapted.
        if (factory instanceof ParamsSocketFactory) {
            this.layered = true;
            this.socketFactory = factory;
        } else if (factory instanceof LayeredSocketFactory) {
            this.layered = true;
            // The adapter supplies the params form; layered sockets it creates always close the
            // underlying socket when closed.
            this.socketFactory = new ParamsSocketFactoryAdapter((LayeredSocketFactory) factory);
        } else {
            this.layered = false;
            this.socketFactory = factory;
        }
    }

    /**
     * Obtains the name of this scheme.
     *
     * @return the scheme name, in lowercase
     */
    public final String getSchemeName() {
        return this.schemeName;
    }

    /**
     * Obtains the default port of this scheme.
     *
     * @return the scheme port
     */
    public final int getPort() {
        return this.port;
    }

    /**
     * Obtains the socket factory of this scheme.
     *
     * @return the socket factory
     */
    public final SocketFactoryCompat getSocketFactory() {
        return this.socketFactory;
    }

    /**
     * Indicates whether this scheme allows for layered connections.
     * <br/>
     * See also {@link SocketFactoryCompat}.
     *
     * @return <code>true</code> if layered connections are possible,
     *         <code>false</code> otherwise
     */
    public final boolean isLayered() {
        return this.layered;
    }

    /**
     * Resolves the correct port for this scheme.
     * Returns the given port if it is valid, the default port otherwise.
     *
     * @param port    the port to be resolved,
     *                <code>0</code> or negative for default port
     *
     * @return  the given port, or the default port if the given port is invalid
     */
    public final int resolvePort(int port) {
        // Example: with default 443, resolvePort(0) and resolvePort(-1) give 443,
        // resolvePort(8443) gives 8443; values above 65535 pass through unchecked.
        return port <= 0 ? this.port : port;
    }


    /**
     * Creates a new scheme from a legacy socket factory.
     */
    @Deprecated
    public Scheme(final String name, final LegacySocketFactory factory, final int port) {
        // Same validation as the main constructor, with port after factory. The legacy factory is
        // always wrapped, so getSocketFactory never returns it directly.
        Args.notNull(name, "Scheme name");
        Args.notNull(factory, "Socket factory");
        Args.check(port > 0 && port <= 0xffff, "Port is invalid");

        this.schemeName = name.toLowerCase(Locale.ENGLISH);
        if (factory instanceof LegacyLayeredSocketFactory) {
            this.socketFactory = new LayeredSocketFactoryV1Adapter((LegacyLayeredSocketFactory) factory);
            this.layered = true;
        } else {
            this.socketFactory = new SocketFactoryAdapter(factory);
            this.layered = false;
        }
        this.port = port;
    }

    /**
     * Compares this scheme to an object. Two schemes are equal when their
     * name, port and layering are equal. Objects of different type are not equal.
     *
     * @param obj       the object to compare with
     *
     * @return  <code>true</code> if the argument is the same scheme,
     *          <code>false</code>
     */
    @Override
    public final boolean equals(final Object obj) {
        // The factory is not compared, so schemes with different factories but equal name, port
        // and layering are equal.
        if (obj == this) return true;
        if (obj instanceof Scheme) {
            final Scheme s = (Scheme) obj;
            return this.schemeName.equals(s.schemeName)
                    && this.port == s.port
                    && this.layered == s.layered;
        } else {
            return false;
        }
    }


    /**
     * Obtains a hash code for this scheme.
     *
     * @return  the hash code
     */
    @Override
    public int hashCode() {
        // Uses exactly the fields equals() compares, keeping equal schemes on equal hash codes.
        int hash = 17;
        hash = LangUtils.hashCode(hash, this.port);
        hash = LangUtils.hashCode(hash, this.schemeName);
        hash = LangUtils.hashCode(hash, this.layered);
        return hash;
    }


    /**
     * Obtains a description of this scheme, suitable for debug output.
     *
     * @return  a printable description of this scheme
     */
    @Override
    public final String toString() {
        // Built lazily, e.g. "http:80"; layering is not shown. Concurrent first calls may each
        // build it, producing equal strings.
        if (this.cachedString == null) {
            final StringBuilder buffer = new StringBuilder();
            buffer.append(this.schemeName);
            buffer.append(':');
            buffer.append(Integer.toString(this.port));
            this.cachedString = buffer.toString();
        }
        return this.cachedString;
    }


}  // class Scheme
