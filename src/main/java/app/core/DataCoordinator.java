/*
 * Holds the memory cache, bitmap pool and decode format passed in at construction, together with a
 * Handler bound to the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import app.image.option.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;

public final class DataCoordinator {
    private final DecodeFormat listener;
    private final MemoryCache source;
    private final BitmapPool store;
    /**
     * Bound to the main looper whichever thread constructs this object, so work posted to it runs
     * on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DataCoordinator(final MemoryCache source, final BitmapPool store, final DecodeFormat listener) {
        this.source = source;
        this.store = store;
        this.listener = listener;
    }
}
