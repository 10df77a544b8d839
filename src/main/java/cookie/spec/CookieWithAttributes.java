package cookie.spec;

import cz.msebera.android.httpclient.cookie.Cookie;

/**
 * Cookie with additional non-standard attributes.
 *
 */
public interface CookieWithAttributes extends Cookie {

    /**
     * Checks if a particular non-standard attribute is present in the cookie.
     *
     * @param name the attribute name.
     * @return {@code true} if present.
     */
    boolean containsAttribute(String name);

    /**
     * Returns the value of a particular non-standard attribute.
     *
     * @param name the attribute name.
     * @return attribute value.
     */
    String getAttribute(String name);

}
