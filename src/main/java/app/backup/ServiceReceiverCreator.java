package app.backup;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceReceiverCreator implements Parcelable.Creator<ServiceReceiver> {
    @Override
    public ServiceReceiver createFromParcel(Parcel in) {
        return new ServiceReceiver(in);
    }

    @Override
    public ServiceReceiver[] newArray(int size) {
        return new ServiceReceiver[size];
    }
}
