package cookie.spec;

/**
 * An extended HTTP client cookie.
 * 
 */
public interface ExtendedMutableCookie extends MutableCookie {

	/**
	 * Sets whether this cookie should be pruned.
	 *
	 * @param b {@code true} to prune
	 *
	 */
    void setDiscard(boolean b);

	/**
	 * Sets the comment URL by the cookie.
	 * 
	 * @param commentUrl the comment URL
	 */
	void setCommentURL(String commentUrl);

	/**
	 * Sets the port list.
	 * 
	 * @param ports the ports
	 */
	void setPorts(int[] ports);

}
