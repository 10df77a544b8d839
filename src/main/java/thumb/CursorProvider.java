package thumb;

import android.database.Cursor;
import android.net.Uri;

/**
 * Queries the thumbnail path for a content Uri; the path is in column 0 of the first row.
 */
interface CursorProvider {
    Cursor query(Uri uri);
}
