package cookie.spec;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

import java.util.List;

/**
 * This interface represents a cookie management specification.
 *
 * @see Cookie
 */
public interface CookieSpecHandler {

   /**
     * Returns the version of the cookie specification.
     * 
     * @return the version of the cookie specification.
     */
    int getVersion();
    
    /**
     * Parse the {@code "Set-Cookie"} Header into a list of Cookies.
     *
     * <p>This method will not perform the validation of the resultant
     * {@link Cookie}</p>
     *
     * @see CookieSpecHandler#validate
     *
     * @param header the {@code Set-Cookie} received from the server
     * @param origin details of the cookie origin
     * @return a list of {@code Cookie}s parsed from the header
     * @throws MalformedCookieException if an exception occurs during parsing
     */
    List<Cookie> parse(Header header, CookieOrigin origin)
        throws MalformedCookieException;

    /**
     * Validate the cookie according to validation rules defined by the
     * cookie specification.
     *
     * @param cookie the Cookie to validate
     * @param origin the effective cookie origin details such as host name,
     *               port, etc. 
     * @throws MalformedCookieException if cookie validation fails for any reason
     */
    void validate(Cookie cookie, CookieOrigin origin) throws MalformedCookieException;
    
    /**
     * Determines if the cookie should be sent to the destination as
     * identified by the {@link CookieOrigin}.
     *
     * @param cookie the Cookie to match
     * @param origin the effective cookie origin details such as host name,
     *               port, etc. 
     *
     * @return {@code true} if the cookie should be submitted with a
     * request with given attributes, {@code false} otherwise.
     */
    boolean match(Cookie cookie, CookieOrigin origin);

    /**
     * Create {@code Cookie} {@code "Header"}s from a list of
     * {@code Cookies}.
     *
     * @param cookies a list of Cookies to be formatted
     *
     * @return a list of {@code Cookie} {@code Header}s
     */
    List<Header> formatCookies(List<Cookie> cookies);

    /**
     * Returns a request header identifying what version of the state management
     * specification is understood.
     */
    Header getVersionHeader();
    
}
