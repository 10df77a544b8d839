package net.scheme;

import cz.msebera.android.httpclient.params.HttpParams;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * Layering variant that takes HttpParams instead of an autoClose flag; Scheme treats any
 * implementation as layered and uses it unwrapped.
 */
@Deprecated
public interface ParamsSocketFactory extends SocketFactoryCompat {

    /**
     * Returns a socket connected to the given host that is layered over an
     * existing socket.
     *
     * @param socket the existing socket
     * @param host   the name of the host to connect to
     * @param port   the port to connect to
     * @param params connection parameters
     *
     * @return Socket a new socket
     *
     * @throws IOException if an I/O error occurs while creating the socket
     * @throws UnknownHostException if the IP address of the host cannot be
     *         determined
     */
    Socket createLayeredSocket(Socket socket, String host, int port, HttpParams params) throws IOException, UnknownHostException;


}  // interface ParamsSocketFactory
