/*
 * Older socket factory contract that takes the host name and ports as separate values;
 * SocketFactoryAdapter bridges it to SocketFactoryCompat.
 */
package net.scheme;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
public interface LegacySocketFactory {
    boolean isSocketAlive(Socket socket) throws IllegalArgumentException;

    Socket connectSocket(Socket socket, String host, int port, InetAddress localAddress, int localPort, HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException;

    /**
     * Takes no params; adapters discard the HttpParams they receive.
     */
    Socket createSocket() throws IOException;
}
