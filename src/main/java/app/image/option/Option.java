/*
 * A named, typed setting with an optional default value and a hook that writes the setting into a
 * cache-key digest. Identity comes from the key string alone: equals and hashCode ignore the value
 * and the updater, so Options stores and finds values by key. ofKey and ofValue use a shared
 * updater that writes nothing, so those settings never change a digest, while of lets callers
 * supply their own updater.
 */
package app.image.option;

import androidx.annotation.Nullable;

import java.security.MessageDigest;

import util.Preconditions;

public final class Option<T> {
    /**
     * A single no-op updater is shared by all options made through ofKey and ofValue. The
     * unchecked cast in getEmptyUpdater works for any T because update ignores its arguments.
     */
    private static final CacheKeyUpdater<Object> EMPTY_UPDATER;
    /**
     * UTF-8 bytes of key, filled on first use by getKeyBytes. It is volatile so other threads see
     * the filled array, and a race only encodes the same string twice.
     */
    private volatile byte[] keyBytes;
    private final String key;
    private final T value;
    private final CacheKeyUpdater<T> cacheKeyUpdater;

    static {
        EMPTY_UPDATER = new CacheKeyUpdater<Object>() {
            @Override
            public void update(byte[] keyBytes, Object obj, MessageDigest messageDigest) {
            }
        };
    }

    Option(String key, T value, CacheKeyUpdater<T> updater) {
        this.key = Preconditions.checkNotEmpty(key);
        this.value = value;
        this.cacheKeyUpdater = Preconditions.checkNotNull(updater);
    }

    public static <T> Option<T> of(String key, T value, CacheKeyUpdater<T> updater) {
        return new Option<T>(key, value, updater);
    }

    private static <T> CacheKeyUpdater<T> getEmptyUpdater() {
        return (CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    private byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(Key.CHARSET);
        }
        return this.keyBytes;
    }

    public static <T> Option<T> ofKey(String key) {
        return new Option<T>(key, null, getEmptyUpdater());
    }

    public static <T> Option<T> ofValue(String key, T value) {
        return new Option<T>(key, value, getEmptyUpdater());
    }

    /**
     * The default value; Options.get returns it when no value has been set for this key.
     */
    @Nullable
    public T getValue() {
        return this.value;
    }

    public boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    /**
     * The updater receives the key as bytes, not as a string, together with the value to hash.
     */
    public void updateDigest(T value, MessageDigest messageDigest) {
        this.cacheKeyUpdater.update(getKeyBytes(), value, messageDigest);
    }

    public int hashCode() {
        return this.key.hashCode();
    }

    public String toString() {
        return "Option{key='" + this.key + '\'' + '}';
    }

    public interface CacheKeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
