/*
 * Rebuilds a SessionItem through its Parcel constructor and allocates SessionItem arrays of the
 * requested size.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.Creator<SessionItem> {
    @Override
    public SessionItem createFromParcel(Parcel source) {
        return new SessionItem(source);
    }
    @Override
    public SessionItem[] newArray(int size) {
        return new SessionItem[size];
    }
}
