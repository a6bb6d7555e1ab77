/*
 * Static adapters that cast an untyped object to MediaController.TransportControls and call its
 * prepare methods, passing the arguments through unchanged; any other object type makes the cast
 * throw ClassCastException.
 */
package app.backup;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

public class MediaTransport {

    public static void prepareFromMediaId2(Object transportControls, String mediaId, Bundle extras) {
        ((MediaController.TransportControls) transportControls).prepareFromMediaId(mediaId, extras);
    }

    public static void prepareFromUri2(Object transportControls, Uri uri, Bundle extras) {
        ((MediaController.TransportControls) transportControls).prepareFromUri(uri, extras);
    }

    public static void prepareFromSearch2(Object transportControls, String query, Bundle extras) {
        ((MediaController.TransportControls) transportControls).prepareFromSearch(query, extras);
    }

    public static void prepare2(Object transportControls) {
        ((MediaController.TransportControls) transportControls).prepare();
    }
}
