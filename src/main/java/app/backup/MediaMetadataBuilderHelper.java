/*
 * Static wrappers around MediaMetadata.Builder that take and return the builder as a plain Object,
 * so callers never name the platform type. A caller creates a builder with newBuilder, fills it
 * with the put methods, then calls build2. Passing any other object to these methods throws
 * ClassCastException.
 */
package app.backup;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.Rating;

public class MediaMetadataBuilderHelper {

    public static void putBitmap2(Object obj, String str, Bitmap bitmap) {
        ((MediaMetadata.Builder) obj).putBitmap(str, bitmap);
    }

    public static void putRating2(Object obj, String str, Object obj2) {
        ((MediaMetadata.Builder) obj).putRating(str, (Rating) obj2);
    }

    public static void putText2(Object obj, String str, CharSequence charSequence) {
        ((MediaMetadata.Builder) obj).putText(str, charSequence);
    }

    public static void putString2(Object obj, String str, String str2) {
        ((MediaMetadata.Builder) obj).putString(str, str2);
    }

    public static Object build2(Object obj) {
        return ((MediaMetadata.Builder) obj).build();
    }

    public static Object newBuilder() {
        return new MediaMetadata.Builder();
    }

    public static void putLong2(Object obj, String str, long j) {
        ((MediaMetadata.Builder) obj).putLong(str, j);
    }
}
