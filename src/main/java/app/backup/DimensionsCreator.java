package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public final class DimensionsCreator implements Parcelable.Creator<Dimensions> {

    @Override
    public Dimensions createFromParcel(Parcel source) {
        return new Dimensions(source);
    }

    @Override
    public Dimensions[] newArray(int size) {
        return new Dimensions[size];
    }
}
