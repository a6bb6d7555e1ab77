package app.backup;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public class SessionConnection extends BaseSession {

    public SessionConnection(Context context, ComponentName name, ConnectionCallbacks callback, Bundle value) {
        super(context, name, callback, value);
    }

    @Override
    public void subscribe(String parentId, CallbackBase callback) {
        if (this.mediaBrowser == null) {
            MediaBrowserHelper.getMediaItem(this.connection, parentId,
                    callback.holder);
            return;
        }
        super.subscribe(parentId, callback);
    }
}
