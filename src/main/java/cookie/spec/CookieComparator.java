/*
 * Orders cookies by name, then domain, then path, returning 0 only when all three match after
 * normalization.
 */
package cookie.spec;

import cz.msebera.android.httpclient.cookie.Cookie;

import java.io.Serializable;
import java.util.Comparator;

/**
 * 
 * Default implementation of cookie precedence comparison.
 * 
 * Instances of this class are stateless and therefore thread safe.
 * 
 */
public class CookieComparator implements Serializable, Comparator<Cookie> {

    /** Serial version id. */
    private static final long serialVersionUID = 4466565437490631532L;

    @Override
	public int compare(final Cookie c1, final Cookie c2) {
        // cookie name comparison
        int result = c1.getName().compareTo(c2.getName());
        // Domains are compared only when names tie. A null domain becomes empty and a dotless one
        // gets ".local", so "localhost" and "localhost.local" tie, and case is ignored.
        if (result == 0) {
            // domain comparison
            String domain1 = c1.getDomain();
            if (domain1 == null) {
                domain1 = "";
            } else if (domain1.indexOf('.') == -1) {
                domain1 = domain1 + ".local";
            }
            String domain2 = c2.getDomain();
            if (domain2 == null) {
                domain2 = "";
            } else if (domain2.indexOf('.') == -1) {
                domain2 = domain2 + ".local";
            }
            result = domain1.compareToIgnoreCase(domain2);
        }
        // Path is the last tie-breaker. A null path counts as "/", and unlike domains the
        // comparison is case-sensitive.
        if (result == 0) {
            // path comparison
            String path1 = c1.getPath();
            if (path1 == null) {
                path1 = "/";
            }
            String path2 = c2.getPath();
            if (path2 == null) {
                path2 = "/";
            }
            result = path1.compareTo(path2);
        }
        return result;
    }
}
