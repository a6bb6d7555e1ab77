/*
 * Hands remote-user messages to a MediaSessionCallback on the given looper's thread, passing the
 * message payload as a RemoteUserInfo to dispatchPendingKeyEvent.
 */
package app.backup;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media.MediaSessionManager;

public class RemoteUserHandler extends Handler {

    public static final int MSG_REMOTE_USER = 1;

    public final MediaSessionCallback sink;

    public RemoteUserHandler(MediaSessionCallback sink, Looper looper) {
        super(looper);
        this.sink = sink;
    }

    @Override
    public void handleMessage(Message msg) {
        // Other message codes are ignored; for this code msg.obj must hold a RemoteUserInfo, or
        // the cast throws ClassCastException.
        if (msg.what == MSG_REMOTE_USER) {
            sink.dispatchPendingKeyEvent((MediaSessionManager.RemoteUserInfo) msg.obj);
        }
    }
}
