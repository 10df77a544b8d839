/*
 * Cache key wrapping any non-null object. Equality and hash delegate to that object, and the
 * disk-cache digest is fed the bytes of its toString in Key.CHARSET.
 */
package cache.key;

import java.security.MessageDigest;

import app.image.option.Key;
import util.Preconditions;

public final class ObjectKey implements Key
{
    private final Object key;
    
    public ObjectKey(final Object object) {
        this.key = Preconditions.checkNotNull(object);
    }
    
    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
        // Two objects with the same toString text give the same digest input even when equals
        // differs, for example two distinct objects that both print "42".
        messageDigest.update(key.toString().getBytes(Key.CHARSET));
    }
    
    @Override
    public boolean equals(final Object objectToTest) {
        if (objectToTest instanceof ObjectKey) {
            return key.equals(((ObjectKey)objectToTest).key);
        }
        return false;
    }
    
    @Override
    public int hashCode() {
        return key.hashCode();
    }
    
    @Override
    public String toString() {
        return "ObjectKey{object=" + key + '}';
    }
}
