/*
 * A Glide resource that holds one drawable, passed through Preconditions.checkNotNull, and hands
 * out a fresh instance built from its constant state on each get.
 */
package drawables;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

import util.Preconditions;

/**
 * 封装 drawable，每次获取时 new 一个新的 drawable
 */
public abstract class DrawableWrapper<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    public DrawableWrapper(T drawable) {
        this.drawable = Preconditions.checkNotNull(drawable);
    }

    @Override
    public final T get() {
        Drawable.ConstantState constantState = drawable.getConstantState();
        // Each caller gets its own Drawable object, so setting its bounds does not change the held
        // one.
        return (T) constantState.newDrawable();
    }
}
