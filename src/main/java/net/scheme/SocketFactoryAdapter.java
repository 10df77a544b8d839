/*
 * Bridges a LegacySocketFactory to SocketFactoryCompat. It unpacks InetSocketAddress arguments
 * into the host, port and local-address form the legacy connectSocket takes, and drops the params
 * passed to createSocket. Equality and hash code come from the delegate, so two adapters over
 * equal delegates compare equal and hash alike. Scheme wraps non-layered legacy factories in this
 * class. LayeredSocketFactoryV1Adapter extends it for layered ones.
 */
package net.scheme;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
class SocketFactoryAdapter implements SocketFactoryCompat {

    private final LegacySocketFactory delegate;

    SocketFactoryAdapter(final LegacySocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isSocketAlive(final Socket sock) throws IllegalArgumentException {
        return this.delegate.isSocketAlive(sock);
    }

    @Override
    public Socket connectSocket(
            final Socket sock, final InetSocketAddress remoteAddress,
            final InetSocketAddress localAddress, final HttpParams params)
            throws IOException, UnknownHostException, ConnectTimeoutException {
        // getHostName can trigger a reverse lookup when the address was built from a bare IP.
        final String host  = remoteAddress.getHostName();
        final int port = remoteAddress.getPort();
        // Without a local address, null and port 0 are passed on, leaving local binding to the
        // delegate.
        InetAddress local = null;
        int localPort = 0;
        if (localAddress != null) {
            local = localAddress.getAddress();
            localPort = localAddress.getPort();
        }
        return this.delegate.connectSocket(sock, host, port, local, localPort, params);
    }

    @Override
    public Socket createSocket(final HttpParams params) throws IOException {
        return this.delegate.createSocket();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (this == obj) return true;
        if (obj instanceof SocketFactoryAdapter) {
            return this.delegate.equals(((SocketFactoryAdapter) obj).delegate);
        } else {
            // Any other object is compared with the delegate itself, so an adapter equals its own
            // raw delegate when that delegate's equals holds for itself.
            return this.delegate.equals(obj);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: adapters over equal delegates hash the same.
        return this.delegate.hashCode();
    }

}
