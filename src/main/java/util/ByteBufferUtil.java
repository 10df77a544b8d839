package util;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    private ByteBufferUtil() {
    }

    /**
     * Copies the bytes from 0 to the limit; the buffer's own position is left as it was.
     */
    public static byte[] toBytes(ByteBuffer byteBuffer) {
        byte[] result = new byte[byteBuffer.limit()];
        ByteBuffer copy = byteBuffer.duplicate();
        copy.rewind();
        copy.get(result);
        return result;
    }
}
