/*
 * Wraps one shared SDiskCache: init creates it from the application context, getValue reads
 * objects from it, and put runs writes on TaskExecutor.
 */
package appusage;

import android.content.Context;

import app.threads.TaskExecutor;

import com.zenratra.utils.SDiskCache;

import java.io.Serializable;

/**
 * 磁盘缓存封装
 */
public class CacheStore {

    private static SDiskCache cache;

    public static Object getValue(String key) {
        if (cache == null) {
            // Before init, every read returns null.
            return null;
        }
        return cache.getAsObject(key);
    }

    public static synchronized void init(Context context) {
        // Only the first call creates the cache; synchronized keeps concurrent first calls from
        // creating two.
        if (cache == null) {
            cache = SDiskCache.get(context.getApplicationContext());
        }
    }

    public static void put(final String key, final Serializable value) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                cache.put(key, value);
            }
        });
    }
}
