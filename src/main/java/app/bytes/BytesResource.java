/*
 * Wraps a byte array as a Glide Resource. get returns the same array each time, getSize reports
 * its length in bytes, and recycle has nothing to release.
 */
package app.bytes;

import com.bumptech.glide.load.engine.Resource;

import util.Preconditions;

/**
 * A simple {@link Resource} implementation for wrapping bytes.
 */
public class BytesResource implements Resource<byte[]> {
    private final byte[] data;

    public BytesResource(byte[] data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return data;
    }

    @Override
    public int getSize() {
        return data.length;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
