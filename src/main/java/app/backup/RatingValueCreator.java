package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingValueCreator implements Parcelable.Creator<RatingValue> {
	@Override
	public RatingValue createFromParcel(Parcel in) {
		return new RatingValue(in.readInt(), in.readFloat());
	}

	@Override
	public RatingValue[] newArray(int size) {
		return new RatingValue[size];
	}
}
