package cookie.spec;

import cz.msebera.android.httpclient.cookie.Cookie;
import cz.msebera.android.httpclient.cookie.MalformedCookieException;

/**
 * Cookie management functions for cookie attributes.
 *
 * @see CookieSpecHandler
 */
public interface CookieAttributeHandler {


    /**
     * Parse the given cookie attribute value and update the corresponding
     * {@link Cookie} property.
     *
     * @param cookie The {@link Cookie} to
     * be updated
     * @param value The cookie attribute value which to parse
     *
     * @throws MalformedCookieException if an exception
     *             occurs during parsing
     */
    public void parse(MutableCookie cookie, String value)
        throws MalformedCookieException;


    /**
     * Performs cookie validation for the given attribute value.
     *
     * @param cookie The {@link Cookie} to
     * validate
     * @param origin Current origin. The essential parts of the currently
     *        accessed host are:
     *        <ul>
     *        <li>host - the host name</li>
     *        <li>port - the port number</li>
     *        <li>path - the path of the URL being accessed</li>
     *        </ul>
     * @throws MalformedCookieException if cookie validation fails for
     *         this attribute
     */
    public void validate(Cookie cookie, CookieOrigin origin)
        throws MalformedCookieException;


    /**
     * Matches the given value (property of the {@link Cookie})
     * with the cookie origin.
     *
     * @param cookie The {@link Cookie} to match
     * @param origin Current origin. The essential parts of the currently
     *        accessed host are:
     *        <ul>
     *        <li>host - the host name</li>
     *        <li>port - the port number</li>
     *        <li>path - the path of the URL being accessed</li>
     *        </ul>
     *
     * @return {@code true} if the cookie matches the origin
     *         {@code false} otherwise
     */
    public boolean match(Cookie cookie, CookieOrigin origin);

}
