/*
 * Asks a list of Glide ImageHeaderParser objects, in list order, for an image's orientation or
 * type, and returns the first definite answer. The stream variants mark the stream once and reset
 * it after every parser, so each parser starts reading from the same point. The buffer variant
 * hands the same ByteBuffer to each parser in turn. Null input, or no definite answer from any
 * parser, gives -1 or ImageType.UNKNOWN.
 */
package app.image.option;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageHeaderUtils {
    public static int getOrientation(List<ImageHeaderParser> list, @Nullable InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        if (!inputStream.markSupported()) {
            // Streams without mark support are wrapped in a RecyclableBufferedInputStream that
            // borrows buffers from arrayPool, because the reset between parsers needs a mark. The
            // wrapper only exists inside this call.
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Every parser starts reading from the marked beginning of the stream
        inputStream.mark(5242880);
        for (ImageHeaderParser imageHeaderParser : list) {
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                // -1 means the parser could not tell. The first other value wins, even if a later
                // parser would disagree.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs on return and when a parser throws, so the stream is rewound before the
                // result or exception leaves.
                inputStream.reset();
            }
        }
        return -1;
    }

    public static ImageHeaderParser.ImageType getImageTypeFromStream(List<ImageHeaderParser> list, @Nullable InputStream inputStream, ArrayPool arrayPool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Every parser starts reading from the marked beginning of the stream
        inputStream.mark(5242880);
        for (ImageHeaderParser imageHeaderParser : list) {
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                // UNKNOWN plays the role that -1 plays for orientation and moves on to the next
                // parser.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List<ImageHeaderParser> list, @Nullable ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Uses the same first-definite-answer rule as the stream variants.
        for (ImageHeaderParser imageHeaderParser : list) {
            ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
