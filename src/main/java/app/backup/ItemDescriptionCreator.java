/*
 * Rebuilds ItemDescription objects from a Parcel by passing the parcel to ItemDescription's Parcel
 * constructor, and allocates typed arrays whose slots start as null.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public final class ItemDescriptionCreator implements Parcelable.Creator<ItemDescription> {

    @Override
    public ItemDescription[] newArray(int size) {
        return new ItemDescription[size];
    }

    @Override
    public ItemDescription createFromParcel(Parcel in) {
        return new ItemDescription(in);
    }
}
