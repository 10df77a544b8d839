/*
 * Singleton cache key that adds no bytes to the disk-cache digest; its only instance comes from
 * getInstance.
 */
package cache.key;

import java.security.MessageDigest;

import app.image.option.Key;

public final class EmptySignature implements Key
{
    private static final EmptySignature INSTANCE = new EmptySignature();
    
    public static EmptySignature getInstance() {
        return EmptySignature.INSTANCE;
    }
    
    private EmptySignature() {
    }
    
    @Override
    public void updateDiskCacheKey(final MessageDigest messageDigest) {
    }
    
    @Override
    public String toString() {
        return "EmptySignature";
    }
}
