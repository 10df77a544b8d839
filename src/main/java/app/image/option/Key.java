/*
 * Contract for objects that write a disk-cache key into a MessageDigest and define their own
 * equality. CHARSET gives implementations a shared UTF-8 encoding for turning strings into digest
 * bytes.
 */
package app.image.option;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);

    boolean equals(Object obj);

    int hashCode();
}
