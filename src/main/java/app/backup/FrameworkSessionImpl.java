package app.backup;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import androidx.media.MediaSessionManager;

/** A media session on the framework's MediaSession (API 21+): the session object, its playback state, the controller served. */
public class FrameworkSessionImpl implements MediaSessionHost {
    public final Object sessionObject;
    private MediaSessionManager.RemoteUserInfo remoteUserInfo;

    public FrameworkSessionImpl(Context context, String tag, Bundle sessionInfo) {
        this(Build.VERSION.SDK_INT >= 29 ? new MediaSession(context, tag, sessionInfo) : new MediaSession(context, tag));
    }

    public FrameworkSessionImpl(Object session) {
        this.sessionObject = session;
    }

    @Override
    public PlaybackStateCompat getPlaybackState() {
        return PlaybackStateCompat.fromPlatform(((MediaSession) sessionObject).getController().getPlaybackState());
    }

    @Override
    public MediaSessionManager.RemoteUserInfo getRemoteUserInfo() {
        return remoteUserInfo;
    }

    @Override
    public void setRemoteUserInfo(MediaSessionManager.RemoteUserInfo userInfo) {
        remoteUserInfo = userInfo;
    }
}
