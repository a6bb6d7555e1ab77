package app.backup;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** A media item's metadata (title, duration, …) as a bundle that can cross a binder. */
public final class EventInfo implements Parcelable {

    public static final Parcelable.Creator<EventInfo> CREATOR = new ParcelDataCreator();

    public final Bundle bundle;

    public EventInfo(Parcel in) {
        bundle = in.readBundle(BundleUtil.class.getClassLoader());
    }

    /** Wraps a framework MediaMetadata; null gives null. */
    public static EventInfo fromFramework(Object metadata) {
        if (metadata == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            ((Parcelable) metadata).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new EventInfo(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
