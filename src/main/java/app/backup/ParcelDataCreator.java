/*
 * Parcelable creator for EventInfo. It builds an instance through EventInfo's Parcel constructor
 * and allocates arrays with null entries.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelDataCreator implements Parcelable.Creator<EventInfo>
{

	@Override
	public EventInfo[] newArray(final int size)
	{
		return new EventInfo[size];
	}




	@Override
	public EventInfo createFromParcel(final Parcel in)
	{
		return new EventInfo(in);
	}




}
