package app.backup;

import android.media.session.PlaybackState;

import java.util.ArrayList;
import java.util.List;

/** Reads a framework {@link PlaybackState} that the media code holds as an Object. */
public final class PlatformStateReader {

    public static int getState(Object state) {
        return ((PlaybackState) state).getState();
    }

    public static long getPosition(Object state) {
        return ((PlaybackState) state).getPosition();
    }

    public static long getBufferedPosition(Object state) {
        return ((PlaybackState) state).getBufferedPosition();
    }

    public static float getPlaybackSpeed(Object state) {
        return ((PlaybackState) state).getPlaybackSpeed();
    }

    public static long getActions(Object state) {
        return ((PlaybackState) state).getActions();
    }

    public static CharSequence getErrorMessage(Object state) {
        return ((PlaybackState) state).getErrorMessage();
    }

    public static long getLastPositionUpdateTime(Object state) {
        return ((PlaybackState) state).getLastPositionUpdateTime();
    }

    public static List<Object> getCustomActions(Object state) {
        return new ArrayList<Object>(((PlaybackState) state).getCustomActions());
    }

    public static long getActiveQueueItemId(Object state) {
        return ((PlaybackState) state).getActiveQueueItemId();
    }
}
