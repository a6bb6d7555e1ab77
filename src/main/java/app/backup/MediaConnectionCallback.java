/*
 * Turns MediaBrowser connection events into calls on a ServiceCallback2. A connection calls
 * onError, a failed connection calls onStop, and a suspended connection calls onStart on the
 * target given at construction.
 */
package app.backup;

import android.media.browse.MediaBrowser;

public class MediaConnectionCallback<T extends ServiceCallback2> extends MediaBrowser.ConnectionCallback {
    public final T callbackTarget;

    public MediaConnectionCallback(T p1) {
        this.callbackTarget = p1;
    }

    @Override
    public void onConnected() {
        this.callbackTarget.onError();
    }

    @Override
    public void onConnectionFailed() {
        this.callbackTarget.onStop();
    }

    @Override
    public void onConnectionSuspended() {
        this.callbackTarget.onStart();
    }
}
