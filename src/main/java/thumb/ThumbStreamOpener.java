/*
 * Opens image streams for content URIs. getOrientation reads the image header through the given
 * parsers and returns -1 when the stream cannot be opened or read. openThumbnailStream looks up a
 * file path through the cursor provider and checks through FileService that the file exists and is
 * not empty. Only then does it open that file with the ContentResolver. Both methods close what
 * they open.
 */
package thumb;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import com.bumptech.glide.load.ImageHeaderParser;
import app.image.option.ImageHeaderUtils;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

class ThumbStreamOpener {
    /**
     * One instance shared by every opener built with the four-argument constructor.
     */
    private static final FileService defaultFileHelper = new FileService();
    private final FileService fileHelper;
    private final CursorProvider cursorProvider;
    private final ArrayPool arrayPool;
    private final ContentResolver resolver;
    private final List<ImageHeaderParser> parsers;

    public ThumbStreamOpener(List<ImageHeaderParser> parsers, CursorProvider cursorProvider,
                     ArrayPool arrayPool, ContentResolver resolver) {
        this(parsers, defaultFileHelper, cursorProvider, arrayPool, resolver);
    }

    /**
     * Returns the value from ImageHeaderUtils, or -1 when an IOException or NullPointerException
     * occurs while opening or reading the stream.
     */
    public int getOrientation(Uri uri) {
        InputStream is = null;
        try {
          is = resolver.openInputStream(uri);
          return ImageHeaderUtils.getOrientation(parsers, is, arrayPool);
        }  catch (IOException | NullPointerException e) {
          if (Log.isLoggable("ThumbStreamOpener", Log.DEBUG)) {
            Log.d("ThumbStreamOpener", "Failed to open uri: " + uri, e);
          }
        } finally {
          if (is != null) {
            try {
              is.close();
            } catch (IOException e) {
              // Ignored.
            }
          }
        }
        return -1;
    }

    public InputStream openThumbnailStream(Uri uri) throws FileNotFoundException {
        Cursor cursor = cursorProvider.query(uri);
        Uri fileUri = null;
        try {
            // A null cursor or one with no rows yields null.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            // The file path is taken from column 0 of the first row.
            String path = cursor.getString(0);

            if (TextUtils.isEmpty(path)) {
                return null;
            }

            File file = fileHelper.getFile(path);
            // A missing or zero-length file leaves fileUri null, so the method returns null
            // without opening anything.
            if (fileHelper.exists(file) && fileHelper.length(file) > 0) {
                fileUri = Uri.fromFile(file);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // The cursor is closed before the file stream is opened.
        if (fileUri != null) {
            try {
                return resolver.openInputStream(fileUri);
            } catch (NullPointerException e) {
                // A NullPointerException from opening is rethrown as FileNotFoundException with
                // the original as its cause, so callers deal with one checked exception type.
                throw (FileNotFoundException) new FileNotFoundException("NPE opening uri: "
                        + fileUri).initCause(e);
            }
        }
        return null;
    }

    /**
     * FileService can be injected here; the other constructor uses one shared static default.
     */
    public ThumbStreamOpener(List<ImageHeaderParser> parsers, FileService fileHelper,
                            CursorProvider cursorProvider, ArrayPool arrayPool,
                            ContentResolver resolver) {
        this.fileHelper = fileHelper;
        this.cursorProvider = cursorProvider;
        this.arrayPool = arrayPool;
        this.resolver = resolver;
        this.parsers = parsers;
    }
}
