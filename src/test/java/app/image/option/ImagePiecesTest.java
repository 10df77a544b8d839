/*
 * Tests the image loading pieces built on Glide: Option and Options with their defaults and disk
 * cache key bytes, ObjectKey, the transcoders from Bitmap to bytes, from Bitmap to drawable, from
 * GIF to bytes and the pass-through one, the video frame decoder, the image header helpers and the
 * object pools. Keys are compared through SHA-256 digests of what they write to the disk cache
 * key, so two keys can be shown to write the same bytes. Robolectric supplies the Android classes,
 * real bitmaps and the media retriever shadow.
 */
package app.image.option;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.ParcelFileDescriptor;

import androidx.core.util.Pools;

import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.SimpleResource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Collections;
import java.util.List;

import app.pool.FactoryPools;
import app.pool.ReleaseTracker;
import cache.key.ObjectKey;
import transcode.BitmapBytesTranscoder;
import transcode.BitmapDrawableTranscoder;
import transcode.GifBytesTranscoder;
import transcode.UnitTranscoder;
import video.VideoBitmapDecoder;

import static org.junit.Assert.*;

/** The Glide pieces: options and keys, transcoders, the video frame decoder, header parsing, pools. */
@RunWith(RobolectricTestRunner.class)
public class ImagePiecesTest {

    /**
     * Feeds the key's cache key bytes into SHA-256; two equal digests mean the two keys wrote the
     * same bytes.
     */
    private static byte[] digest(Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void optionsFallBackToDefaultsAndOnlySetValuesReachTheKey() throws Exception {
        // Options are equal by key name, so ofKey("size") equals ofValue("size", 7). An Options
        // with nothing set returns the default 7.
        Option<Integer> size = Option.ofValue("size", 7);
        assertEquals(size, Option.ofKey("size"));
        Options a = new Options();
        assertEquals(Integer.valueOf(7), a.get(size));
        byte[] empty = digest(a);
        // Setting FRAME_OPTION to null makes get return null and leaves the digest unchanged. The
        // entry still exists, though, so a is no longer equal to an empty Options.
        a.set(VideoBitmapDecoder.FRAME_OPTION, null);
        assertNull(a.get(VideoBitmapDecoder.FRAME_OPTION));
        assertArrayEquals(empty, digest(a));
        assertNotEquals(new Options(), a);

        Options b = new Options();
        // A non-null value, unlike null, changes the cache key bytes.
        b.set(VideoBitmapDecoder.TARGET_FRAME, 1000L);
        assertFalse(java.util.Arrays.equals(empty, digest(b)));
        // putAll copies b's entries into a. Once b also holds a null FRAME_OPTION, through set,
        // which returns the Options, both hold the same entries, are equal and hash alike.
        a.putAll(b);
        assertEquals(Long.valueOf(1000L), a.get(VideoBitmapDecoder.TARGET_FRAME));
        assertEquals(b.set(VideoBitmapDecoder.FRAME_OPTION, null), a);
        assertEquals(a.hashCode(), b.hashCode());

        // ObjectKey equality follows the wrapped object, and its cache key bytes are the string's
        // bytes in Key.CHARSET.
        ObjectKey key = new ObjectKey("uri-1");
        assertEquals(key, new ObjectKey("uri-1"));
        assertNotEquals(key, new ObjectKey("uri-2"));
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        assertArrayEquals(md.digest("uri-1".getBytes(Key.CHARSET)), digest(key));
    }

    @Test
    public void transcodersTurnARealBitmapIntoBytesAndADrawable() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // Transcoding to PNG recycles the source bitmap. Decoding the bytes gives back width 3 and
        // red in the bottom-right pixel (2, 1).
        byte[] png = new BitmapBytesTranscoder(Bitmap.CompressFormat.PNG, 100)
                .transcode(BitmapResource.obtain(bitmap, new BitmapPoolAdapter())).get();
        assertTrue("the bitmap goes back to the pool", bitmap.isRecycled());
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(3, decoded.getWidth());
        assertEquals(Color.RED, decoded.getPixel(2, 1));

        BitmapDrawable drawable = new BitmapDrawableTranscoder(
                RuntimeEnvironment.getApplication().getResources(), new BitmapPoolAdapter())
                .transcode(BitmapResource.obtain(decoded, new BitmapPoolAdapter())).get();
        // The drawable wraps the same Bitmap instance, not a copy.
        assertSame(decoded, drawable.getBitmap());

        Resource<String> same = new SimpleResource<>("x");
        // UnitTranscoder hands back the very resource it was given.
        assertSame(same, UnitTranscoder.<String>get().transcode(same));
    }

