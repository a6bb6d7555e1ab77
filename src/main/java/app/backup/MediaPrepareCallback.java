package app.backup;

import android.net.Uri;
import android.os.Bundle;

/**
 * Forwards prepare callbacks to the wrapped target.
 */
public class MediaPrepareCallback<T extends EventSink3> extends PlaybackCallback2<T> {
    public MediaPrepareCallback(T target) {
        super(target);
    }

    @Override
    public void onPrepare() {
        target.flush();
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
        BundleUtil.prepare(extras);
        target.trackScreen(mediaId, extras);
    }

    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        BundleUtil.prepare(extras);
        target.trackEvent(query, extras);
    }

    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        BundleUtil.prepare(extras);
        target.trackUri(uri, extras);
    }
}
