/*
 * Forwards a play-from-URI request to the inherited understandingCallbacks as a ResultCallback2,
 * after passing the extras through BundleUtil.prepare.
 */
package app.backup;

import android.net.Uri;
import android.os.Bundle;

public class PlaybackCallback2<T extends ResultCallback2> extends MediaCallbackBridge<T> {
    public PlaybackCallback2(T callback2) {
        super(callback2);
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle extras) {
        BundleUtil.prepare(extras);
        ((ResultCallback2) understandingCallbacks).deliverResult(uri, extras);
    }
}
