/*
 * Map from Option to chosen value that also acts as a cache Key. Lookups fall back to the option's
 * default. updateDiskCacheKey asks each stored option's updater to write its key bytes and value,
 * in the map's iteration order. Because Option matches by key string, setting two Option objects
 * with the same key keeps only one entry.
 */
package app.image.option;

import androidx.collection.ArrayMap;

import java.security.MessageDigest;
import java.util.Map;

public final class Options implements Key {
    private final ArrayMap<Option<?>, Object> values = new ArrayMap();

    private static <T> void updateDigestEntry(Option<T> option, Object obj, MessageDigest messageDigest) {
        option.updateDigest((T) obj, messageDigest);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (Map.Entry entry : this.values.entrySet()) {
            updateDigestEntry((Option) entry.getKey(), entry.getValue(), messageDigest);
        }
    }

    public <T> T get(Option<T> option) {
        // Uses containsKey rather than a null test, so an explicitly stored null comes back as
        // null instead of the default.
        return values.containsKey(option) ? (T) values.get(option) : option.getValue();
    }

    public void putAll(Options options) {
        // Entries from the other Options overwrite entries here that have the same key.
        this.values.putAll((Map<Option<?>, Object>) options.values);
    }

    public <T> Options set(Option<T> option, T value) {
        this.values.put(option, value);
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.values + '}';
    }
}
