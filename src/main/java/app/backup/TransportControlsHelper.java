/*
 * Casts an Object to MediaController.TransportControls and plays the given Uri with extras; any
 * other type throws ClassCastException.
 */
package app.backup;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

public class TransportControlsHelper {
    public static void playUri(Object obj, Uri uri, Bundle extras) {
        ((MediaController.TransportControls) obj).playFromUri(uri, extras);
    }
}
