package app.backup;

import android.os.Parcel;

public interface DataReceiver {
    /**
     * When text is received, this method will be called.
     *
     * @param data
     *         received text
     */
    public void onTextReceived(String data);

    /**
     * When Parcel data is received, this method will be called.
     *
     * @param data
     *         received Parcel
     */
    public void onParcelReceived(Parcel data);
}
