/*
 * Casts an untyped object to a platform MediaBrowser item and returns its description or its
 * flags; passing any other type throws ClassCastException.
 */
package app.backup;

import android.media.browse.MediaBrowser;

public class MediaItemHelper {
    public static Object getItemDescription(Object item) {
        return ((MediaBrowser.MediaItem) item).getDescription();
    }

    public static int getItemFlags(Object item) {
        return ((MediaBrowser.MediaItem) item).getFlags();
    }
}
