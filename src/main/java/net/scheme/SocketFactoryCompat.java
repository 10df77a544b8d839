package net.scheme;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Interface for creating and connecting sockets.
 */
@Deprecated
public interface SocketFactoryCompat {

    /**
     * Determines whether a socket can be trusted to be still alive.
     *
     * @param socket    the connected socket
     * @return  <code>true</code> if the connection is trusted to be still
     *          open, <code>false</code> otherwise
     * @throws IllegalArgumentException if the socket is not acceptable
     *         to this socket factory
     */
    boolean isSocketAlive(Socket socket) throws IllegalArgumentException;

    /**
     * Connects a socket to the given target host.
     *
     * @param socket    the unconnected socket, as previously created
     *                  using {@link #createSocket createSocket}
     * @param target    the host to connect to
     * @param localAddress the local address to connect to, or
     *                  <code>null</code>
     * @param params    connection parameters
     *
     * @return  the connected socket
     *
     * @throws IOException if the connection fails due to an I/O problem
     * @throws ConnectTimeoutException thrown to indicate a connection timeout
     */
    Socket connectSocket(
            Socket socket,
            InetSocketAddress target,
            InetSocketAddress localAddress,
            HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException;

    /**
     * Creates a new, unconnected socket.
     * The socket should subsequently be passed to
     * {@link #connectSocket connectSocket}.
     *
     * @return  a new socket
     *
     * @throws IOException if an I/O error occurs while creating the socket
     */
    Socket createSocket(HttpParams params) throws IOException;


}
