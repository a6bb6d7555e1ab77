/*
 * Static wrappers around the platform MediaDescription.Builder that take and return plain Object,
 * so callers can hold a builder without naming the platform type. Create one with newBuilder,
 * apply the setters, then call build3.
 */
package app.backup;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

public class MediaDescriptionHelper3 {
    /**
     * Every setter casts its first argument, so anything other than an object from newBuilder
     * throws ClassCastException.
     */
    public static void setMediaId2(Object obj, String str) {
        ((MediaDescription.Builder) obj).setMediaId(str);
    }

    public static void setIconBitmap2(Object obj, Bitmap bitmap) {
        ((MediaDescription.Builder) obj).setIconBitmap(bitmap);
    }

    /**
     * Returns the built MediaDescription, also typed as Object.
     */
    public static Object build3(Object obj) {
        return ((MediaDescription.Builder) obj).build();
    }

    public static void setIconUri2(Object obj, Uri uri) {
        ((MediaDescription.Builder) obj).setIconUri(uri);
    }

    public static void setDescription2(Object obj, CharSequence charSequence) {
        ((MediaDescription.Builder) obj).setDescription(charSequence);
    }

    public static Object newBuilder() {
        return new MediaDescription.Builder();
    }

    public static void setSubtitle2(Object obj, CharSequence charSequence) {
        ((MediaDescription.Builder) obj).setSubtitle(charSequence);
    }

    public static void setTitle2(Object obj, CharSequence charSequence) {
        ((MediaDescription.Builder) obj).setTitle(charSequence);
    }

    public static void setExtras3(Object obj, Bundle bundle) {
        ((MediaDescription.Builder) obj).setExtras(bundle);
    }
}
