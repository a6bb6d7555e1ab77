package app.backup;

import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.RemoteCallbackList;

/**
 * A framework media session's extra state for the app's own controllers (API 21 on): MediaSessionStub serves it
 * to them, with the controllers' callbacks it registers.
 */
public class MediaSessionImpl {

    public final MediaSession session;
    public final MediaSessionStub stub = new MediaSessionStub(this);
    public final RemoteCallbackList<RemoteCallback> callbacks = new RemoteCallbackList<>();
    public boolean released;
    public boolean captioningEnabled;
    public PlaybackStateCompat playbackState;
    public EventInfo metadata;
    public int ratingType;
    public int repeatMode;
    public int shuffleMode;

    public MediaSessionImpl(MediaSession session) {
        this.session = session;
    }

    /** The package of the controller being served, or null outside a controller's call. */
    public String getCallingPackage() {
        try {
            MediaSessionManager.RemoteUserInfo info = session.getCurrentControllerInfo();
            return info == null ? null : info.getPackageName();
        } catch (IllegalStateException e) {
            return null;
        }
    }
}
