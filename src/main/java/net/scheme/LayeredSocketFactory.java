package net.scheme;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

/**
 * A {@link SocketFactoryCompat} that can layer a connected socket over an existing socket.
 *
 * @see SocketFactoryCompat
 */
@Deprecated
public interface LayeredSocketFactory extends SocketFactoryCompat {

    /**
     * Returns a socket connected to the given host that is layered over an
     * existing socket.
     *
     * @param socket the existing socket
     * @param host   the name of the host to connect to
     * @param port   the port to connect to
     * @param autoClose a flag for closing the underlying socket when the created
     *               socket is closed
     * @return Socket a new socket
     * @throws IOException if an I/O error occurs while creating the socket
     * @throws UnknownHostException if the IP address of the host cannot be
     *         determined
     */
    Socket createLayeredSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException, UnknownHostException;

}
