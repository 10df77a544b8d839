/*
 * Key that maps a resource to a resource at a given width and height; equals and hashCode are
 * redeclared so each transformation defines its own identity.
 */
package app.image.option;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
    Resource<T> transform(Context context, Resource<T> resource, int width, int height);

    boolean equals(Object obj);

    int hashCode();
}
