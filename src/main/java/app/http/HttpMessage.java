package app.http;

import java.util.Collection;

/**
 * An HTTP message as the authentication challenges read it: the values of the headers of one name.
 */
public interface HttpMessage {
    Collection<String> getHeaders(String name);
}
