/*
 * Contract for decoding a source into a Glide Resource at a target width and height. handles lets
 * callers test a source first, and decode may return null.
 */
package app.image.option;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {
    @Nullable
    Resource<Z> decode(T source, int width, int height, Options options) throws IOException;

    boolean handles(T source, Options options) throws IOException;
}
