/*
 * Shows a remote image in an ImageView through one shared instance. A cache hit is set at once on
 * the calling thread. Otherwise the bytes are fetched with HttpUtils.get, decoded on its worker
 * thread, cached under the URL and set through a main-thread Handler.
 */
package com.zenratra.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.zenratra.utils.http.Callback;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Request;
import com.zenratra.utils.http.Response;

import java.io.IOException;

/**
 * Loads an image into an ImageView: downloaded off the main thread, kept in memory, set on the main
 * thread.
 */
public final class ImgLoader {
    private static final ImgLoader instance = new ImgLoader();
    /**
     * sizeOf is not overridden, so this counts entries, not bytes: it holds at most 32 bitmaps and
     * drops the least recently used first.
     */
    private final LruCache<String, Bitmap> bitmaps = new LruCache<>(32);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImgLoader getInstance() {
        return instance;
    }

    public void loadImg(final String url, final ImageView view) {
        Bitmap cached = bitmaps.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        HttpUtils.get(url, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                LogUtils.e("image " + url + ": " + e.getMessage());
            }

            @Override
            public void onResponse(Response response) {
                final Bitmap bitmap = BitmapFactory.decodeByteArray(response.responseContent, 0, response.responseContent.length);
                // Bytes that do not decode give null, so the view keeps what it showed and nothing
                // is cached.
                if (bitmap == null) return;
                bitmaps.put(url, bitmap);
                // The bitmap is set on the main thread, because the callback arrives on a worker
                // thread.
                mainHandler.post(() -> view.setImageBitmap(bitmap));
            }
        });
    }
}
