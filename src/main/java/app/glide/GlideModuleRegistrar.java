/*
 * Contract for a module that both registers components into a Glide Registry and applies options
 * to a GlideBuilder.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface GlideModuleRegistrar {
    void registerComponents(Context context, Glide imageLoader, Registry registry);

    void applyOptions(Context context, GlideBuilder builder);

}
