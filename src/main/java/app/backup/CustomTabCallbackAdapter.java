/*
 * Adapts the tracking calls of EventSink3 onto the prepare callbacks of the wrapped
 * MediaSessionCallback: a URI goes to onPrepareFromUri, an action to onPrepareFromSearch, a screen
 * to onPrepareFromMediaId, and flush to onPrepare.
 */
package app.backup;

import android.net.Uri;
import android.os.Bundle;

public class CustomTabCallbackAdapter extends PlaybackUriCallback implements EventSink3 {

    /**
     * Same callback given to the superclass, kept here to forward each call.
     */
    public final MediaSessionCallback delegate;

    public CustomTabCallbackAdapter(MediaSessionCallback callback) {
        super(callback);
        delegate = callback;
    }

    @Override
    public void trackUri(Uri uri, Bundle bundle) {
        delegate.onPrepareFromUri(uri, bundle);
    }

    @Override
    public void trackEvent(String action, Bundle bundle) {
        delegate.onPrepareFromSearch(action, bundle);
    }

    @Override
    public void trackScreen(String screen, Bundle bundle) {
        delegate.onPrepareFromMediaId(screen, bundle);
    }

    @Override
    public void flush() {
        delegate.onPrepare();
    }
}
