package net.scheme;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Deprecated lookup hook that maps a host name to a single address for connecting.
 */
@Deprecated
public interface HostResolver {

    /**
     * Resolves the given host name to an {@link InetAddress}.
     *
     * @param hostname the host name to resolve.
     * @return the corresponding address.
     * @throws IOException in case the host name cannot be resolved.
     */
    InetAddress resolve(String hostname) throws IOException;

}
