/*
 * Wraps a LayeredSocketFactory as a ParamsSocketFactory. Scheme builds one when given a layered
 * factory that is not already params-aware, and marks that scheme as layered. Each method forwards
 * straight to the delegate.
 */
package net.scheme;

import cz.msebera.android.httpclient.conn.ConnectTimeoutException;
import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
class ParamsSocketFactoryAdapter implements ParamsSocketFactory {

    private final LayeredSocketFactory delegate;

    ParamsSocketFactoryAdapter(LayeredSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isSocketAlive(Socket sock) throws IllegalArgumentException {
        return this.delegate.isSocketAlive(sock);
    }

    @Override
    public Socket connectSocket(Socket sock, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpParams params) throws IOException, UnknownHostException, ConnectTimeoutException {
        // Address objects are passed through unchanged, since both interfaces use
        // InetSocketAddress.
        return this.delegate.connectSocket(sock, remoteAddress, localAddress, params);
    }

    @Override
    public Socket createLayeredSocket(Socket socket, String host, int port, HttpParams params) throws IOException, UnknownHostException {
        // Params are not forwarded and autoClose is forced to true, so closing the result also
        // closes the wrapped socket.
        return this.delegate.createLayeredSocket(socket, host, port, true);
    }

    @Override
    public Socket createSocket(HttpParams params) throws IOException {
        // Unlike the layered call, params do reach the delegate here.
        return this.delegate.createSocket(params);
    }

}