    @Test
    public void gifTranscoderGivesTheGifsOwnBytes() throws Exception {
        byte[] gif = {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x80, 0, 0, -1, -1, -1, 0, 0, 0,
                0x2c, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0, 0x3b};
        // The decoder holds the GIF bytes, and GifBytesTranscoder must return exactly these bytes
        // through the drawable.
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new BitmapPoolAdapter()));
        decoder.read(gif);
        // GifDrawable's public constructors need Glide's engine; build one around the decoder alone.
        Class<?> loaderClass = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader");
        // allocateInstance makes a GifFrameLoader without running its constructor; only its
        // gifDecoder field is then filled in.
        Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object unsafe = unsafeField.get(null);
        Object loader = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, loaderClass);
        Field decoderField = loaderClass.getDeclaredField("gifDecoder");
        decoderField.setAccessible(true);
        decoderField.set(loader, decoder);
        // GifState is built around the loader, and the GifDrawable around the state, through their
        // private constructors.
        Constructor<?> state = Class.forName(GifDrawable.class.getName() + "$GifState").getDeclaredConstructor(loaderClass);
        state.setAccessible(true);
        Constructor<GifDrawable> drawable = GifDrawable.class.getDeclaredConstructor(state.getDeclaringClass());
        drawable.setAccessible(true);
        GifDrawable gifDrawable = drawable.newInstance(state.newInstance(loader));

        assertArrayEquals(gif, new GifBytesTranscoder().transcode(new SimpleResource<>(gifDrawable)).get());
    }

    @Test
    public void videoDecoderTakesTheFrameAtTheAskedTimeAndClosesTheDescriptor() throws Exception {
        // The file is empty because the shadow retriever serves frames registered for a data
        // source, not the file's content.
        File video = File.createTempFile("clip", ".mp4");
        new FileOutputStream(video).close();
        ParcelFileDescriptor pfd = ParcelFileDescriptor.open(video, ParcelFileDescriptor.MODE_READ_ONLY);
        DataSource source = DataSource.toDataSource(pfd.getFileDescriptor(), 0, 0x7ffffffffffffffL);
        Bitmap frame = Bitmap.createBitmap(5, 3, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GREEN);
        // Registers a green 5x3 frame at time 2000 for this descriptor.
        ShadowMediaMetadataRetriever.addFrame(source, 2000, frame);
        VideoBitmapDecoder decoder = new VideoBitmapDecoder(new BitmapPoolAdapter());
        Options options = new Options().set(VideoBitmapDecoder.TARGET_FRAME, 2000L);

        assertTrue(decoder.handles(pfd, options));
        // The decoded bitmap is the registered frame, and the descriptor is no longer valid after
        // the decode.
        Bitmap got = decoder.decode(pfd, 5, 3, options).get();
        assertEquals(5, got.getWidth());
        assertEquals(Color.GREEN, got.getPixel(4, 2));
        assertFalse(pfd.getFileDescriptor().valid());
        try {
            // A target frame of -2 is refused with IllegalArgumentException.
            decoder.decode(pfd, 4, 4, new Options().set(VideoBitmapDecoder.TARGET_FRAME, -2L));
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // Once the retriever throws for this source, handles reports that the decoder cannot take
        // it.
        ShadowMediaMetadataRetriever.addException(source, new IllegalArgumentException("not a video"));
        assertFalse(decoder.handles(pfd, options));
    }

    @Test
    public void headerUtilsReadTypeAndExifOrientation() throws Exception {
        // Hand-made JPEG bytes whose EXIF data the parser reads as orientation 6.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0,
                'M', 'M', 0, 42, 0, 0, 0, 8, 0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0,
                (byte) 0xFF, (byte) 0xD9};
        List<ImageHeaderParser> parsers = Collections.singletonList(new DefaultImageHeaderParser());
        LruArrayPool pool = new LruArrayPool();
        // A stream without mark support gets wrapped in the pool-backed buffered stream
        FilterInputStream unmarkable = new FilterInputStream(new ByteArrayInputStream(jpeg)) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
        // The unmarkable stream still gives the orientation, read through the wrapping buffered
        // stream.
        assertEquals(6, ImageHeaderUtils.getOrientation(parsers, unmarkable, pool));
        assertEquals(ImageHeaderParser.ImageType.JPEG,
                ImageHeaderUtils.getImageTypeFromStream(parsers, new ByteArrayInputStream(jpeg), pool));
        assertEquals(ImageHeaderParser.ImageType.JPEG, ImageHeaderUtils.getImageTypeFromBuffer(parsers, ByteBuffer.wrap(jpeg)));
        // A null stream gives -1, and bytes that no parser recognises give UNKNOWN.
        assertEquals(-1, ImageHeaderUtils.getOrientation(parsers, null, pool));
        assertEquals(ImageHeaderParser.ImageType.UNKNOWN,
                ImageHeaderUtils.getImageTypeFromStream(parsers, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}), pool));
    }

    /**
     * A poolable object whose ReleaseTracker shows whether the pool has marked it as released.
     */
    static final class Task implements FactoryPools.Poolable {
        final ReleaseTracker tracker = ReleaseTracker.create();

        @Override
        public ReleaseTracker getReleaseTracker() {
            return tracker;
        }
    }

    @Test
    public void poolsCreateOnDemandReuseAndTrackReleases() {
        // The pool holds one item and makes a new Task when it is empty. A released task fails
        // checkNotReleased. Acquiring again returns the same task with the mark cleared, and a
        // further acquire on the empty pool makes a new one.
        Pools.Pool<Task> pool = FactoryPools.simplePool(1, Task::new);
        Task task = pool.acquire();
        task.tracker.checkNotReleased();
        assertTrue(pool.release(task));
        try {
            task.tracker.checkNotReleased();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertSame(task, pool.acquire());
        task.tracker.checkNotReleased();
        assertNotSame(task, pool.acquire());

        // The list pool returns the same list object on the next acquire, and the list comes out
        // empty.
        Pools.Pool<List<String>> lists = FactoryPools.listPool();
        List<String> list = lists.acquire();
        list.add("a");
        lists.release(list);
        List<String> again = lists.acquire();
        assertSame(list, again);
        assertTrue(again.isEmpty());
    }
}
