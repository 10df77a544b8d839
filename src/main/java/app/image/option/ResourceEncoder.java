/*
 * FileEncoder for Glide resources that also reports, based on the Options, which EncodeStrategy
 * applies.
 */
package app.image.option;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends FileEncoder<Resource<T>> {
    EncodeStrategy getEncoder(Options options);
}
