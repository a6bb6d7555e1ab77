/*
 * Returns the media URI of an object that must be a MediaDescription.
 */
package app.backup;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaUris {

    public static Uri toUri(Object o) {
        MediaDescription d = (MediaDescription) o;
        // The cast above throws ClassCastException for any other type; the URI itself may be null.
        return d.getMediaUri();
    }

}
