/*
 * Adapts DataReceiver callbacks onto a CallbackBase: text goes to onMessage unchanged, and a
 * parcel is rewound, read into ResultData through its CREATOR, recycled and passed to onEvent,
 * while a null parcel is forwarded as a null event.
 */
package app.backup;

import android.os.Parcel;

public class ResultBridge implements DataReceiver {
    public final CallbackBase sink;

    public ResultBridge(CallbackBase callback) {
        sink = callback;
    }

    @Override
    public void onTextReceived(String message) {
        sink.onMessage(message);
    }

    @Override
    public void onParcelReceived(Parcel parcel) {
        if (parcel == null) {
            sink.onEvent(null);
            return;
        }
        // Rewinds so createFromParcel reads from the start rather than from wherever the writer
        // left the position.
        parcel.setDataPosition(0);
        ResultData data = ResultData.CREATOR.createFromParcel(parcel);
        // Recycled only after reading; the parcel must not be touched afterwards, since data
        // already holds the values.
        parcel.recycle();
        sink.onEvent(data);
    }
}
