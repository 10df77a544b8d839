package app.bytes;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import data.Rewinder;

/**
 * A {@link Rewinder} implementation that rewinds a given {@link ByteBuffer}.
 */
public class ByteBufferRewinder implements Rewinder<ByteBuffer> {
    private final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Do nothing.
    }

    /**
     * The cast binds the call to Buffer.position(int), which exists on every runtime, not the
     * ByteBuffer override added in Java 9.
     */
    @Override
    public ByteBuffer rewindAndGet() throws IOException {
        ((Buffer) buffer).position(0);
        // Only position goes back to zero. Limit and mark stay, so the same bytes up to the old
        // limit are read again.
        return buffer;
    }

    /**
     * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
     */
    public static class Factory implements Rewinder.Factory<ByteBuffer> {
        @Override
        public Rewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }
}
