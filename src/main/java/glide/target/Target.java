package glide.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;

/**
 * Extends Glide's LifecycleListener, so implementers also receive onStart, onStop and onDestroy.
 * getRequest returns null until setRequest is called, or after it is called with null.
 */
public interface Target<R> extends LifecycleListener {
    /**
     * 加载资源成功。
     */
    void onResourceReady(
        R resource, Transition<? super R> transition);

    /**
     * 准备加载资源。
     */
    void onLoadStarted(@Nullable Drawable placeholder);

    /**
     * 加载失败。
     */
    void onLoadFailed(@Nullable Drawable errorDrawable);

    /**
     * 加载被清除。
     */
    void onLoadCleared(@Nullable Drawable placeholder);


    /**
     * 获取此目标的大小。
     */
    void getSize(SizeReadyCallback cb);

    /**
     * 删除以前通过 {@link #getSize(SizeReadyCallback)} 添加的回调。
     */
    void removeCallback(SizeReadyCallback cb);


    /**
     * Sets the {@link Request} associated with this {@link Target}.
     */
    void setRequest(@Nullable Request request);

    /**
     * Returns the {@link Request} associated with this {@link Target}, or {@code null}.
     */
    @Nullable
    Request getRequest();
}
