package app.backup;

import android.media.RemoteControlClient;

/** A seek on the lock screen's controls becomes the session's seek command. */
public class PlaybackPositionForwarder implements RemoteControlClient.OnPlaybackPositionUpdateListener {
    public final SessionHost session;

    public PlaybackPositionForwarder(SessionHost session) {
        this.session = session;
    }

    @Override
    public void onPlaybackPositionUpdate(long newPositionMs) {
        session.postCommand(18, -1, -1, newPositionMs, null);
    }
}
