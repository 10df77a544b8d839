package app.http;

import java.util.Collection;

/**
 * An HTTP message as the authentication challenges read it: the values of its headers.
 */
public interface HttpMessage {
    Collection<String> getHeaders();
}
