/*
 * Encodes a Bitmap resource into a byte array resource; with no constructor arguments it uses JPEG
 * at quality 100.
 */
package transcode;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import app.bytes.BytesResource;

import java.io.ByteArrayOutputStream;

/**
 * Transcodes {@link Bitmap}s to byte arrays using {@link
 * Bitmap#compress(Bitmap.CompressFormat, int, java.io.OutputStream)}.
 */
public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

  private final Bitmap.CompressFormat format;
  private final int quality;

  public BitmapBytesTranscoder() {
    this(Bitmap.CompressFormat.JPEG, 100);
  }

  public BitmapBytesTranscoder(
      Bitmap.CompressFormat compressFormat,
      int quality) {
    this.format = compressFormat;
    this.quality = quality;
  }

  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> toTranscode) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    toTranscode.get().compress(format, quality, os);
    // The input resource is recycled after its bytes are written to the in-memory stream, so the
    // caller must not use that bitmap afterwards.
    toTranscode.recycle();
    return new BytesResource(os.toByteArray());
  }
}
