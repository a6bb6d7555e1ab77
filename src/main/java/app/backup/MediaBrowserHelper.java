/*
 * Lets callers pass MediaBrowser objects around as Object. One method forwards an item lookup, and
 * the other wraps a DataReceiver in an ItemCallbackAdapter.
 */
package app.backup;

import android.media.browse.MediaBrowser;

public class MediaBrowserHelper {
    public MediaBrowserHelper() {
    }

    /**
     * browser must be a MediaBrowser and callback a MediaBrowser.ItemCallback, or the casts throw
     * ClassCastException.
     */
    public static void getMediaItem(Object browser, String mediaId, Object callback) {
        ((MediaBrowser) browser).getItem(mediaId, (MediaBrowser.ItemCallback) callback);
    }

    public static Object newBrowserCallback(DataReceiver receiver) {
        return new ItemCallbackAdapter<>(receiver);
    }
}
