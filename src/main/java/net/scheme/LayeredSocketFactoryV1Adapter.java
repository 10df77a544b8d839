/*
 * Adapts a legacy layered socket factory to ParamsSocketFactory. Plain socket calls go through
 * SocketFactoryAdapter, and layering goes to the same delegate.
 */
package net.scheme;

import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

@Deprecated
class LayeredSocketFactoryV1Adapter extends SocketFactoryAdapter implements ParamsSocketFactory {

    private final LegacyLayeredSocketFactory layeredDelegate;

    LayeredSocketFactoryV1Adapter(final LegacyLayeredSocketFactory delegate) {
        super(delegate);
        this.layeredDelegate = delegate;
    }

    @Override
    public Socket createLayeredSocket(Socket socket, String host, int port, HttpParams params) throws IOException, UnknownHostException {
        // HttpParams are dropped and autoClose is always true, so closing the layered socket also
        // closes the one under it.
        return this.layeredDelegate.createLayeredSocket(socket, host, port, true);
    }

}
