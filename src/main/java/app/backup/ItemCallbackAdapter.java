package app.backup;

import android.media.browse.MediaBrowser;
import android.os.Parcel;

public class ItemCallbackAdapter<T extends DataReceiver> extends MediaBrowser.ItemCallback {

    public final T callback;

    public ItemCallbackAdapter(T cb) {
        callback = cb;
    }

    @Override
    public void onError(String s) {
        callback.onTextReceived(s);
    }

    @Override
    public void onItemLoaded(MediaBrowser.MediaItem mediaItem) {
        if (mediaItem == null) {
            callback.onParcelReceived(null);
        } else {
            Parcel parcel = Parcel.obtain();
            mediaItem.writeToParcel(parcel, 0);
            callback.onParcelReceived(parcel);
        }
    }
}
