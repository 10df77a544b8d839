package cookie.spec;

/**
 * A factory for {@link CookieSpecHandler}s.
 */
public interface CookieSpecProvider {

    /**
     * Creates an instance of {@link CookieSpecHandler} depending on the given execution context.
     * 
     * @param context the actual HTTP context
     */
    CookieSpecHandler create(cz.msebera.android.httpclient.protocol.HttpContext context);
}
