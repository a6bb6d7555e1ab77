/*
 * Rebuilds a BundleResultReceiver2 from a Parcel and creates typed arrays of it, as the
 * Parcelable.Creator contract requires.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceReceiverCreator implements Parcelable.Creator<BundleResultReceiver2> {
    @Override
    public BundleResultReceiver2 createFromParcel(Parcel in) {
        return new BundleResultReceiver2(in);
    }

    @Override
    public BundleResultReceiver2[] newArray(int size) {
        return new BundleResultReceiver2[size];
    }
}
