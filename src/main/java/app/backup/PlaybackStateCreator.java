/*
 * Parcelable creator for PlaybackStateCompat: createFromParcel rebuilds an instance through its
 * Parcel constructor, and newArray allocates an array of the requested size with null slots.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaybackStateCreator implements Parcelable.Creator<PlaybackStateCompat> {
    @Override // android.os.Parcelable.Creator
    public PlaybackStateCompat[] newArray(int i) {
        return new PlaybackStateCompat[i];
    }

    @Override // android.os.Parcelable.Creator
    public PlaybackStateCompat createFromParcel(Parcel parcel) {
        return new PlaybackStateCompat(parcel);
    }
}
