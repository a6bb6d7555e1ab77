/*
 * Rebuilds ReceiverParcel objects for Parcelable unmarshalling by handing the Parcel to the
 * ReceiverParcel constructor. newArray returns an array whose slots are all null.
 */
package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

    public final class ParcelCreator2 implements Parcelable.Creator<ReceiverParcel> {

        @Override
        public ReceiverParcel[] newArray(int size) {
            return new ReceiverParcel[size];
        }

        @Override
        public ReceiverParcel createFromParcel(Parcel p) {
            return new ReceiverParcel(p);
        }
    }
