/*
 * Compresses bytes with gzip and reads gzipped UTF-8 text back. needsGzip and shouldCompress run
 * the same size test, so a caller can decide whether to call compress.
 */
package codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** Gzip for request bodies (over 1 KB) and archive values. */
public class GzipUtils {

    /**
     * The test is strictly over 1024 bytes: 1024 bytes stay as they are, while 1025 bytes get
     * compressed.
     */
    public static boolean needsGzip(byte[] data) {
        return data.length > 1024;
    }

    public static boolean shouldCompress(byte[] data) {
        return needsGzip(data);
    }

    public static byte[] compress(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The output is read only after try-with-resources has closed the gzip stream, because
        // closing writes the gzip trailer.
        return out.toByteArray();
    }

    /** The gzipped UTF-8 text back. */
    public static String decompress(byte[] data) throws IOException {
        // Input that is not gzip fails here with an IOException, which goes to the caller.
        try (GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data))) {
            return new String(gzip.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
