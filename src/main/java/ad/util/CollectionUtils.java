/*
 * Wraps SparseArrayCompat checks so that callers may pass null: a null array counts as empty and
 * as holding no key.
 */
package ad.util;

import androidx.collection.SparseArrayCompat;

/** Null-safe checks on the core's sparse arrays. */
public final class CollectionUtils {
    public static boolean containsKey(SparseArrayCompat<?> array, int key) {
        return array != null && array.containsKey(key);
    }

    public static boolean isEmpty(SparseArrayCompat<?> array) {
        return array == null || array.isEmpty();
    }

    private CollectionUtils() {
    }
}
