package app.backup;

import android.net.Uri;
import android.os.Bundle;

/** Transport controls of a later framework (API 24 on), which plays from a URI and prepares by itself. */
public class MediaSessionCallbackWrapper extends UriBundleCallback {

    public MediaSessionCallbackWrapper(Object controls) {
        super(controls);
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle extras) {
        controls.playFromUri(uri, extras);
    }

    @Override
    public void onPrepare() {
        controls.prepare();
    }

    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        controls.prepareFromSearch(query, extras);
    }

    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        controls.prepareFromUri(uri, extras);
    }
}
