/*
 * Routes each media-session prepare callback to the wrapped target inherited from
 * PlaybackCallback2. The plain prepare flushes the target. Each variant first hands its extras to
 * BundleUtil.prepare, then passes the media id, search query or uri with them.
 */
package app.backup;

import android.net.Uri;
import android.os.Bundle;

/**
 * Forwards prepare callbacks to the wrapped understandingCallbacks.
 */
public class MediaPrepareCallback<T extends EventSink3> extends PlaybackCallback2<T> {
    public MediaPrepareCallback(T target) {
        super(target);
    }

    @Override
    public void onPrepare() {
        understandingCallbacks.flush();
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
        BundleUtil.prepare(extras);
        understandingCallbacks.trackScreen(mediaId, extras);
    }

    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        BundleUtil.prepare(extras);
        understandingCallbacks.trackEvent(query, extras);
    }

    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        BundleUtil.prepare(extras);
        understandingCallbacks.trackUri(uri, extras);
    }
}
