package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import imageloader.ImageLoader;
import imageloader.ImageLoaderBuilder;

/**
 * Deprecated single interface carrying both hooks that LibraryGlideModule and AppGlideModule split
 * between them.
 */
@Deprecated
public interface GlideModuleRegistrar {
    void registerComponents(Context context, ImageLoader imageLoader, Registry registry);

    void applyOptions(Context context, ImageLoaderBuilder builder);

}
