/*
 * A session whose getItem fetches a media item directly through MediaBrowserHelper when
 * binderWrapper is null, and otherwise hands the call to the base session.
 */
package app.backup;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public class SessionConnection extends BaseSession {

    public SessionConnection(Context context, ComponentName name, ConnectionCallbacks callback, Bundle value) {
        super(context, name, callback, value);
    }

    @Override
    public void getItem(String parentId, CallbackBase callback) {
        // Without a binderWrapper, the item is looked up on browserObject and delivered to the
        // callback's holder.
        if (this.binderWrapper == null) {
            MediaBrowserHelper.getMediaItem(this.browserObject, parentId,
                    callback.holder);
            return;
        }
        super.getItem(parentId, callback);
    }
}
