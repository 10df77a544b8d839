package cookie.spec;

import java.util.Locale;

/**
 * This class represents an origin of a cookie.
 * <p>
 * Origin can be used to determine whether a cookie can be sent to the
 * origin server. The origin information includes the server name, port
 * number and requested resource path.
 * </p>
 * <p>
 * Instances of this class are immutable.
 * </p>
 */
public final class CookieOrigin {

    private final String host;
    private final int port;
    private final String path;
    private final boolean secure;

    /**
     * Creates new CookieOrigin from the given parameters.
     * 
     * @param host the host name
     * @param port the port number
     * @param path the full path to the requested resource
     * @param secure whether a secure connection is used to receive the cookie
     */
    public CookieOrigin(final String host, int port, final String path, boolean secure) {
        // Host must be non-blank, port non-negative (0 passes) and path non-null. All are checked
        // before any field is set.
        super();
        cz.msebera.android.httpclient.util.Args.notBlank(host, "Host");
        cz.msebera.android.httpclient.util.Args.notNegative(port, "Port");
        cz.msebera.android.httpclient.util.Args.notNull(path, "Path");
        this.host = host.toLowerCase(Locale.ROOT);
        this.port = port;
        // A non-null but blank path such as " " is stored as "/", so getPath never returns a blank
        // value.
        if (!cz.msebera.android.httpclient.util.TextUtils.isBlank(path)) {
            this.path = path;
        } else {
            this.path = "/";
        }
        this.secure = secure;
    }
    
    /**
     * Returns the host name. Host names are stored in lower case.
     * 
     * @return the host
     */
    public String getHost() {
        return this.host;
    }

    /**
     * Returns the path. A blank path is stored as {@code "/"}.
     * 
     * @return the path.
     */
    public String getPath() {
        return this.path;
    }
    
    /**
     * Returns the port.
     * 
     * @return the port.
     */
    public int getPort() {
        return this.port;
    }

    /**
     * Indicates whether a secure connection is used to receive the cookie.
     * 
     * @return {@code true} if a secure connection is used.
     */
    public  boolean isSecure() {
        return this.secure;
    }
    
    @Override
    public String toString() {
        // Produces e.g. "[(secure)host:443/a]"; the "(secure)" prefix appears only for secure
        // origins.
        StringBuilder buffer = new StringBuilder();
        buffer.append('[');
        if (this.secure) {
            buffer.append("(secure)");
        }
        buffer.append(this.host);
        buffer.append(':');
        buffer.append(Integer.toString(this.port));
        buffer.append(this.path);
        buffer.append(']');
        return buffer.toString();
    }
    
}
