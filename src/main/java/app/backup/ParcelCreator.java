/*
 * Rebuilds a MediaInfo from a parcel by reading a platform media description and converting it;
 * newArray allocates an empty typed array.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator
        implements
            Parcelable.Creator<MediaInfo> {
	@Override
    public MediaInfo createFromParcel(final Parcel in) {
        return MediaInfo.fromPlatform(MediaDescriptionHelper.fromParcel(in));
    }

	@Override
    public MediaInfo[] newArray(int size) {
        return new MediaInfo[size];
    }
}
