package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

/** Writes and reads a Parcelable that may be null in a binder transaction: a 0/1 presence flag, then the object. */
public final class ParcelWriter {

    public static void writeParcelable(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
