package app.core;

import android.os.Handler;
import android.os.Looper;

import app.image.option.DecodeFormat;
import app.image.pool.BitmapPool;
import app.image.source.ImageSource;

public final class DataCoordinator {
    private final DecodeFormat listener;
    private final ImageSource source;
    private final BitmapPool store;
    /**
     * Bound to the main looper, so posted work runs on the main thread whatever thread built this
     * object.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DataCoordinator(final ImageSource source, final BitmapPool store, final DecodeFormat listener) {
        this.source = source;
        this.store = store;
        this.listener = listener;
    }
}
