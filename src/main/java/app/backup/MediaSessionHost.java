package app.backup;

import androidx.media.MediaSessionManager;

/** A media session implementation as its callback sees it: the playback state and the controller being served. */
public interface MediaSessionHost {
    PlaybackStateCompat getPlaybackState();

    MediaSessionManager.RemoteUserInfo getRemoteUserInfo();

    void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo userInfo);
}
