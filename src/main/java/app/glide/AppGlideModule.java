package app.glide;

import android.content.Context;

import imageloader.ImageLoaderBuilder;

/**
 * Application-level module: both hooks default to doing nothing special, and subclasses override
 * applyOptions or isManifestParsingEnabled as needed.
 */
public abstract class AppGlideModule extends LibraryGlideModule {
    public void applyOptions(Context context, ImageLoaderBuilder builder) {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
