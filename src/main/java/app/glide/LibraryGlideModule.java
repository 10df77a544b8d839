/*
 * Base Glide module whose registerComponents does nothing unless a subclass overrides it.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;

public abstract class LibraryGlideModule {
    public void registerComponents(Context context, Glide imageLoader, Registry registry) {
    }
}
