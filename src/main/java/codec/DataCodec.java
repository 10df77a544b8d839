package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The game-code protocol's "data" field: the JSON text as UTF-8, in standard Base64 on one line.
 * The client encodes its requests and decodes the server's payload with it; the server does the same.
 */
public class DataCodec {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Throws IllegalArgumentException when the text is not Base64. */
    public static String decode(String data) {
        return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
