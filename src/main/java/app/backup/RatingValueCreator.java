/*
 * Rebuilds RatingCompat values from a Parcel by reading an int and then a float, so the writer
 * must write them in that order.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingValueCreator implements Parcelable.Creator<RatingCompat> {
	@Override
	public RatingCompat createFromParcel(Parcel in) {
		return new RatingCompat(in.readInt(), in.readFloat());
	}

	@Override
	public RatingCompat[] newArray(int size) {
		return new RatingCompat[size];
	}
}
