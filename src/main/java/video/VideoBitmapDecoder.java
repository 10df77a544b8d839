/*
 * Decodes one video frame into a pooled Bitmap for an image-loading pipeline. TARGET_FRAME gives a
 * time in microseconds, with -1 meaning the retriever's default frame, and FRAME_OPTION gives an
 * optional MediaMetadataRetriever seek mode. Both options feed their values into the cache key, so
 * different frames of one video are cached apart. handles probes whether the descriptor opens as
 * media. decode opens it again, picks one of three getFrameAtTime overloads, releases the
 * retriever and closes the descriptor.
 */
package video;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import app.image.option.Option;
import app.image.option.Option.CacheKeyUpdater;
import app.image.option.Options;
import app.image.option.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * A resource decoder that can obtain a {@link Bitmap} for a frame of a video {@link
 * ParcelFileDescriptor}.
 */
public class VideoBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {

    /**
     * Sets the target frame time in microseconds. -1 selects the default frame; other negative
     * values are rejected. Use {@link #FRAME_OPTION} to specify how a frame close to the chosen
     * time is picked.
     */
    public static final Option<Long> TARGET_FRAME =
            Option.of(
                    "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.TargetFrame",
                    -1L,
                    new CacheKeyUpdater<Long>() {
                        // One 8-byte buffer is shared by every key update for this option, so it
                        // is locked and rewound before each putLong. For example, value 1000 adds
                        // the big-endian bytes 00 00 00 00 00 00 03 E8 after the key bytes.
                        private final ByteBuffer buffer = ByteBuffer.allocate(8);

                        @Override
                        public void update(
                                byte[] keyBytes, Long value, MessageDigest messageDigest) {
                            messageDigest.update(keyBytes);
                            synchronized (buffer) {
                                ((Buffer) buffer).position(0);
                                messageDigest.update(buffer.putLong(value).array());
                            }
                        }
                    });

    /**
     * Use to specify additional conditions for the frame at the chosen time. Valid values are all
     * constants in {@link android.media.MediaMetadataRetriever}.
     */
    public static final Option<Integer> FRAME_OPTION =
            Option.of(
                    "com.bumptech.glide.load.resource.bitmap.VideoBitmapDecode.FrameOption",
                    null,
                    new CacheKeyUpdater<Integer>() {
                        // Works the same way with 4 bytes. For a null value nothing is added, not
                        // even the key bytes, so an unset option leaves the digest unchanged.
                        private final ByteBuffer buffer = ByteBuffer.allocate(4);

                        @Override
                        public void update(
                                byte[] keyBytes, Integer value, MessageDigest messageDigest) {
                            if (value == null) {
                                return;
                            }
                            messageDigest.update(keyBytes);
                            synchronized (buffer) {
                                ((Buffer) buffer).position(0);
                                messageDigest.update(buffer.putInt(value).array());
                            }
                        }
                    });

    /**
     * A factory to create {@link android.media.MediaMetadataRetriever} instances.
     */
    static class RetrieverFactory {
        /**
         * The package-private constructor can take another factory, letting it change where
         * retrievers come from.
         */
        public MediaMetadataRetriever newRetriever() {
            return new MediaMetadataRetriever();
        }
    }

    private static final RetrieverFactory DEFAULT_FACTORY = new RetrieverFactory();

    private final BitmapPool bitmapPool;
    private final RetrieverFactory factory;

    public VideoBitmapDecoder(BitmapPool bitmapPool) {
        this(bitmapPool, DEFAULT_FACTORY);
    }

    VideoBitmapDecoder(BitmapPool bitmapPool, RetrieverFactory factory) {
        this.bitmapPool = bitmapPool;
        this.factory = factory;
    }

    @Override
    public Resource<Bitmap> decode(
            ParcelFileDescriptor resource,
            int outWidth,
            int outHeight,
            Options options)
            throws IOException {
        // -1 stands for the default frame
        long frameTimeMicros = options.get(TARGET_FRAME);
        // For example, -5 throws, while -1 and 0 both pass.
        if (frameTimeMicros < 0 && frameTimeMicros != -1L) {
            throw new IllegalArgumentException(
                    "Requested frame must be non-negative, or DEFAULT_FRAME, given: " + frameTimeMicros);
        }
        // null when unset, because FRAME_OPTION's default is null.
        Integer frameOption = options.get(FRAME_OPTION);

        Bitmap result;
        final MediaMetadataRetriever mediaMetadataRetriever = factory.newRetriever();
        try {
            mediaMetadataRetriever.setDataSource(resource.getFileDescriptor());
            // With -1 the frame option is ignored even when it is set.
            if (frameTimeMicros == -1L) {
                result = mediaMetadataRetriever.getFrameAtTime();
            } else if (frameOption == null) {
                result = mediaMetadataRetriever.getFrameAtTime(frameTimeMicros);
            } else {
                result = mediaMetadataRetriever.getFrameAtTime(frameTimeMicros, frameOption);
            }
        } finally {
            // The retriever is released even when setDataSource or getFrameAtTime throws.
            mediaMetadataRetriever.release();
        }
        // Reached only when no exception propagated; if one does, the descriptor is left as it
        // was.
        resource.close();

        // Wraps the frame so it can be returned to bitmapPool. A null frame from the retriever
        // gives a null resource.
        return BitmapResource.obtain(result, bitmapPool);
    }

    @Override
    public boolean handles(ParcelFileDescriptor source, Options options) throws IOException {
        // Any RuntimeException from setDataSource means false. Unlike decode, this method does not
        // close the descriptor.
        final MediaMetadataRetriever mediaMetadataRetriever = factory.newRetriever();
        boolean result;
        try {
            mediaMetadataRetriever.setDataSource(source.getFileDescriptor());
            result = true;
        } catch (RuntimeException e) {
            result = false;
        } finally {
            mediaMetadataRetriever.release();
        }
        return result;
    }
}
