package cookie.spec;

import cz.msebera.android.httpclient.cookie.Cookie;

import java.util.Date;

/**
 * An http client cookie.
 * 
 * 
 */
public interface MutableCookie extends Cookie {
	

    /**
     * Sets the comment on the cookie.
     * 
     * @param comment the comment to set
     *
     */
    void setComment(String comment);

    /**
	 * Sets the domain attribute of the cookie.
	 *
	 * @param domain The value of the domain attribute
	 */
	void setDomain(String domain);

	/**
	 * Sets the cookie expiration date.
	 *
	 * @param expiryDate the {@link java.util.Date} when the cookie is to expire
	 */
	void setExpiryDate(Date expiryDate);

	/**
	 * Sets whether secure attribute of the cookie.
	 * <p>
	 * When {@code true} the cookie should only be sent
	 * using a secure protocol (https).
	 *
	 * @param secure The value of the secure attribute
	 */
	void setSecure (boolean secure);

	/**
	 * Sets the path attribute.
	 *
	 * @param path The value of the path attribute
	 *
	 * @see #getPath()
	 *
	 */
	void setPath(String path);

	/**
	 * Sets the version of the cookie specification to which this
	 * cookie conforms.
	 *
	 * @param version the version of the cookie.
	 */
	void setVersion(int version);

}
