package app.backup;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

public final class ReceiverParcel implements Parcelable {
    public static final Parcelable.Creator<ReceiverParcel> CREATOR = new ParcelCreator2();
    public ResultReceiver resultReceiver;

    public ReceiverParcel(Parcel source) {
        this.resultReceiver = ResultReceiver.CREATOR.createFromParcel(source);
    }

    public ReceiverParcel(ResultReceiver receiver) {
        this.resultReceiver = receiver;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        resultReceiver.writeToParcel(dest, flags);
    }
}
