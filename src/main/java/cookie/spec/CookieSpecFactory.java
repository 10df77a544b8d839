package cookie.spec;

import cz.msebera.android.httpclient.params.HttpParams;

/**
 * A factory for creating {@link CookieSpecHandler} instances.
 * 
 * @see CookieSpecHandler
 * 
 */
@Deprecated
public interface CookieSpecFactory {

    /**
     * Creates an instance of {@link CookieSpecHandler}.
     * 
     * @param params HTTP params to configure this cookie spec.
     * 
     * @return {@link CookieSpecHandler}
     */
    CookieSpecHandler createSpec(HttpParams params);

}
