/*
 * Sets a media URI on a builder passed as Object; any other type throws ClassCastException.
 */
package app.backup;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionHelper2 {
   public static void applyMediaUri(Object descriptionBuilder, Uri mediaUri) {
      ((MediaDescription.Builder) descriptionBuilder).setMediaUri(mediaUri);
   }
}
