/*
 * Static wrappers that take a MediaDescription typed as Object, cast it, and call the framework
 * method of the same meaning. Passing any other object fails with ClassCastException. fromParcel
 * reads a new instance with the framework CREATOR, and writeToParcel2 writes one back, passing the
 * caller's flags through unchanged.
 */
package app.backup;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

public class MediaDescriptionHelper {

    /**
     * Reads from the parcel's current position, so the parcel must have been written by
     * MediaDescription.writeToParcel and positioned at its start.
     */
    public static Object fromParcel(Parcel parcel) {
        return MediaDescription.CREATOR.createFromParcel(parcel);
    }

    public static Bundle getExtras2(Object description) {
        return ((MediaDescription) description).getExtras();
    }

    public static String getMediaId2(Object description) {
        return ((MediaDescription) description).getMediaId();
    }

    public static CharSequence getTitle2(Object description) {
        return ((MediaDescription) description).getTitle();
    }

    public static Bitmap getIconBitmap2(Object description) {
        return ((MediaDescription) description).getIconBitmap();
    }

    public static void writeToParcel2(Object description, Parcel parcel, int flags) {
        ((MediaDescription) description).writeToParcel(parcel, flags);
    }

    public static CharSequence getDescription3(Object description) {
        return ((MediaDescription) description).getDescription();
    }

    public static Uri getIconUri2(Object description) {
        return ((MediaDescription) description).getIconUri();
    }

    public static CharSequence getSubtitle2(Object description) {
        return ((MediaDescription) description).getSubtitle();
    }
}
